/*
 * Suspended state for InboxViewModel.fetchMessage: on resume the value is saved, label gets its
 * sign bit set via Integer.MIN_VALUE, and fetchMessage is re-entered with this object as its
 * continuation.
 */
package inbox;

public final class InboxViewModelG0Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final InboxViewModel this$0;
    public Object result;
    public int label;

    public InboxViewModelG0Continuation(
            InboxViewModel this$0,
            kotlin.coroutines.jvm.internal.ContinuationImpl completion
    ) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return this$0.fetchMessage(0L, null, this);
    }
}
