/*
 * Coroutine continuation for SupporterListViewModel.reduceEvent that saves the resumed result and
 * calls reduceEvent again with itself.
 */
package app.supporter.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SupportersRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final SupporterListViewModel viewModel;

    public SupportersRefreshContinuation(SupporterListViewModel supporterListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = supporterListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower label bits, so label 2 becomes 0x80000002;
        // reduceEvent is then re-entered with two nulls and this continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.viewModel.reduceEvent(null, null, this);
    }
}
