/*
 * Holds a user id, a UserDao_Impl and an operation code. Invoke passes the id, the DAO and its
 * argument cast to a_2 to one of two static UserDao_Impl methods and returns the result.
 */
package com.lantania.data.db.dao.legacy;

import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's id-based operations on the given connection, chosen by operation. */
public final class UserIdCallable implements c_2 {

    /**
     * Only 0 runs runSelectById; every other value runs runDeleteById.
     */
    public final int operation;

    public final long id;

    public final UserDao_Impl dao;

    /**
     * The id comes first, before the DAO, matching the DAO method signatures.
     */
    public UserIdCallable(long id, UserDao_Impl dao, int operation) {
        this.operation = operation;
        this.id = id;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                return UserDao_Impl.runSelectById(this.id, this.dao, (a_2) obj);
            default:
                // Any code other than 0 deletes, so a mistyped code removes the user rather than
                // reading it.
                return UserDao_Impl.runDeleteById(this.id, this.dao, (a_2) obj);
        }
    }
}
