/*
 * Saved state for a suspended SwitchingCollector.emit call: invokeSuspend stores the resume value
 * and re-enters emit with this object.
 */
package inbox;

import app.resources2.SwitchingCollector;

public final class FlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SwitchingCollector this$0;
    public Object result;
    public int label;

    public FlowCollectorContinuation(
            SwitchingCollector this$0,
            kotlin.coroutines.Continuation completion
    ) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // 0x80000000 is Integer.MIN_VALUE; setting that bit flags the re-entry as a resumption.
        label |= 0x80000000;
        return this$0.emit(null, this);
    }
}
