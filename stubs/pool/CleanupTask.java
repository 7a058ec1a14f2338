// Stand-in for OkHttp connection pool cleanup task.
package pool;
public final class CleanupTask {
	public final Object pool;
	public final String name;
	public CleanupTask(Object pool, String name, int kind) {
		this.pool = pool;
		this.name = name;
	}
}
