// Stand-in for OkHttp TaskRunner.
package scheduling;
import java.util.concurrent.ConcurrentLinkedQueue;
public final class TaskRunner {
	public static final TaskRunner INSTANCE = new TaskRunner();
	/**
	 * Returns a plain queue that nothing runs, unlike OkHttp, whose newQueue gives a TaskQueue
	 * that this runner schedules.
	 */
	public ConcurrentLinkedQueue<Runnable> newQueue() {
		return new ConcurrentLinkedQueue<>();
	}
}
