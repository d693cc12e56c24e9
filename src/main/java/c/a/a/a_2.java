package c.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the background tasks of generated classes on a shared pool and cancels them by id.
 */
public final class a_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final List<c_2> TASKS = new ArrayList<>();

    private a_2() {
    }

    /** Schedules the task (after its delay). */
    public static synchronized void a(final c_2 task) {
        TASKS.add(task);
        task.future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (task.delay > 0) {
                        Thread.sleep(task.delay);
                        synchronized (a_2.class) {
                            if (!TASKS.contains(task)) {
                                return;
                            }
                        }
                    }
                    task.execute();
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                } finally {
                    synchronized (a_2.class) {
                        TASKS.remove(task);
                    }
                }
            }
        });
    }

    /** Cancels the tasks of that id. */
    public static synchronized void a(String id, boolean mayInterruptIfRunning) {
        for (int i = TASKS.size() - 1; i >= 0; i--) {
            c_2 task = TASKS.get(i);
            if (id.equals(task.id)) {
                Future<?> future = task.future;
                if (future != null) {
                    future.cancel(mayInterruptIfRunning);
                }
                TASKS.remove(i);
            }
        }
    }
}
