/*
 * Holds the resume state of a suspended collector.emit call, keeping the resumed value in result
 * and its flags in labelBits.
 */
package app.zaltanix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.resources2.SwitchingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SwitchingCollector collector;

    public EmitContinuation(SwitchingCollector this$0, Continuation completion) {
        super(completion);
        this.collector = this$0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit in labelBits marks that emit is being re-entered through this continuation,
        // and the value comes from the result field.
        this.labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
