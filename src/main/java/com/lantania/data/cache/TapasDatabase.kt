/*
 * Declares the app's Room database as an abstract class with fourteen abstract DAO accessors,
 * which Room implements; callers get a DAO from a built database instance and do not construct
 * DAOs themselves. Registering Converters on the class makes its JSON, date and millisecond
 * conversions available to every entity and DAO in this database.
 */
package com.lantania.data.cache

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lantania.data.cache.dao.BillingTransactionDao
import com.lantania.data.cache.dao.CollectionDao
import com.lantania.data.cache.dao.DownloadedEpisodeDao
import com.lantania.data.cache.dao.DownloadedSeriesDao
import com.lantania.data.cache.dao.EpisodeDao
import com.lantania.data.cache.dao.GenreDao
import com.lantania.data.cache.dao.HiddenRecentReadDao
import com.lantania.data.cache.dao.LayoutItemDao
import com.lantania.data.cache.dao.PendingActionDao
import com.lantania.data.cache.dao.ReadingCampaignDao
import com.lantania.data.cache.dao.SeriesDao
import com.lantania.data.cache.dao.SeriesKeyDataDao
import com.lantania.data.cache.dao.SeriesNavigationDao
import com.lantania.data.cache.dao.UserDao

/**
 * Class-level registration lets Room apply any converter pair to any matching column in any entity
 * or query of this database.
 */
@TypeConverters(Converters::class)
internal abstract class TapasDatabase : RoomDatabase() {
    /**
     * Each accessor returns a DAO bound to this database instance; the class is internal, so only
     * this module sees it.
     */
    abstract fun collectionDao(): CollectionDao
    abstract fun seriesDao(): SeriesDao
    abstract fun episodeDao(): EpisodeDao
    abstract fun genreDao(): GenreDao
    abstract fun userDao(): UserDao
    abstract fun downloadedSeriesDao(): DownloadedSeriesDao
    abstract fun downloadedEpisodeDao(): DownloadedEpisodeDao
    abstract fun billingTransactionDao(): BillingTransactionDao
    abstract fun seriesNavigationDao(): SeriesNavigationDao
    abstract fun pendingActionDao(): PendingActionDao
    abstract fun readingCampaignDao(): ReadingCampaignDao
    abstract fun seriesKeyDataDao(): SeriesKeyDataDao
    abstract fun hiddenRecentReadDao(): HiddenRecentReadDao
    abstract fun layoutItemDao(): LayoutItemDao
}
