/*
 * Binds one reading campaign entity and its DAO to a selector, so the write runs later against
 * whatever connection invoke is given. The helper's result is passed back unchanged.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.ReadingCampaignEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of a reading campaign on a connection, selected by {@code kind}. */
public final class ReadingCampaignTask implements Function1 {
    public final int kind;
    public final ReadingCampaignDao_Impl dao;
    public final ReadingCampaignEntity entity;

    public ReadingCampaignTask(ReadingCampaignDao_Impl impl, ReadingCampaignEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 deletes and kind 1 updates. Any other value, for example 2 or -3, upserts, which
        // matches the numbering of the collection and episode tasks.
        switch (kind) {
            case 0:
                {
                    ReadingCampaignEntity entity = this.entity;
                    // The cast throws ClassCastException when the argument is not a
                    // SQLiteConnection, so no write starts.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return ReadingCampaignDao_Impl.deleteReadingCampaignEntity(dao, entity, connection);
                }
            case 1:
                {
                    ReadingCampaignEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return ReadingCampaignDao_Impl.updateReadingCampaignEntity(dao, entity, connection);
                }
            default:
                {
                    ReadingCampaignEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return ReadingCampaignDao_Impl.upsertReadingCampaignEntity(dao, entity, connection);
                }
        }
    }
}
