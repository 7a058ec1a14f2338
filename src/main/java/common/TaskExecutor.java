// The app's background executor: a shared pool whose threads end when idle.
package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    static final ExecutorService POOL = Executors.newCachedThreadPool();
    public Object executor = POOL;

    public TaskExecutor(int kind) {}
}
