/*
 * Defers a batch insert of WufNotificationEntity rows through WufNotificationDao_Impl until a
 * coroutine Continuation is supplied. The constructor captures the DAO, the array and a kind code;
 * invoke hands the array and the Continuation to runInsertIfNotExist or runInsert and returns that
 * call's result unchanged.
 */
package action;

import com.lantania.data.db.dao.WufNotificationDao_Impl;
import com.lantania.data.db.entity.WufNotificationEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class WufNotificationBatchAction implements Function1 {
    public final int kind;
    public final WufNotificationDao_Impl dao;
    /**
     * Stored by reference; the DAO receives this same array on each invoke.
     */
    public final WufNotificationEntity[] entities;

    public WufNotificationBatchAction(WufNotificationDao_Impl wufNotificationDao_Impl, WufNotificationEntity[] wufNotificationEntityArr, int i) {
        kind = i;
        dao = wufNotificationDao_Impl;
        entities = wufNotificationEntityArr;
    }

    @Override
    public final Object invoke(Object _continuation) {
        // 0 calls runInsertIfNotExist and every other value calls runInsert, the same order as
        // SingleSignOnInfoBatchAction but opposite to SessionBatchAction.
        switch (kind) {
            case 0:
                WufNotificationDao_Impl wufNotificationDao_ImplInsertIfNotExist = dao;
                WufNotificationEntity[] wufNotificationEntitysInsertIfNotExist = entities;
                // Throws ClassCastException unless the argument is a Continuation.
                Continuation continuation2 = (Continuation) _continuation;
                return WufNotificationDao_Impl.runInsertIfNotExist(wufNotificationDao_ImplInsertIfNotExist, wufNotificationEntitysInsertIfNotExist, continuation2);
            default:
                WufNotificationDao_Impl wufNotificationDao_ImplInsert = dao;
                WufNotificationEntity[] wufNotificationEntitysInsert = entities;
                Continuation continuation = (Continuation) _continuation;
                return WufNotificationDao_Impl.runInsert(wufNotificationDao_ImplInsert, wufNotificationEntitysInsert, continuation);
        }
    }
}
