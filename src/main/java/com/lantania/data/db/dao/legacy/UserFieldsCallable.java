/*
 * Captures an id, four Strings and a boolean, then passes them, with invoke's argument cast to
 * a_2, to UserDao_Impl.runUpdateFields. There is no operation code, so every invoke runs the same
 * update.
 */
package com.lantania.data.db.dao.legacy;

import p7.a_2;
import sy.c_2;

/* Runs the DAO's field update for one user on the given connection. */
public final class UserFieldsCallable implements c_2 {

    /**
     * The four String fields are named only by position, so they must line up with
     * runUpdateFields' parameters.
     */
    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    public final boolean flag;

    public final String fourthValue;

    public final long id;

    /**
     * The constructor takes id, firstValue, flag, secondValue, thirdValue, fourthValue, which
     * differs from the call order. For example, swapping secondValue and thirdValue at a call site
     * would write each value to the other's column.
     */
    public UserFieldsCallable(long id, String firstValue, boolean flag, String secondValue, String thirdValue, String fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.flag = flag;
        this.fourthValue = fourthValue;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        long id = this.id;
        // The call order is first, second, third, flag, fourth, id, then the cast argument.
        return UserDao_Impl.runUpdateFields(this.firstValue, this.secondValue, this.thirdValue, this.flag, this.fourthValue, id, (a_2) obj);
    }
}
