/*
 * Keeps a String key, a LayoutItemDao_Impl and an operation code. Invoke passes the key first,
 * then the DAO and then its argument cast to a_2 to a static LayoutItemDao_Impl method, returning
 * its result.
 */
package com.lantania.data.db.dao.legacy;

import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's key-based operations on the given connection, chosen by operation. */
public final class LayoutItemKeyCallable implements c_2 {

    /**
     * Only 0 runs runSelectByKey; any other value runs runDeleteByKey.
     */
    public final int operation;

    public final String key;

    public final LayoutItemDao_Impl dao;

    /**
     * The key comes before the DAO here, unlike the entity wrappers, matching the argument order
     * of the DAO methods.
     */
    public LayoutItemKeyCallable(String key, LayoutItemDao_Impl dao, int operation) {
        this.operation = operation;
        this.key = key;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // A null key is passed through unchanged.
                return LayoutItemDao_Impl.runSelectByKey(this.key, this.dao, (a_2) obj);
            default:
                return LayoutItemDao_Impl.runDeleteByKey(this.key, this.dao, (a_2) obj);
        }
    }
}
