/*
 * Defers a batch insert of SingleSignOnInfoEntity rows through SingleSignOnInfoDao_Impl until a
 * coroutine Continuation arrives. The constructor captures the DAO, the array and a kind code;
 * invoke passes the array and the Continuation to one of two static DAO actions and returns that
 * call's result unchanged.
 */
package action;

import com.lantania.data.db.dao.SingleSignOnInfoDao_Impl;
import com.lantania.data.db.entity.SingleSignOnInfoEntity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class SingleSignOnInfoBatchAction implements Function1 {
    public final int kind;
    public final SingleSignOnInfoDao_Impl dao;
    public final SingleSignOnInfoEntity[] entities;

    public SingleSignOnInfoBatchAction(SingleSignOnInfoDao_Impl singleSignOnInfoDao_Impl, SingleSignOnInfoEntity[] singleSignOnInfoEntityArr, int i) {
        kind = i;
        dao = singleSignOnInfoDao_Impl;
        entities = singleSignOnInfoEntityArr;
    }

    @Override
    public final Object invoke(Object _continuation) {
        // The codes run opposite to SessionBatchAction: 0 calls insertIfNotExistAction and any
        // other value calls insertAction, so a kind carried over from there picks the other
        // insert.
        switch (kind) {
            case 0:
                SingleSignOnInfoDao_Impl singleSignOnInfoDao_ImplInsertIfNotExist = dao;
                SingleSignOnInfoEntity[] singleSignOnInfoEntitysInsertIfNotExist = entities;
                // Throws ClassCastException unless the argument is a Continuation.
                Continuation continuation = (Continuation) _continuation;
                return SingleSignOnInfoDao_Impl.insertIfNotExistAction(singleSignOnInfoDao_ImplInsertIfNotExist, singleSignOnInfoEntitysInsertIfNotExist, continuation);
            default:
                SingleSignOnInfoDao_Impl singleSignOnInfoDao_ImplInsert = dao;
                SingleSignOnInfoEntity[] singleSignOnInfoEntitysInsert = entities;
                Continuation continuation2 = (Continuation) _continuation;
                return SingleSignOnInfoDao_Impl.insertAction(singleSignOnInfoDao_ImplInsert, singleSignOnInfoEntitysInsert, continuation2);
        }
    }
}
