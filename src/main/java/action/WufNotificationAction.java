/*
 * Defers one update, upsert or delete of a WufNotificationEntity through WufNotificationDao_Impl
 * until a coroutine Continuation is supplied. The constructor captures the DAO, the entity and a
 * kind code, and invoke forwards the entity and the Continuation to the DAO's static runUpdate,
 * runUpsert or runDelete, returning that call's result unchanged. The cast of the argument is the
 * only check made before the DAO is called.
 */
package action;

import com.lantania.data.db.dao.WufNotificationDao_Impl;
import com.lantania.data.db.entity.WufNotificationEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class WufNotificationAction implements Function1 {
    /**
     * Never reassigned, so an instance always performs the same operation.
     */
    public final int kind;
    public final WufNotificationDao_Impl dao;
    /**
     * Held by reference and passed to the DAO on every invoke, so a second invoke repeats the same
     * write on this entity.
     */
    public final WufNotificationEntity entity;

    public WufNotificationAction(WufNotificationDao_Impl wufNotificationDao_Impl, WufNotificationEntity wufNotificationEntity, int i) {
        kind = i;
        dao = wufNotificationDao_Impl;
        entity = wufNotificationEntity;
    }

    @Override
    public final Object invoke(Object _continuation) {
        // The order differs from SessionEntityAction: 0 updates, 1 upserts, and any other value
        // deletes, so a wrong kind deletes the entity.
        switch (kind) {
            case 0:
                WufNotificationDao_Impl wufNotificationDao_ImplUpdate = dao;
                WufNotificationEntity wufNotificationEntityUpdate = entity;
                // Throws ClassCastException unless the argument is a Continuation.
                Continuation continuation = (Continuation) _continuation;
                return WufNotificationDao_Impl.runUpdate(wufNotificationDao_ImplUpdate, wufNotificationEntityUpdate, continuation);
            case 1:
                WufNotificationDao_Impl wufNotificationDao_ImplUpsert = dao;
                WufNotificationEntity wufNotificationEntityUpsert = entity;
                Continuation continuation2 = (Continuation) _continuation;
                return WufNotificationDao_Impl.runUpsert(wufNotificationDao_ImplUpsert, wufNotificationEntityUpsert, continuation2);
            default:
                WufNotificationDao_Impl wufNotificationDao_ImplDelete = dao;
                WufNotificationEntity wufNotificationEntityDelete = entity;
                Continuation continuation3 = (Continuation) _continuation;
                return WufNotificationDao_Impl.runDelete(wufNotificationDao_ImplDelete, wufNotificationEntityDelete, continuation3);
        }
    }
}
