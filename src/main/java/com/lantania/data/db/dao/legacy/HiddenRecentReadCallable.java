/*
 * Wraps a single HiddenRecentReadEntity, a HiddenRecentReadDao_Impl and an operation code. Invoke
 * forwards them with its argument, cast to a_2, to the static insert, update or delete method on
 * HiddenRecentReadDao_Impl. Nothing is checked before the call, so a null entity reaches the DAO
 * as null.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.HiddenRecentReadEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's single-entity operations on the given connection, chosen by operation. */
public final class HiddenRecentReadCallable implements c_2 {

    /**
     * 0 inserts and 1 updates; 2 and every other value, negative ones included, delete.
     */
    public final int operation;

    public final HiddenRecentReadDao_Impl dao;

    public final HiddenRecentReadEntity entity;

    /**
     * Arguments come in the order dao, entity, operation, the same order the DAO methods take dao
     * and entity.
     */
    public HiddenRecentReadCallable(HiddenRecentReadDao_Impl dao, HiddenRecentReadEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                return HiddenRecentReadDao_Impl.runInsert(this.dao, this.entity, (a_2) obj);
            case 1:
                // Returns whatever runUpdate returns, boxed as Object.
                return HiddenRecentReadDao_Impl.runUpdate(this.dao, this.entity, (a_2) obj);
            default:
                return HiddenRecentReadDao_Impl.runDelete(this.dao, this.entity, (a_2) obj);
        }
    }
}
