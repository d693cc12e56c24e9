/*
 * Keeps the suspended state of SwitchingCollector.emit so that call can be resumed later.
 */
package app.inbox;

import app.resources2.SwitchingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public EmitContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // emit gets this object back as its continuation, so label and result are the state it
        // resumes from.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
