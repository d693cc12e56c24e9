/*
 * Declares a Room database type whose only members are thirteen abstract accessors, one for each
 * DAO interface in the legacy dao package. A concrete subclass must supply every accessor, and
 * callers reach the tables of this store only through them.
 */
package com.lantania.data.db

import androidx.room.RoomDatabase
import com.lantania.data.db.dao.legacy.CollectionDao
import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao
import com.lantania.data.db.dao.legacy.DownloadedSeriesDao
import com.lantania.data.db.dao.legacy.EpisodeDao
import com.lantania.data.db.dao.legacy.GenreDao
import com.lantania.data.db.dao.legacy.HiddenRecentReadDao
import com.lantania.data.db.dao.legacy.LayoutItemDao
import com.lantania.data.db.dao.legacy.PendingActionDao
import com.lantania.data.db.dao.legacy.ReadingCampaignDao
import com.lantania.data.db.dao.legacy.SeriesDao
import com.lantania.data.db.dao.legacy.SeriesKeyDao
import com.lantania.data.db.dao.legacy.SeriesNavigationDao
import com.lantania.data.db.dao.legacy.UserDao

abstract class LegacyTapasDatabase : RoomDatabase() {
    abstract fun seriesDao(): SeriesDao
    abstract fun episodeDao(): EpisodeDao
    abstract fun seriesNavigationDao(): SeriesNavigationDao
    abstract fun collectionDao(): CollectionDao
    abstract fun genreDao(): GenreDao
    abstract fun layoutItemDao(): LayoutItemDao
    abstract fun userDao(): UserDao
    /**
     * The accessor is named seriesKeyDataDao although it returns SeriesKeyDao, so callers must use
     * that name as written.
     */
    abstract fun seriesKeyDataDao(): SeriesKeyDao
    abstract fun pendingActionDao(): PendingActionDao
    abstract fun downloadedSeriesDao(): DownloadedSeriesDao
    abstract fun downloadedEpisodeDao(): DownloadedEpisodeDao
    abstract fun readingCampaignDao(): ReadingCampaignDao
    abstract fun hiddenRecentReadDao(): HiddenRecentReadDao
}
