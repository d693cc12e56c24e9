/*
 * Continuation for PagedListViewModel.fetchPage. Resuming it stores the result and calls fetchPage
 * again with false and this continuation.
 */
package app.coroutines3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public SuspendResumeContinuation(PagedListViewModel postsViewModel, ContinuationImpl kContinuation) {
        super(kContinuation);
        this.outer = postsViewModel;
    }
    public final PagedListViewModel outer;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets the sign bit and keeps the lower bits, so a label of 1
        // becomes Integer.MIN_VALUE + 1.
        this.label = label | Integer.MIN_VALUE;
        return PagedListViewModel.fetchPage(this.outer, false, this);
    }
}
