/*
 * Wraps a single PendingActionEntity, a PendingActionDao_Impl and an operation code. Invoke
 * forwards them, with its argument cast to a_2, to one of three static PendingActionDao_Impl
 * methods. The entity is not checked, so a null entity reaches the DAO as null.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.PendingActionEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's single-entity operations on the given connection, chosen by operation. */
public final class PendingActionCallable implements c_2 {

    /**
     * 0 inserts and 1 updates; any other value, such as 2, deletes.
     */
    public final int operation;

    public final PendingActionDao_Impl dao;

    public final PendingActionEntity entity;

    /**
     * Parameter order is dao, entity, operation.
     */
    public PendingActionCallable(PendingActionDao_Impl dao, PendingActionEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                return PendingActionDao_Impl.runInsert(this.dao, this.entity, (a_2) obj);
            case 1:
                // Each branch returns the DAO result directly, so invoke adds no handling of its
                // own.
                return PendingActionDao_Impl.runUpdate(this.dao, this.entity, (a_2) obj);
            default:
                return PendingActionDao_Impl.runDelete(this.dao, this.entity, (a_2) obj);
        }
    }
}
