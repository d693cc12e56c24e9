/*
 * Unlike the other tasks, the connection is captured at construction and the invoke argument is
 * the batch of keys. One instance can therefore be invoked for several key batches on the same
 * connection.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Fetches related series rows for a batch of keys on a captured connection, selected by {@code kind}. */
public final class SeriesConnectionQueryTask implements Function1 {
    public final int kind;
    public final SeriesDao_Impl dao;
    public final SQLiteConnection connection;

    public SeriesConnectionQueryTask(SeriesDao_Impl impl, SQLiteConnection connection, int i) {
        kind = i;
        dao = impl;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 fetches navigation rows; any other value fetches key rows.
        switch (kind) {
            case 0:
                {
                    SQLiteConnection connection = this.connection;
                    // The argument is cast to x.q_2, so passing anything else throws
                    // ClassCastException.
                    x.q_2 keys = (x.q_2) o;
                    return SeriesDao_Impl.fetchNavigation$query(dao, connection, keys);
                }
            default:
                {
                    SQLiteConnection connection = this.connection;
                    x.q_2 keys = (x.q_2) o;
                    return SeriesDao_Impl.fetchKey$query(dao, connection, keys);
                }
        }
    }
}
