// The registry's pool; its MultiModelLoaders keep nothing in it.
package app.pool;

public final class ObjectPool {
}
