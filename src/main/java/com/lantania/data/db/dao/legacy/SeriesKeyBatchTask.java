/*
 * Defers a batch write of series keys until a connection is supplied to invoke. invoke hands the
 * DAO, the array and the connection to one static insert helper and returns its result.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.SeriesKeyEntity;
import kotlin.jvm.functions.Function1;

/** Runs a batch write of series key entities on a connection, selected by {@code kind}. */
public final class SeriesKeyBatchTask implements Function1 {
    public final int kind;
    public final SeriesKeyDao_Impl dao;
    public final SeriesKeyEntity[] entities;

    public SeriesKeyBatchTask(SeriesKeyDao_Impl impl, SeriesKeyEntity[] entitys, int i) {
        kind = i;
        dao = impl;
        entities = entitys;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 is the plain insert, and any other value, for example 1, is the if-not-exist
        // insert. This matches the downloaded series batch task and is the opposite of the series
        // batch task.
        switch (kind) {
            case 0:
                {
                    SeriesKeyEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesKeyDao_Impl.insertAction(dao, entities, connection);
                }
            default:
                {
                    SeriesKeyEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesKeyDao_Impl.insertIfNotExistAction(dao, entities, connection);
                }
        }
    }
}
