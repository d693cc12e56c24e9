/*
 * Base for dispatchers that run queued tasks on their own thread. enqueue adds tasks to a deque
 * that is created lazily, and processNextTask runs them one at a time in FIFO order. useCount
 * holds two counts in one long. decrementUseCount calls shutdown once the total falls to zero or
 * below, provided isShutdownRequested is set. Delayed work is handed to
 * SeriesCoverDialogComponent.INSTANCE unless a subclass overrides schedule.
 */
package coroutines;

import collections.ArrayDeque;
import concurrency.NamedDispatcher;
import concurrency.ParallelismCheck;

public abstract class EventLoop extends BarState {
    public static final int INITIAL;
    public ArrayDeque queue;
    public long useCount;
    public boolean isShutdownRequested;

    public abstract Thread getThread();

    public void schedule(long timeNanos, DelayedTask delayedTask) {
        SeriesCoverDialogComponent.INSTANCE.schedule(timeNanos, delayedTask);
    }

    public final boolean processNextTask() {
        ArrayDeque queue = this.queue;
        // A queue that was never created and an empty queue both give null here, so both return
        // false and run nothing.
        AuthTypeMapping task = queue == null ? null : queue.isEmpty() ? null : (AuthTypeMapping) queue.removeFirst();
        if (task == null) {
            return false;
        } else {
            task.run();
            return true;
        }
    }

    // Unconfined uses are counted in the upper 32 bits of the use count.
    public final void decrementUseCount(boolean unconfined) {
        // For example, one normal use and one unconfined use give 0x100000001. Dropping the
        // unconfined use leaves 1, so shutdown is not called yet.
        this.useCount -= (unconfined ? 0x100000000L : 1L);
        if (this.useCount <= 0L && this.isShutdownRequested) {
            this.shutdown();
        }
    }

    public final void enqueue(AuthTypeMapping task) {
        ArrayDeque queue = this.queue;
        if (queue == null) {
            queue = new ArrayDeque();
            this.queue = queue;
        }

        queue.addLast(task);
    }

    @Override
    public final BarState limitedParallelism(int parallelism, String name) {
        // The parallelism check runs before anything else, so a bad value is rejected even without
        // a name. With no name the loop itself is returned unchanged.
        ParallelismCheck.check(parallelism);
        if (name != null) {
            return new NamedDispatcher(this, name);
        }
        return this;
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount += (unconfined ? 0x100000000L : 1L);
        if (!unconfined) {
            // Only a normal use sets isShutdownRequested, which decrementUseCount reads.
            this.isShutdownRequested = true;
        }
    }

    public abstract long getNextTime();

    public abstract void shutdown();

    static {
        INITIAL = 0;
    }
}
