/*
 * Binds a DAO and an entity array to a mode selector so the write can run later against whatever
 * connection the caller supplies. invoke hands all three to a static helper on the DAO class and
 * returns its result unchanged.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.CollectionEntity;
import kotlin.jvm.functions.Function1;

/** Runs a batch write of collection entities on a connection, selected by {@code kind}. */
public final class CollectionBatchTask implements Function1 {
    public final int kind;
    public final CollectionDao_Impl dao;
    public final CollectionEntity[] entities;

    public CollectionBatchTask(CollectionDao_Impl impl, CollectionEntity[] entitys, int i) {
        kind = i;
        dao = impl;
        entities = entitys;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 picks the if-not-exist insert; any other kind, for example 1 or 7, picks the
        // plain insert.
        switch (kind) {
            case 0:
                {
                    CollectionEntity[] entities = this.entities;
                    // The argument must be a SQLiteConnection, otherwise this cast throws
                    // ClassCastException before any write starts.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return CollectionDao_Impl.insertCollectionEntitiesIfNotExist(dao, entities, connection);
                }
            default:
                {
                    CollectionEntity[] entities = this.entities;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return CollectionDao_Impl.insertCollectionEntities(dao, entities, connection);
                }
        }
    }
}
