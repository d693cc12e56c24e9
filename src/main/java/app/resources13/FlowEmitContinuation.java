/*
 * Resumes a suspended SwitchingCollector.emit. invokeSuspend stores the result, sets label's sign
 * bit while keeping its lower bits, and calls emit again with a null value and this continuation.
 */
package app.resources13;

import app.resources2.SwitchingCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {


    public final SwitchingCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(SwitchingCollector flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return this.flow.emit(null, this);
    }
}
