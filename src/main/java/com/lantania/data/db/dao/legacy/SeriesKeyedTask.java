/*
 * Captures a series id and a DAO so that one of three id-based reads can run once invoke receives
 * a connection. The id goes first to each static execute helper, and the helper's result is
 * returned.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Runs a series query by id on a connection, selected by {@code kind}. */
public final class SeriesKeyedTask implements Function1 {
    public final int kind;
    /**
     * A primitive long, so it cannot be null; each branch passes it through unchanged.
     */
    public final long id;
    public final SeriesDao_Impl dao;

    public SeriesKeyedTask(long l, SeriesDao_Impl impl, int i) {
        kind = i;
        id = l;
        dao = impl;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 runs the observed series read and kind 1 the find by id. Any other value, for
        // example 2 or 9, runs the details lookup.
        switch (kind) {
            case 0:
                {
                    SeriesDao_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.observeSeriesById$execute(id, dao, connection);
                }
            case 1:
                {
                    SeriesDao_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.findById$execute(id, dao, connection);
                }
            default:
                {
                    SeriesDao_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.findDetailsById$execute(id, dao, connection);
                }
        }
    }
}
