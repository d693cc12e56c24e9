/*
 * Holds one collection entity, its DAO and a selector until a caller passes in a connection.
 * invoke then forwards the entity and the connection to the matching static write on the DAO class
 * and returns whatever it returns.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.CollectionEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of a collection on a connection, selected by {@code kind}. */
public final class CollectionTask implements Function1 {
    public final int kind;
    public final CollectionDao_Impl dao;
    public final CollectionEntity entity;

    public CollectionTask(CollectionDao_Impl impl, CollectionEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 deletes and kind 1 updates. Any other value, such as 2 or -1, falls to the
        // default upsert.
        switch (kind) {
            case 0:
                {
                    CollectionEntity entity = this.entity;
                    // Casting here means a non-connection argument fails with ClassCastException
                    // before the delete helper runs.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return CollectionDao_Impl.deleteCollectionEntity(dao, entity, connection);
                }
            case 1:
                {
                    CollectionEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return CollectionDao_Impl.updateCollectionEntity(dao, entity, connection);
                }
            default:
                {
                    CollectionEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return CollectionDao_Impl.upsertCollectionEntity(dao, entity, connection);
                }
        }
    }
}
