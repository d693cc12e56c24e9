/*
 * Maps an integer selector to one factory call on the legacy database, so each supplier instance
 * yields one kind of DAO whenever invoke runs. The database and selector are final and set at
 * construction, so repeated invoke calls reach the same factory with the same database.
 */
package com.lantania.data.db;

import kotlin.jvm.functions.Function0;

/** Lazily creates one of the legacy database's DAOs, selected by {@code kind}. */
public final class LegacyDatabaseSupplier implements Function0 {
    public final int kind;
    public final LegacyTapasDatabase_Impl database;

    public LegacyDatabaseSupplier(LegacyTapasDatabase_Impl impl, int i) {
        kind = i;
        database = impl;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 11 each name a factory. Any other value, such as 12, 99 or -1, drops to
        // the default branch and yields the downloaded episode DAO, so an out-of-range kind still
        // returns a DAO rather than failing.
        switch (kind) {
            case 0:
                return LegacyTapasDatabase_Impl.createSeriesNavigationDao(database);
            case 1:
                return LegacyTapasDatabase_Impl.createGoForwardDao(database);
            case 2:
                return LegacyTapasDatabase_Impl.createResourceFileDao(database);
            case 3:
                return LegacyTapasDatabase_Impl.createEpisodeDao(database);
            case 4:
                return LegacyTapasDatabase_Impl.createDownloadedSeriesDao(database);
            case 5:
                return LegacyTapasDatabase_Impl.createLayoutItemDao(database);
            case 6:
                return LegacyTapasDatabase_Impl.createReadingCampaignDao(database);
            case 7:
                return LegacyTapasDatabase_Impl.createSeriesDao(database);
            case 8:
                return LegacyTapasDatabase_Impl.createBookmarkDao(database);
            case 9:
                return LegacyTapasDatabase_Impl.createSeriesKeyDao(database);
            case 10:
                return LegacyTapasDatabase_Impl.createCollectionDao(database);
            case 11:
                return LegacyTapasDatabase_Impl.createReadingHistoryDao(database);
            default:
                return LegacyTapasDatabase_Impl.createDownloadedEpisodeDao(database);
        }
    }
}
