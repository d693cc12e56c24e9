/*
 * Holds a z1_2, the label and the last result while a call on owner.b is suspended. Each
 * resumption saves the new result, marks label with its sign bit and hands control back to owner.b
 * with a null first argument and this continuation.
 */
package app.resources5;

import androidx.databinding.o_2;

import app.coroutines2.z1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public z1_2 flow;
    public int label;
    public final o_2 owner;
    public Object result;

    public RetryContinuation(o_2 owner, Continuation continuation) {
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
