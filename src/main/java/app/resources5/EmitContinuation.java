/*
 * Resume state for SwitchingCollector.emit. On resumption it saves the delivered result, sets the
 * sign bit of label and re-enters emit with a null value and itself as the continuation; the
 * collector it serves is fixed at construction.
 */
package app.resources5;

import app.resources2.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingCollector emitter;
    public int label;
    public Object result;

    public EmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.emitter = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
