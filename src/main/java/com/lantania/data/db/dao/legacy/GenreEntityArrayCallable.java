/*
 * Ties a GenreDao_Impl instance, an array of GenreEntity and an operation code together. A later
 * invoke passes all three, with its own argument cast to a_2, to one of two static GenreDao_Impl
 * methods and returns the result as Object.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.legacy.GenreEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's array operations on the given connection, chosen by operation. */
public final class GenreEntityArrayCallable implements c_2 {

    /**
     * 0 selects runInsertAll; any other value selects runDeleteAll, so an unexpected code deletes
     * rather than failing.
     */
    public final int operation;

    public final GenreDao_Impl dao;

    public final GenreEntity[] entities;

    /**
     * The array reference is kept as given, with no copy, so changes made to its elements before
     * invoke are seen by the DAO call.
     */
    public GenreEntityArrayCallable(GenreDao_Impl dao, GenreEntity[] entities, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // The static DAO methods receive the instance as their first argument.
                return GenreDao_Impl.runInsertAll(this.dao, this.entities, (a_2) obj);
            default:
                return GenreDao_Impl.runDeleteAll(this.dao, this.entities, (a_2) obj);
        }
    }
}
