/*
 * Binds one downloaded series entity and its DAO to a selector. Once invoke receives a connection,
 * the matching static write runs with the entity and the connection, and its result is returned.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of a downloaded series on a connection, selected by {@code kind}. */
public final class DownloadedSeriesTask implements Function1 {
    public final int kind;
    public final DownloadedSeriesDao_Impl dao;
    public final DownloadedSeriesEntity entity;

    public DownloadedSeriesTask(DownloadedSeriesDao_Impl impl, DownloadedSeriesEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 updates and kind 1 upserts. Any other value, for example 2 or -1, reaches the
        // delete helper, so an unexpected kind here ends in a delete.
        switch (kind) {
            case 0:
                {
                    DownloadedSeriesEntity entity = this.entity;
                    // The cast throws ClassCastException for any argument that is not a
                    // SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedSeriesDao_Impl.updateOnConnection(dao, entity, connection);
                }
            case 1:
                {
                    DownloadedSeriesEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedSeriesDao_Impl.upsertOnConnection(dao, entity, connection);
                }
            default:
                {
                    DownloadedSeriesEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedSeriesDao_Impl.deleteOnConnection(dao, entity, connection);
                }
        }
    }
}
