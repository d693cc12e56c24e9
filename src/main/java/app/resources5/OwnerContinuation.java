/*
 * Resume state for CoverBinder.bind, keeping a value, the label and the last result between
 * suspensions. On resumption it re-enters bind with itself and null; bind's outcome goes back bare
 * if it is the suspend marker and is otherwise wrapped in an o_2.
 */
package app.resources5;

import app.cover.CoverBinder;

import app.serialization.marker.o_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoverBinder owner;
    public Object value;

    public OwnerContinuation(CoverBinder coverBinder, Continuation continuation) {
        this.owner = coverBinder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object bind = this.owner.bind(this, null);
        if (bind == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return bind;
        }
        // Only a finished result is wrapped, so callers can tell completion apart from suspension.
        return new o_2(bind);
    }
}
