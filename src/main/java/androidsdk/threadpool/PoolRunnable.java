package androidsdk.threadpool;

/**
 * A task run by {@link ThreadPool} on one of its worker threads.
 */
public interface PoolRunnable {
    void run() throws InterruptedException;
}
