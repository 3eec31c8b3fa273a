package androidsdk.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker pool that runs queued {@link PoolRunnable}s; execute returns at once.
 */
public final class ThreadPool {
    private static final int WORKERS = 5;
    private static final AtomicInteger sCount = new AtomicInteger();
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(WORKERS,
            new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "pool-worker-" + sCount.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                }
            });

    private ThreadPool() {
    }

    public static void execute(final PoolRunnable task) {
        sExecutor.execute(new Runnable() {
            public void run() {
                try {
                    task.run();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
