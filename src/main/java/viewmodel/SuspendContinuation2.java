package viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final AppUpdateViewModel viewModel;

    public SuspendContinuation2(AppUpdateViewModel appUpdateViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = appUpdateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeLabel, then re-enters fetchUpdate with this continuation
        // rather than a fresh one.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.viewModel.fetchUpdate(null, this);
    }
}
