/*
 * Resumption state for the suspending SupportViewModel.loadSupport. When resumed, it stores the
 * incoming result, sets the sign bit of label, and calls loadSupport again with itself as the
 * continuation.
 */
package app.support;

import ky.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportViewModel owner;


    public PageLoadContinuation(SupportViewModel supportViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = supportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSupport(null, this);
    }
}
