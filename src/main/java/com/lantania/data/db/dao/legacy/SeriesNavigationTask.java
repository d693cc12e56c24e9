/*
 * Binds one series navigation entity and its DAO to a selector, so the write runs against whatever
 * connection invoke is given. The helper's result is returned unchanged.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import com.lantania.data.db.entity.legacy.SeriesNavigationEntity;
import kotlin.jvm.functions.Function1;

/** Runs a single-entity write of a series navigation on a connection, selected by {@code kind}. */
public final class SeriesNavigationTask implements Function1 {
    public final int kind;
    public final SeriesNavigationDao_Impl dao;
    public final SeriesNavigationEntity entity;

    public SeriesNavigationTask(SeriesNavigationDao_Impl impl, SeriesNavigationEntity entity, int i) {
        kind = i;
        dao = impl;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 inserts and kind 1 updates. Any other value, for example 2 or -1, reaches the
        // delete helper, so an unknown kind here ends in a delete.
        switch (kind) {
            case 0:
                {
                    SeriesNavigationEntity entity = this.entity;
                    // A non-connection argument throws ClassCastException at this cast, so the
                    // insert is never called.
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesNavigationDao_Impl.insertSeriesNavigation(dao, entity, connection);
                }
            case 1:
                {
                    SeriesNavigationEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesNavigationDao_Impl.updateSeriesNavigation(dao, entity, connection);
                }
            default:
                {
                    SeriesNavigationEntity entity = this.entity;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    return SeriesNavigationDao_Impl.deleteSeriesNavigation(dao, entity, connection);
                }
        }
    }
}
