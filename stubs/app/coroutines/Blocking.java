// Stand-in for kotlinx.coroutines' runBlocking: runs the call on this thread.
package app.coroutines;

import java.util.concurrent.Callable;

public final class Blocking {
	public static Object runBlocking(Callable<?> call) {
		try {
			return call.call();
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}
}
