/*
 * Holds a SeriesNavigationDao_Impl instance, an array of SeriesNavigationEntity and an operation
 * code. Invoke casts its argument to a_2 and passes all of it to a static batch method on
 * SeriesNavigationDao_Impl, returning that method's result unchanged.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.legacy.SeriesNavigationEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's array operations on the given connection, chosen by operation. */
public final class SeriesNavigationArrayCallable implements c_2 {

    /**
     * 0 selects runInsertAll; every other code falls to runDeleteAll, so a wrong code deletes
     * rather than failing.
     */
    public final int operation;

    public final SeriesNavigationDao_Impl dao;

    public final SeriesNavigationEntity[] entities;

    /**
     * The array is stored by reference, without a copy.
     */
    public SeriesNavigationArrayCallable(SeriesNavigationDao_Impl dao, SeriesNavigationEntity[] entities, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // A non-null argument that is not an a_2 throws ClassCastException before the DAO
                // is reached.
                return SeriesNavigationDao_Impl.runInsertAll(this.dao, this.entities, (a_2) obj);
            default:
                return SeriesNavigationDao_Impl.runDeleteAll(this.dao, this.entities, (a_2) obj);
        }
    }
}
