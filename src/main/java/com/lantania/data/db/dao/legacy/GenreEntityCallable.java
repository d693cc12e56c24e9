/*
 * Holds one GenreEntity, a GenreDao_Impl and an operation code. Invoke forwards these with its
 * argument, cast to a_2, to the static insert, update or delete method on GenreDao_Impl and
 * returns that method's result unchanged.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.legacy.GenreEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's single-entity operations on the given connection, chosen by operation. */
public final class GenreEntityCallable implements c_2 {

    /**
     * 0 means insert and 1 means update; every other value, such as 2 or -1, falls through to
     * delete.
     */
    public final int operation;

    public final GenreDao_Impl dao;

    public final GenreEntity entity;

    public GenreEntityCallable(GenreDao_Impl dao, GenreEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // Each branch returns the DAO result typed as Object, so the caller must cast it
                // to whatever the chosen method produces.
                return GenreDao_Impl.runInsert(this.dao, this.entity, (a_2) obj);
            case 1:
                return GenreDao_Impl.runUpdate(this.dao, this.entity, (a_2) obj);
            default:
                return GenreDao_Impl.runDelete(this.dao, this.entity, (a_2) obj);
        }
    }
}
