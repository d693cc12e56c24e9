/*
 * Wraps one downloaded episode entity and its DAO with a selector, so the write runs only when
 * invoke receives a connection; the static helper's result is returned unchanged.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of a downloaded episode on a connection, selected by {@code kind}. */
public final class DownloadedEpisodeTask implements Function1 {
    public final int kind;
    public final DownloadedEpisodeDao_Impl dao;
    public final DownloadedEpisodeEntity entity;

    public DownloadedEpisodeTask(DownloadedEpisodeDao_Impl impl, DownloadedEpisodeEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 updates and kind 1 deletes. Any other value, such as 2 or 10, falls to the
        // default upsert. This numbering differs from the collection task, where 0 deletes.
        switch (kind) {
            case 0:
                {
                    DownloadedEpisodeEntity entity = this.entity;
                    // A non-connection argument throws ClassCastException at this cast, before the
                    // update helper is called.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.runUpdate(dao, entity, connection);
                }
            case 1:
                {
                    DownloadedEpisodeEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.runDelete(dao, entity, connection);
                }
            default:
                {
                    DownloadedEpisodeEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return DownloadedEpisodeDao_Impl.runUpsert(dao, entity, connection);
                }
        }
    }
}
