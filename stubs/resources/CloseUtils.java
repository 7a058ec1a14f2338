// Stand-in for kotlin's AutoCloseable.closeFinally: closes after a failure, keeping a close error as suppressed.
package resources;

public final class CloseUtils {
	public static void closeFinally(AutoCloseable closeable, Throwable cause) {
		try {
			closeable.close();
		} catch (Throwable t) {
			cause.addSuppressed(t);
		}
	}
}
