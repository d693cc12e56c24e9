/*
 * Binds a LayoutItemDao_Impl instance, an array of LayoutItemEntity and an operation code. Invoke
 * sends them, with its argument cast to a_2, to one of two static batch methods on
 * LayoutItemDao_Impl and returns the result untouched.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.legacy.LayoutItemEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's array operations on the given connection, chosen by operation. */
public final class LayoutItemArrayCallable implements c_2 {

    /**
     * 0 selects runInsertAll; any other code, by default, selects runDeleteAll.
     */
    public final int operation;

    public final LayoutItemDao_Impl dao;

    public final LayoutItemEntity[] entities;

    /**
     * The array is kept without copying, so edits made to its elements later are seen when invoke
     * runs.
     */
    public LayoutItemArrayCallable(LayoutItemDao_Impl dao, LayoutItemEntity[] entities, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // A non-null argument that is not an a_2 throws ClassCastException here.
                return LayoutItemDao_Impl.runInsertAll(this.dao, this.entities, (a_2) obj);
            default:
                return LayoutItemDao_Impl.runDeleteAll(this.dao, this.entities, (a_2) obj);
        }
    }
}
