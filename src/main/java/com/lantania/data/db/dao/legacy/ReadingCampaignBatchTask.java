/*
 * Defers a batch write of reading campaigns until a connection reaches invoke. invoke then passes
 * the DAO, the array and the connection to one static insert helper and returns its result.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.ReadingCampaignEntity;
import kotlin.jvm.functions.Function1;

/** Runs a batch write of reading campaign entities on a connection, selected by {@code kind}. */
public final class ReadingCampaignBatchTask implements Function1 {
    public final int kind;
    public final ReadingCampaignDao_Impl dao;
    /**
     * The array reference is kept as given, so the write sees any later changes the caller makes
     * to its elements.
     */
    public final ReadingCampaignEntity[] entities;

    public ReadingCampaignBatchTask(ReadingCampaignDao_Impl impl, ReadingCampaignEntity[] entitys, int i) {
        kind = i;
        dao = impl;
        entities = entitys;
    }

    @Override
    public final Object invoke(Object o) {
        // Only kind 0 selects the if-not-exist insert; any other value, for example 1, selects the
        // plain insert.
        switch (kind) {
            case 0:
                {
                    ReadingCampaignEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return ReadingCampaignDao_Impl.insertReadingCampaignEntitiesIfNotExist(dao, entities, connection);
                }
            default:
                {
                    ReadingCampaignEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return ReadingCampaignDao_Impl.insertReadingCampaignEntities(dao, entities, connection);
                }
        }
    }
}
