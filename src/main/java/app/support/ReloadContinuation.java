/*
 * Resumption state for the suspending SupportViewModel.reload. When resumed, it records the
 * result, sets the sign bit of label, and re-enters reload with itself as the continuation.
 */
package app.support;

import ky.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupportViewModel owner;


    public ReloadContinuation(SupportViewModel supportViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = supportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reload(null, this);
    }
}
