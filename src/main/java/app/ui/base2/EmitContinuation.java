/*
 * Suspension frame for an emit call on the p_2 collector. Its fields keep the collector, provider
 * and an int across a suspension. invokeSuspend stores the resumed value, flags stateBits and
 * re-enters emit with this same frame.
 */
package app.ui.base2;

import androidx.room.p_2;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutines2.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int I$0;

    public FlowCollector L$0;

    public StateProvider L$1;

    public Object result;

    public int stateBits;

    public final p_2 this$0;

    public EmitContinuation(p_2 collector, Continuation2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the suspended step resumed with; emit reads it from here rather than from its
        // arguments.
        this.result = obj;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
