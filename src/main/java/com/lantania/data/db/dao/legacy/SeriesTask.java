/*
 * Holds one series entity and its DAO until invoke receives a connection. It then calls the static
 * write chosen by kind and returns the result.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.SeriesEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of a series on a connection, selected by {@code kind}. */
public final class SeriesTask implements Function1 {
    public final int kind;
    public final SeriesDao_Impl dao;
    public final SeriesEntity entity;

    public SeriesTask(SeriesDao_Impl impl, SeriesEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 upserts and kind 1 updates. Any other value, for example 2 or 7, deletes. This
        // differs from the episode task, where 0 deletes and the default upserts.
        switch (kind) {
            case 0:
                {
                    SeriesEntity entity = this.entity;
                    // A non-connection argument throws ClassCastException here, before the upsert
                    // helper runs.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.runUpsert(dao, entity, connection);
                }
            case 1:
                {
                    SeriesEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.runUpdate(dao, entity, connection);
                }
            default:
                {
                    SeriesEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesDao_Impl.runDelete(dao, entity, connection);
                }
        }
    }
}
