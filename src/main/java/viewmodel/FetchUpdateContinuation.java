/*
 * Holds the state for resuming the suspending AppUpdateViewModel.fetchUpdate. On resume it stores
 * the result, sets the top bit of resumeLabel, and calls fetchUpdate again with itself as the
 * continuation.
 */
package viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final AppUpdateViewModel viewModel;

    public FetchUpdateContinuation(AppUpdateViewModel appUpdateViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = appUpdateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.viewModel.fetchUpdate(null, this);
    }
}
