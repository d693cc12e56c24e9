/*
 * Suspended state for SessionManagerImpl.updateSession_0E7RQCE: flags, a sessionId, a
 * SessionManagerImpl reference, the label and the last result. invokeSuspend sets the sign bit of
 * label and re-enters that method with 0L and null as its first two arguments.
 */
package app.resources5;

import app.serialization.marker.o_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSessionContinuation extends ContinuationImpl {
    public int flags;
    public int label;
    public final SessionManagerImpl owner;
    public long sessionId;
    public SessionManagerImpl sessionRef;
    public Object result;

    public UpdateSessionContinuation(SessionManagerImpl sessionManager, Continuation continuation) {
        this.owner = sessionManager;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object updateSession = this.owner.updateSession_0E7RQCE(0L, null, this);
        // The suspend marker goes back bare; any finished value is wrapped in o_2, so callers can
        // tell the two apart.
        if (updateSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateSession;
        }
        return new o_2(updateSession);
    }
}
