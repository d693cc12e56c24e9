/*
 * Defers one delete, upsert or update of a SingleSignOnInfoEntity through SingleSignOnInfoDao_Impl
 * until a coroutine Continuation is supplied. It has the same shape as SessionEntityAction: the
 * constructor captures the DAO, the entity and a kind code, and invoke forwards the entity and the
 * Continuation to one of the DAO's static actions, returning its result unchanged. Repeated
 * invokes repeat the same operation on the same entity.
 */
package action;

import com.lantania.data.db.dao.SingleSignOnInfoDao_Impl;
import com.lantania.data.db.entity.SingleSignOnInfoEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class SingleSignOnInfoAction implements Function1 {
    /**
     * Read on every invoke and fixed at construction, so it cannot be switched between calls.
     */
    public final int kind;
    public final SingleSignOnInfoDao_Impl dao;
    /**
     * Stored by reference and handed to the chosen DAO action on each invoke.
     */
    public final SingleSignOnInfoEntity entity;

    public SingleSignOnInfoAction(SingleSignOnInfoDao_Impl singleSignOnInfoDao_Impl, SingleSignOnInfoEntity singleSignOnInfoEntity, int i) {
        kind = i;
        dao = singleSignOnInfoDao_Impl;
        entity = singleSignOnInfoEntity;
    }

    @Override
    public final Object invoke(Object _continuation) {
        // kind 0 deletes and 1 upserts; every other value, including negatives, updates, matching
        // SessionEntityAction.
        switch (kind) {
            case 0:
                SingleSignOnInfoDao_Impl singleSignOnInfoDao_ImplDelete = dao;
                SingleSignOnInfoEntity singleSignOnInfoEntityDelete = entity;
                // Any argument other than a Continuation throws ClassCastException.
                Continuation continuation = (Continuation) _continuation;
                return SingleSignOnInfoDao_Impl.deleteAction(singleSignOnInfoDao_ImplDelete, singleSignOnInfoEntityDelete, continuation);
            case 1:
                SingleSignOnInfoDao_Impl singleSignOnInfoDao_ImplUpsert = dao;
                SingleSignOnInfoEntity singleSignOnInfoEntityUpsert = entity;
                Continuation continuation2 = (Continuation) _continuation;
                return SingleSignOnInfoDao_Impl.upsertAction(singleSignOnInfoDao_ImplUpsert, singleSignOnInfoEntityUpsert, continuation2);
            default:
                SingleSignOnInfoDao_Impl singleSignOnInfoDao_ImplUpdate = dao;
                SingleSignOnInfoEntity singleSignOnInfoEntityUpdate = entity;
                Continuation continuation3 = (Continuation) _continuation;
                return SingleSignOnInfoDao_Impl.updateAction(singleSignOnInfoDao_ImplUpdate, singleSignOnInfoEntityUpdate, continuation3);
        }
    }
}
