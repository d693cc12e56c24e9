/*
 * Defers a batch write of series until invoke is given a connection. It then forwards the DAO, the
 * array and the connection to one static insert helper and returns its result.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.SeriesEntity;
import kotlin.jvm.functions.Function1;

/** Runs a batch write of series entities on a connection, selected by {@code kind}. */
public final class SeriesBatchTask implements Function1 {
    public final int kind;
    public final SeriesDao_Impl dao;
    public final SeriesEntity[] entities;

    public SeriesBatchTask(SeriesDao_Impl impl, SeriesEntity[] entitys, int i) {
        kind = i;
        dao = impl;
        entities = entitys;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 is the if-not-exist insert; any other value, for example 1, is the plain insert.
        // This is the reverse of the downloaded series batch task.
        switch (kind) {
            case 0:
                {
                    SeriesEntity[] entities = this.entities;
                    // A non-connection argument throws ClassCastException here, before either
                    // insert runs.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.runInsertIfNotExist(dao, entities, connection);
                }
            default:
                {
                    SeriesEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.runInsert(dao, entities, connection);
                }
        }
    }
}
