/*
 * Scoped coroutine whose response to a cancelled child depends on an int mode fixed at
 * construction.
 */
package coroutines;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import concurrency.ScopedCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ModeCoroutine extends ScopedCoroutine {
    public final int mode;

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        // Mode 0 always returns false. Any other mode returns true for a ChildCancelledException
        // and, for any other cause, cancels itself and returns what cancelWithCause returns.
        switch (this.mode) {
            case 0:
                return false;
            default:
                return cause instanceof ChildCancelledException ? true : this.cancelWithCause(cause);
        }
    }

    public ModeCoroutine(CoroutineContext context, Continuation uCont, int mode) {
        // The superclass takes uCont first and context second, the reverse of this constructor's
        // order.
        super(uCont, context);
        this.mode = mode;
    }
}
