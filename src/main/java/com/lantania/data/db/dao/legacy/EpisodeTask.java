/*
 * Holds one episode entity and its DAO until invoke receives a connection. It then calls the
 * static write selected by kind with both and returns the result.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.EpisodeEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of an episode on a connection, selected by {@code kind}. */
public final class EpisodeTask implements Function1 {
    public final int kind;
    public final EpisodeDao_Impl dao;
    /**
     * The same entity instance is handed to whichever branch runs; it is not copied here.
     */
    public final EpisodeEntity entity;

    public EpisodeTask(EpisodeDao_Impl impl, EpisodeEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 deletes and kind 1 updates. Any other value, such as 2 or 42, upserts.
        switch (kind) {
            case 0:
                {
                    EpisodeEntity entity = this.entity;
                    // A non-connection argument fails here with ClassCastException, before the
                    // delete runs.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return EpisodeDao_Impl.deleteEpisode(dao, entity, connection);
                }
            case 1:
                {
                    EpisodeEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return EpisodeDao_Impl.updateEpisode(dao, entity, connection);
                }
            default:
                {
                    EpisodeEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return EpisodeDao_Impl.upsertEpisode(dao, entity, connection);
                }
        }
    }
}
