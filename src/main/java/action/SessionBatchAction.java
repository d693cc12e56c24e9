/*
 * Packages a batch insert on SessionDao_Impl as a one-argument function, so the work can be
 * started later by handing it a coroutine Continuation. The constructor captures the DAO, the
 * entity array and a kind selector, and invoke forwards the array and the Continuation to a static
 * action on the DAO, returning that call's result unchanged.
 */
package action;

import com.lantania.data.db.dao.SessionDao_Impl;
import com.lantania.data.db.entity.SessionEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class SessionBatchAction implements Function1 {
    public final int kind;
    public final SessionDao_Impl dao;
    public final SessionEntity[] entities;

    public SessionBatchAction(SessionDao_Impl sessionDao_Impl, SessionEntity[] sessionEntityArr, int i) {
        this.kind = i;
        this.dao = sessionDao_Impl;
        this.entities = sessionEntityArr;
    }

    @Override
    public final Object invoke(Object _continuation) {
        // kind 0 calls insertAction; every other value, negatives included, calls
        // insertIfNotExistAction.
        switch (kind) {
            case 0:
                SessionDao_Impl sessionDao_Impl = dao;
                SessionEntity[] sessionEntityArr = entities;
                // Throws ClassCastException unless the argument is a Continuation.
                Continuation continuation = (Continuation) _continuation;
                return SessionDao_Impl.insertAction(sessionDao_Impl, sessionEntityArr, continuation);
            default:
                SessionDao_Impl sessionDao_Impl2 = dao;
                SessionEntity[] sessionEntityArr2 = entities;
                Continuation continuation2 = (Continuation) _continuation;
                return SessionDao_Impl.insertIfNotExistAction(sessionDao_Impl2, sessionEntityArr2, continuation2);
        }
    }
}
