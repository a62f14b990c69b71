package sdk;

/**
 * A unit of work run on one of the TaskExecutor queues.
 */
public abstract class Task implements Runnable {
}
