/*
 * Holds one series key entity and its DAO until invoke gets a connection. It then runs the static
 * write selected by kind and returns the result.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.SeriesKeyEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of a series key on a connection, selected by {@code kind}. */
public final class SeriesKeyTask implements Function1 {
    public final int kind;
    public final SeriesKeyDao_Impl dao;
    /**
     * Whichever branch runs receives this same entity instance; nothing here copies it.
     */
    public final SeriesKeyEntity entity;

    public SeriesKeyTask(SeriesKeyDao_Impl impl, SeriesKeyEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 updates and kind 1 deletes. Any other value, such as 2 or 8, upserts.
        switch (kind) {
            case 0:
                {
                    SeriesKeyEntity entity = this.entity;
                    // The cast throws ClassCastException for a non-connection argument, before the
                    // update helper is reached.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesKeyDao_Impl.updateAction(dao, entity, connection);
                }
            case 1:
                {
                    SeriesKeyEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesKeyDao_Impl.deleteAction(dao, entity, connection);
                }
            default:
                {
                    SeriesKeyEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesKeyDao_Impl.upsertAction(dao, entity, connection);
                }
        }
    }
}
