// Options of one load (none are used yet).
package app.options;

public final class LoadOptions {
}
