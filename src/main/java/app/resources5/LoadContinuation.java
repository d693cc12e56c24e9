/*
 * Resume state for a suspending call on owner.b, holding a saved z1_2, the label and the last
 * result. invokeSuspend records the result, sets label's sign bit without touching its low bits,
 * and calls b again with null and itself.
 */
package app.resources5;

import androidx.databinding.o_2;

import app.coroutines2.z1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public z1_2 flow;
    public int label;
    public final o_2 owner;
    public Object result;

    public LoadContinuation(o_2 owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
