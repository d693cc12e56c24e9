/*
 * Completion handler for one deferred in an AwaitAllState wait. A failure resumes the shared
 * continuation with a CompletedExceptionally result and then releases every handler through the
 * disposer, if one has been set. A success decrements the shared counter, and only the handler
 * that brings it to zero collects each deferred's completed value and resumes the continuation
 * with that list.
 */
package coroutines;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import symbols.Symbol;

public final class ChildContinuation extends JobNode {

    /**
     * AwaitAllState.await sets this field through disposerUpdater after all handlers are
     * registered. It is read as null before that happens.
     */
    private volatile Object _disposer$volatile;
    public SupportEvent handle;

    public final CancellableContinuation continuation;
    public final AwaitAllState state;

    public static final AtomicReferenceFieldUpdater disposerUpdater;

    public ChildContinuation(AwaitAllState state, CancellableContinuation continuation) {
        super();
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    // Fails the await on the first error, otherwise resumes once every child has completed.
    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuation continuation = this.continuation;
        if (cause != null) {
            // A non-null token means this call won the resume. completeResume and disposal then
            // run only for that one failure.
            Symbol token = continuation.tryResume(new CompletedExceptionally(cause, false), null);
            if (token != null) {
                continuation.completeResume(token);
                CollectionViewModelContract disposer = (CollectionViewModelContract) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }
        } else {
            AtomicIntegerFieldUpdater counter = AwaitAllState.notCompletedCountUpdater;
            AwaitAllState state = this.state;
            // decrementAndGet is atomic, so exactly one success sees zero. With three deferreds
            // the count goes 3, 2, 1, 0, and only the call that reaches 0 builds the list.
            if (counter.decrementAndGet(state) == 0) {
                EpisodeBottomBarClickListener[] deferreds = state.deferreds;
                ArrayList results = new ArrayList<>(deferreds.length);
                for (EpisodeBottomBarClickListener deferred : deferreds) {
                    // The results follow the order of the deferreds array, not the order in which
                    // they completed.
                    results.add(deferred.getCompleted());
                }
                continuation.resumeWith(results);
            }
        }

    }

    static {
        disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(ChildContinuation.class, Object.class, "_disposer$volatile");
    }
}
