/*
 * Combines a UserDao_Impl instance, an array of UserEntity and an operation code. Invoke hands
 * them, with its argument cast to a_2, to one static batch method on UserDao_Impl and returns the
 * result as Object.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.legacy.UserEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's array operations on the given connection, chosen by operation. */
public final class UserEntityArrayCallable implements c_2 {

    /**
     * 0 selects runInsertAll; any other value selects runDeleteAll.
     */
    public final int operation;

    public final UserDao_Impl dao;

    public final UserEntity[] entities;

    /**
     * The array is kept without copying, so the caller's later edits to its elements are visible
     * to the DAO call.
     */
    public UserEntityArrayCallable(UserDao_Impl dao, UserEntity[] entities, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // The DAO instance is passed as the first argument because the method is static.
                return UserDao_Impl.runInsertAll(this.dao, this.entities, (a_2) obj);
            default:
                return UserDao_Impl.runDeleteAll(this.dao, this.entities, (a_2) obj);
        }
    }
}
