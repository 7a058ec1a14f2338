// Stand-in for kotlinx.coroutines' internal NULL symbol, which a state flow stores for null.
package flowinternal;

public final class Symbols {
	public static final Object NULL_SYMBOL = new Object();
}
