/*
 * Carries only a boolean and an operation code, with no DAO instance, because the four
 * GenreDao_Impl methods it can reach are static and take just the flag and invoke's argument.
 */
package com.lantania.data.db.dao.legacy;

import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's flag-based queries on the given connection, chosen by operation. */
public final class GenreFlagCallable implements c_2 {

    /**
     * 0 maps to runSelectByFlag, 1 to runCountByFlag and 2 to runDeleteByFlag; any other value,
     * not only 3, runs runSelectIdsByFlag.
     */
    public final int operation;

    public final boolean flag;

    /**
     * Parameter order is flag then operation.
     */
    public GenreFlagCallable(boolean flag, int operation) {
        this.operation = operation;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                return GenreDao_Impl.runSelectByFlag(this.flag, (a_2) obj);
            case 1:
                return GenreDao_Impl.runCountByFlag(this.flag, (a_2) obj);
            case 2:
                // A code outside 0 to 2 lands in the default branch, so a mistyped code runs the
                // id query without any error.
                return GenreDao_Impl.runDeleteByFlag(this.flag, (a_2) obj);
            default:
                return GenreDao_Impl.runSelectIdsByFlag(this.flag, (a_2) obj);
        }
    }
}
