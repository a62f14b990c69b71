/*
 * Runs network work one task at a time, in submission order, on a single daemon thread, which does
 * not hold the JVM open; TaskWrapper guards each task.
 */
package app.detect;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.hianalytics.HianalyticsHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background thread that network kit work runs on.
 */
public final class ThreadManager {

    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "NetworkKit_ThreadManager");
        thread.setDaemon(true);
        return thread;
    });

    public static final class Holder {
        /**
         * Created on first access to Holder, which the class-loading rules make thread-safe
         * without locking.
         */
        public static final ThreadManager INSTANCE = new ThreadManager();
    }

    /**
     * Runs a task and logs and reports what it throws, so one failure does not end the thread's work.
     */
    public static final class TaskWrapper implements Runnable {
        private final Runnable task;

        public TaskWrapper(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Throwable e) {
                Logger.e("ThreadManager", "task exception!", e);
                HianalyticsHelper.getInstance().reportException(e, "crash");
            }
        }
    }
}
