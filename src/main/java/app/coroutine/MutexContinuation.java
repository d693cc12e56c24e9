/*
 * Wraps a cancellable continuation so that it can wait on a mutex, and stores that mutex as owner.
 * Most methods pass straight through to the wrapped continuation. The q and r paths also clear the
 * static h field of the owner's class for this mutex. Both hand the delegate a b1_2 that holds the
 * mutex and this wrapper.
 */
package app.coroutine;

import androidx.compose.runtime.b1_2;

import app.library2.MultiActionLambda;

import app.serialization.marker.c0_2;

import coroutines.a0_2;
import coroutines.l;
import coroutines.m;
import coroutines.p2_2;

import iy.j_2;

import lz.r_2;

public final class MutexContinuation implements l, p2_2 {
    public final m continuation;
    public final pz.c_2 owner;

    /**
     * @param owner         the mutex being locked
     * @param continuation  A cancellable continuation
     */
    public MutexContinuation(
            pz.c_2 owner,
            m continuation
    ) {
        super();
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public void b(r_2 segment, int n) {
        continuation.b(segment, n);
    }

    @Override
    public boolean c(Throwable throwable) {
        return continuation.c(throwable);
    }

    @Override
    public j_2 getContext() {
        return continuation.e;
    }

    @Override
    public boolean isActive() {
        return continuation.isActive();
    }

    @Override
    public void m(a0_2 dispatcher, Object value) {
        // The value is cast to c0_2, so any other type throws ClassCastException before the
        // delegate is reached.
        c0_2 unit = (c0_2) value;
        continuation.m(dispatcher, unit);
    }

    @Override
    public void o(sy.c_2 handler) {
        continuation.o(handler);
    }

    @Override
    public ci.f_2 q(Object value, sy.f_2 onCancellation) {
        c0_2 unit = (c0_2) value;
        final pz.c_2 mutex = owner;
        ci.f_2 result = continuation.D(unit, new b1_2(mutex, this));

        // The field is cleared only when D returns a non-null result; a null result leaves it
        // unchanged.
        if (result != null) {
            pz.c_2.h.set(mutex, null);
        }

        return result;
    }

    @Override
    public void r(Object value, sy.f_2 onCancellation) {
        // Unlike q, this clears the field every time, before the delegate resumes with the unit
        // value.
        pz.c_2.h.set(owner, null);

        continuation.B(
                c0_2.a,
                continuation.c,
                new b1_2(new MultiActionLambda(12, owner, this), 4));
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public void s(Object state) {
        continuation.s(state);
    }
}
