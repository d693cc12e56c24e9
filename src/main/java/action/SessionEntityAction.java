/*
 * Packages one single-entity write on SessionDao_Impl as a one-argument function that runs when
 * given a coroutine Continuation. The DAO, the entity and a kind code are captured once at
 * construction, and each invoke forwards the entity and the Continuation to the DAO's static
 * action chosen by kind, returning that call's result unchanged.
 */
package action;

import com.lantania.data.db.dao.SessionDao_Impl;
import com.lantania.data.db.entity.SessionEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class SessionEntityAction implements Function1 {
    /**
     * Never reassigned after construction, so one instance always runs the same operation.
     */
    public final int kind;
    public final SessionDao_Impl dao;
    public final SessionEntity entity;

    public SessionEntityAction(SessionDao_Impl sessionDao_Impl, SessionEntity sessionEntity, int i) {
        this.kind = i;
        this.dao = sessionDao_Impl;
        this.entity = sessionEntity;
    }

    @Override
    public final Object invoke(Object _continuation) {
        // 0 deletes, 1 upserts, and any other value updates; WufNotificationAction uses the same
        // codes for different operations.
        switch (kind) {
            case 0:
                SessionDao_Impl sessionDao_ImplDelete = dao;
                SessionEntity sessionEntityDelete = entity;
                // Any argument other than a Continuation throws ClassCastException.
                Continuation continuation = (Continuation) _continuation;
                return SessionDao_Impl.deleteAction(sessionDao_ImplDelete, sessionEntityDelete, continuation);
            case 1:
                SessionDao_Impl sessionDao_ImplUpsert = dao;
                SessionEntity sessionEntityUpsert = entity;
                Continuation continuation2 = (Continuation) _continuation;
                return SessionDao_Impl.upsertAction(sessionDao_ImplUpsert, sessionEntityUpsert, continuation2);
            default:
                SessionDao_Impl sessionDao_ImplUpdate = dao;
                SessionEntity sessionEntityUpdate = entity;
                Continuation continuation3 = (Continuation) _continuation;
                return SessionDao_Impl.updateAction(sessionDao_ImplUpdate, sessionEntityUpdate, continuation3);
        }
    }
}
