/*
 * Resumes a suspended MainViewModel.loadMenus. invokeSuspend stores the result, sets label's sign
 * bit while keeping its lower bits, and calls loadMenus with a null first argument and this
 * continuation.
 */
package app.resources13;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MainViewModel viewModel;
    public int label;
    public Object result;

    public ViewModelContinuation(MainViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return this.viewModel.loadMenus(null, this);
    }
}
