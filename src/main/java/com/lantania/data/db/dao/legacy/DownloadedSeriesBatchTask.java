/*
 * Defers a batch write of downloaded series until invoke is given a connection. It then forwards
 * the DAO, the array and that connection to one static insert helper chosen by kind.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity;
import kotlin.jvm.functions.Function1;

/** Runs a batch write of downloaded series entities on a connection, selected by {@code kind}. */
public final class DownloadedSeriesBatchTask implements Function1 {
    public final int kind;
    public final DownloadedSeriesDao_Impl dao;
    public final DownloadedSeriesEntity[] entities;

    public DownloadedSeriesBatchTask(DownloadedSeriesDao_Impl impl, DownloadedSeriesEntity[] entitys, int i) {
        kind = i;
        dao = impl;
        entities = entitys;
    }

    @Override
    public final Object invoke(Object o) {
        // The order is reversed from the collection and episode batch tasks: kind 0 is the plain
        // insert, and any other value, for example 1, is the if-not-exist insert. Copying a kind
        // from those tasks would therefore select the opposite insert.
        switch (kind) {
            case 0:
                {
                    DownloadedSeriesEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedSeriesDao_Impl.insertOnConnection(dao, entities, connection);
                }
            default:
                {
                    DownloadedSeriesEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedSeriesDao_Impl.insertIfNotExistOnConnection(dao, entities, connection);
                }
        }
    }
}
