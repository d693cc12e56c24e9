/*
 * Defers a batch write of downloaded episodes until a connection is supplied. The stored kind then
 * decides which static insert helper receives the DAO, the array and the connection, and that
 * helper's result is returned as is.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity;
import kotlin.jvm.functions.Function1;

/** Runs a batch write of downloaded episode entities on a connection, selected by {@code kind}. */
public final class DownloadedEpisodeBatchTask implements Function1 {
    public final int kind;
    public final DownloadedEpisodeDao_Impl dao;
    public final DownloadedEpisodeEntity[] entities;

    public DownloadedEpisodeBatchTask(DownloadedEpisodeDao_Impl impl, DownloadedEpisodeEntity[] entitys, int i) {
        kind = i;
        dao = impl;
        entities = entitys;
    }

    @Override
    public final Object invoke(Object o) {
        // Only kind 0 chooses insertIfNotExist; every other value, for example 1, falls through to
        // the plain insert.
        switch (kind) {
            case 0:
                {
                    // The array reference itself is passed on, so changes made to its elements
                    // after construction are seen by the write.
                    DownloadedEpisodeEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.insertIfNotExist(dao, entities, connection);
                }
            default:
                {
                    DownloadedEpisodeEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.insert(dao, entities, connection);
                }
        }
    }
}
