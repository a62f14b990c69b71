/*
 * Three fixed executors, each running on a single daemon thread. A task runs after every task
 * queued earlier on the same executor, with no ordering across executors. Daemon threads do not
 * keep the VM alive.
 */
package sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread per kind of work; tasks on one executor run in order.
 */
public final class TaskExecutor {
    public static final TaskExecutor keyExecutor = new TaskExecutor("key");
    public static final TaskExecutor reportExecutor = new TaskExecutor("report");
    public static final TaskExecutor storeExecutor = new TaskExecutor("store");

    private final ExecutorService executor;

    private TaskExecutor(final String name) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "HiAnalytics-" + name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void execute(Task task) {
        executor.execute(task);
    }
}
