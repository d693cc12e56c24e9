/*
 * Carries only a DAO and a selector, so the two reads take no input beyond the connection passed
 * to invoke.
 */
package com.lantania.data.db.dao.legacy;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Runs a downloaded-series query on a connection, selected by {@code kind}. */
public final class DownloadedSeriesQueryTask implements Function1 {
    public final int kind;
    public final DownloadedSeriesDao_Impl dao;

    public DownloadedSeriesQueryTask(DownloadedSeriesDao_Impl impl, int i) {
        kind = i;
        dao = impl;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 runs the state list query; any other value runs the observed series list query.
        switch (kind) {
            case 0:
                return DownloadedSeriesDao_Impl.queryDownloadSeriesStateList$execute(dao, (SQLiteConnection) o);
            default:
                return DownloadedSeriesDao_Impl.queryObservedDownloadSeriesList$execute(dao, (SQLiteConnection) o);
        }
    }
}
