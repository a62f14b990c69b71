/*
 * Runs the IP model's work on two named single daemon threads. Tasks given to one executor run one
 * after another in order, while the two executors run alongside each other.
 */
package net.galsalio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads of the IP model: executor loads and trains the model, instance flushes the
 * stats. Each runs its tasks one at a time, in the order given.
 */
public final class TaskExecutor {
    public static final TaskExecutor executor = new TaskExecutor("galsalio_model");
    public static final TaskExecutor instance = new TaskExecutor("galsalio_stats");

    private final ExecutorService service;

    private TaskExecutor(String name) {
        // Neither service is ever shut down here; daemon threads do not keep the process alive.
        service = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void execute(Runnable task) {
        service.execute(task);
    }

    public void post(Runnable task) {
        // Same as execute: the task goes on the same queue, so mixing the two calls keeps
        // submission order.
        service.execute(task);
    }
}
