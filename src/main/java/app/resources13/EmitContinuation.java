/*
 * Keeps the resume state of the switching collector's emit. invokeSuspend saves the result it
 * receives and ORs Integer.MIN_VALUE into label to flag a resumed call. It then calls emit again
 * with a null value and this object as continuation.
 */
package app.resources13;

import app.resources2.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link SwitchingCollector#emit}. */
public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final SwitchingCollector collector;
    public Object result;

    public EmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
