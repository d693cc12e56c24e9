/*
 * Stores an id and an int value at construction. When invoked, it passes them with its argument to
 * one static method of EpisodeDao_Impl, picked by the operation code, and returns that method's
 * result.
 */
package com.lantania.data.db.dao.legacy;

import p7.a_2;
import sy.c_2;

/* Runs one of the DAO's id-based operations on the given connection, chosen by operation. */
public final class EpisodeCallable implements c_2 {

    /**
     * Only 0 selects runUpdateById; every other value, including negative codes, selects
     * runQueryById.
     */
    public final int operation;

    public final long id;

    public final int value;

    /**
     * The constructor takes value before operation and id, which is not the field order, so a
     * caller that swaps the two ints gets a different row or operation.
     */
    public EpisodeCallable(int value, int operation, long id) {
        this.operation = operation;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // The argument is cast to a_2 first, so a non-null argument of another type throws
                // ClassCastException before the DAO method runs.
                return EpisodeDao_Impl.runUpdateById(this.id, this.value, (a_2) obj);
            default:
                return EpisodeDao_Impl.runQueryById(this.id, this.value, (a_2) obj);
        }
    }
}
