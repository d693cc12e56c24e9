/*
 * Carries a PendingActionDao_Impl instance, an array of PendingActionEntity and an operation code.
 * Invoke passes these, plus its argument cast to a_2, to a static batch method on
 * PendingActionDao_Impl and returns that method's result as Object.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.PendingActionEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's array operations on the given connection, chosen by operation. */
public final class PendingActionArrayCallable implements c_2 {

    /**
     * 0 selects runInsertAll; every other value, negative ones included, selects runDeleteAll.
     */
    public final int operation;

    public final PendingActionDao_Impl dao;

    public final PendingActionEntity[] entities;

    /**
     * The array reference is shared with the caller, not copied.
     */
    public PendingActionArrayCallable(PendingActionDao_Impl dao, PendingActionEntity[] entities, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // Insert and delete differ only in the method called; the arguments are identical.
                return PendingActionDao_Impl.runInsertAll(this.dao, this.entities, (a_2) obj);
            default:
                return PendingActionDao_Impl.runDeleteAll(this.dao, this.entities, (a_2) obj);
        }
    }
}
