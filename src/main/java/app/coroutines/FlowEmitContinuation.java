/*
 * Resumable continuation for the emit method of the p_2 collector it holds. On resume it stores
 * the value, flags the label and calls emit again with itself as the continuation.
 */
package app.coroutines;

import androidx.room.p_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final p_2 this$0;

    public FlowEmitContinuation(p_2 collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // Returns emit's result directly, with no Result wrapping.
        return this.this$0.emit(null, this);
    }
}
