/*
 * Captures an episode id and a DAO so that one of four id-based reads can run once a connection is
 * handed to invoke. The id and the DAO are passed straight to a static execute helper, id first,
 * and the helper's result is returned.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Runs a downloaded-episode query by id on a connection, selected by {@code kind}. */
public final class DownloadedEpisodeKeyTask implements Function1 {
    public final int kind;
    /**
     * Stored as a primitive long, so the id cannot be null. Each of the four branches reads it
     * unchanged.
     */
    public final long id;
    public final DownloadedEpisodeDao_Impl dao;

    public DownloadedEpisodeKeyTask(long l, DownloadedEpisodeDao_Impl impl, int i) {
        kind = i;
        id = l;
        dao = impl;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0, 1 and 2 select findById, the state list by id and the downloaded episode
        // lookup. Any other value, for example 3, selects the observed state list.
        switch (kind) {
            case 0:
                {
                    DownloadedEpisodeDao_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.findById$execute(id, dao, connection);
                }
            case 1:
                {
                    DownloadedEpisodeDao_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.getEpisodeStateListById$execute(id, dao, connection);
                }
            case 2:
                {
                    DownloadedEpisodeDao_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.getDownloadedEpisode$execute(id, dao, connection);
                }
            default:
                {
                    DownloadedEpisodeDao_Impl dao = this.dao;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.observeEpisodeStateList$execute(id, dao, connection);
                }
        }
    }
}
