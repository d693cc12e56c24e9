/*
 * A continuation for a suspended SwitchingCollector.emit call. On resumption it stores the result,
 * marks the label, and calls emit again with itself, so emit continues from its saved state.
 */
package app.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.resources2.SwitchingCollector;

public final class EmitContinuation extends ContinuationImpl {

    public final SwitchingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.flow = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets emit tell a resumed call apart from a fresh one that carries a
        // new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
