/*
 * Holds one LayoutItemEntity, a LayoutItemDao_Impl and an operation code. Invoke casts its
 * argument to a_2 and calls the matching static LayoutItemDao_Impl method. The fields are final,
 * so the same instance can be invoked repeatedly with the same entity and code.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.legacy.LayoutItemEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's single-entity operations on the given connection, chosen by operation. */
public final class LayoutItemCallable implements c_2 {

    /**
     * 0 inserts and 1 updates; every other value deletes, so an unrecognised code removes the row.
     */
    public final int operation;

    public final LayoutItemDao_Impl dao;

    public final LayoutItemEntity entity;

    /**
     * Parameter order is dao, entity, operation.
     */
    public LayoutItemCallable(LayoutItemDao_Impl dao, LayoutItemEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                return LayoutItemDao_Impl.runInsert(this.dao, this.entity, (a_2) obj);
            case 1:
                // The update result is returned as Object without inspection.
                return LayoutItemDao_Impl.runUpdate(this.dao, this.entity, (a_2) obj);
            default:
                return LayoutItemDao_Impl.runDelete(this.dao, this.entity, (a_2) obj);
        }
    }
}
