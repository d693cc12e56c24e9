/*
 * Pairs a HiddenRecentReadDao_Impl instance with an array of HiddenRecentReadEntity and an
 * operation code. Invoke casts its argument to a_2 and hands everything to a static batch method
 * on HiddenRecentReadDao_Impl. Both fields are final, so one instance always repeats the same
 * call.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.HiddenRecentReadEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's array operations on the given connection, chosen by operation. */
public final class HiddenRecentReadArrayCallable implements c_2 {

    /**
     * 0 selects runInsertAll; every other value selects runDeleteAll.
     */
    public final int operation;

    public final HiddenRecentReadDao_Impl dao;

    public final HiddenRecentReadEntity[] entities;

    /**
     * The array is stored by reference, so the caller must not reuse it for other rows before
     * invoke runs.
     */
    public HiddenRecentReadArrayCallable(HiddenRecentReadDao_Impl dao, HiddenRecentReadEntity[] entities, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // The DAO instance is passed in explicitly because the method called is static.
                return HiddenRecentReadDao_Impl.runInsertAll(this.dao, this.entities, (a_2) obj);
            default:
                return HiddenRecentReadDao_Impl.runDeleteAll(this.dao, this.entities, (a_2) obj);
        }
    }
}
