/*
 * Holds a single UserEntity, a UserDao_Impl and an operation code. Invoke casts its argument to
 * a_2 and dispatches to the static insert, update or delete method on UserDao_Impl, returning that
 * method's result unchanged.
 */
package com.lantania.data.db.dao.legacy;

import com.lantania.data.db.entity.legacy.UserEntity;
import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's single-entity operations on the given connection, chosen by operation. */
public final class UserEntityCallable implements c_2 {

    /**
     * 0 inserts and 1 updates; every other value, including negative codes, deletes.
     */
    public final int operation;

    public final UserDao_Impl dao;

    public final UserEntity entity;

    /**
     * Parameter order is dao, entity, operation.
     */
    public UserEntityCallable(UserDao_Impl dao, UserEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                return UserDao_Impl.runInsert(this.dao, this.entity, (a_2) obj);
            case 1:
                // The update result is returned as Object, so the caller casts it.
                return UserDao_Impl.runUpdate(this.dao, this.entity, (a_2) obj);
            default:
                return UserDao_Impl.runDelete(this.dao, this.entity, (a_2) obj);
        }
    }
}
