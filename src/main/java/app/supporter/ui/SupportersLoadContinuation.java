/*
 * Coroutine continuation for SupporterListViewModel.loadSupporters that saves the resumed result
 * and calls loadSupporters again with itself.
 */
package app.supporter.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SupportersLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final SupporterListViewModel viewModel;

    public SupportersLoadContinuation(SupporterListViewModel supporterListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = supporterListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower label bits, so label 1 becomes 0x80000001;
        // loadSupporters is then re-entered with null and this continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.viewModel.loadSupporters(null, this);
    }
}
