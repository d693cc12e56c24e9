/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher. Plain dispatch goes to
 * execute. Delayed resumes and timeouts use the executor's own scheduling only when it is a
 * ScheduledExecutorService, and otherwise go to SeriesCoverDialogComponent.INSTANCE. Whenever the
 * executor rejects work, the coroutine's context is cancelled with a CancellationException whose
 * cause is the rejection, and the work then goes to a fallback. Equality and hash both depend only
 * on the identity of the executor. close shuts the executor down only when it is an
 * ExecutorService.
 */
package coroutines;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import concurrency.ExecutorReflection;
import kotlin.coroutines.CoroutineContext;
import scheduling.CoroutineContextType;
import scheduling.DefaultScheduler;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements DownloadStatus2 {
    public final Executor executor;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            // The job in context is cancelled before the block is handed on. The task is still
            // given to another dispatcher, so it does run.
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            CoroutineLauncher.cancel(context, cancellation);
            DefaultScheduler scheduler = SortChangedEvent.DEFAULT;
            // Run the rejected task on the shared dispatcher instead.
            CoroutineContextType.DISPATCHER.dispatch(context, block);
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CreatorItemBindingBase continuation) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        // Only a scheduled executor can time the resume itself. Any other executor leaves future
        // as null, and the fallback below is used.
        ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (service != null) {
            com.google.common.util.concurrent.q0_2 task =
                    new com.google.common.util.concurrent.q0_2(6, this, (CancellableContinuation) continuation);
            CoroutineContext context = ((CancellableContinuation) continuation).context;
            try {
                future = service.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                // After a rejection future stays null, so the delay is still scheduled through
                // SeriesCoverDialogComponent.INSTANCE below.
                CoroutineLauncher.cancel(context, cancellation);
            }
        }

        if (future != null) {
            // The handler holds the scheduled future and is registered to run if the continuation
            // is cancelled.
            CollectionClickEvent cancelHandler = new CollectionClickEvent(future, 0);
            ((CancellableContinuation) continuation).invokeOnCancellation(cancelHandler);
        } else {
            SeriesCoverDialogComponent.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }

    }

    @Override
    public final SupportEvent invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (service != null) {
            try {
                // The block itself is scheduled, with no wrapper around it. A rejection cancels
                // context and leaves future as null.
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                CoroutineLauncher.cancel(context, cancellation);
            }
        }

        // A scheduled future is wrapped and returned as the handle. Otherwise the fallback's own
        // handle is returned.
        return future != null ? new LoginSignupViewModel(future) : SeriesCoverDialogComponent.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (service != null) {
            // ExecutorService.shutdown lets tasks that were already submitted finish. Executors of
            // any other kind are left untouched.
            service.shutdown();
        }

    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Executors are compared by reference, so two dispatchers over the same executor are
        // equal. This agrees with the identity hash below.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method removeOnCancel = ExecutorReflection.removeOnCancelSetter;

        try {
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor != null) {
                Method setter = ExecutorReflection.removeOnCancelSetter;
                if (setter != null) {
                    // When the executor is a ScheduledThreadPoolExecutor and the reflected method
                    // exists, that method is called with true. When the method is null, nothing is
                    // called.
                    setter.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
