/*
 * Defers a batch write of episodes until a connection is supplied to invoke. invoke hands the DAO,
 * the array and the connection to one static insert helper and returns its result.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.EpisodeEntity;
import kotlin.jvm.functions.Function1;

/** Runs a batch write of episode entities on a connection, selected by {@code kind}. */
public final class EpisodeBatchTask implements Function1 {
    public final int kind;
    public final EpisodeDao_Impl dao;
    /**
     * Kept by reference, so the write sees the array's contents as they are when invoke runs.
     */
    public final EpisodeEntity[] entities;

    public EpisodeBatchTask(EpisodeDao_Impl impl, EpisodeEntity[] entitys, int i1) {
        kind = i1;
        dao = impl;
        entities = entitys;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 is the if-not-exist insert; any other value, for example 1 or 5, is the plain
        // insert.
        switch (kind) {
            case 0:
                {
                    EpisodeEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return EpisodeDao_Impl.insertEpisodesIfNotExist(dao, entities, connection);
                }
            default:
                {
                    EpisodeEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return EpisodeDao_Impl.insertEpisodes(dao, entities, connection);
                }
        }
    }
}
