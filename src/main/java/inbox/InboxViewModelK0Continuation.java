/*
 * Suspended state for InboxViewModel.handleResult; each resume records the value in result, turns
 * on the top bit of label and re-enters handleResult with this object.
 */
package inbox;

public final class InboxViewModelK0Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final InboxViewModel this$0;
    public Object result;
    public int label;

    public InboxViewModelK0Continuation(
            InboxViewModel this$0,
            kotlin.coroutines.jvm.internal.ContinuationImpl completion
    ) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return this$0.handleResult(null, null, this);
    }
}
