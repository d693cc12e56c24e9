/*
 * Dagger module that builds two Room databases, each in its own file, and hands out their DAOs.
 * The legacy database registers a list of schema migrations. The newer one is built with default
 * settings. Every DAO provider takes one of the two databases as a parameter and returns the DAO
 * it exposes, so the parameter type decides which file a DAO reads and writes. No scope annotation
 * appears here, so Dagger calls each method again for every unscoped injection that requests its
 * type.
 */
package com.lantania.data.db.di

import android.content.Context
import androidx.room.Room
import com.lantania.data.db.LegacyTapasDatabase
import com.lantania.data.db.MIGRATION_10_11
import com.lantania.data.db.MIGRATION_12_13
import com.lantania.data.db.MIGRATION_13_14
import com.lantania.data.db.MIGRATION_14_15
import com.lantania.data.db.MIGRATION_15_16
import com.lantania.data.db.MIGRATION_16_17
import com.lantania.data.db.MIGRATION_17_18
import com.lantania.data.db.MIGRATION_18_19
import com.lantania.data.db.MIGRATION_19_20
import com.lantania.data.db.MIGRATION_20_21
import com.lantania.data.db.MIGRATION_21_22
import com.lantania.data.db.MIGRATION_22_23
import com.lantania.data.db.MIGRATION_23_24
import com.lantania.data.db.MIGRATION_24_25
import com.lantania.data.db.MIGRATION_25_26
import com.lantania.data.db.MIGRATION_26_27
import com.lantania.data.db.MIGRATION_27_28
import com.lantania.data.db.MIGRATION_28_29
import com.lantania.data.db.MIGRATION_29_30
import com.lantania.data.db.MIGRATION_30_31
import com.lantania.data.db.MIGRATION_31_32
import com.lantania.data.db.MIGRATION_32_33
import com.lantania.data.db.MIGRATION_33_34
import com.lantania.data.db.MIGRATION_34_35
import com.lantania.data.db.MIGRATION_35_36
import com.lantania.data.db.MIGRATION_3_4
import com.lantania.data.db.MIGRATION_4_5
import com.lantania.data.db.MIGRATION_5_6
import com.lantania.data.db.MIGRATION_6_7
import com.lantania.data.db.MIGRATION_8_9
import com.lantania.data.db.MIGRATION_9_10
import com.lantania.data.db.TapasDatabase
import com.lantania.data.db.dao.SessionDao
import com.lantania.data.db.dao.SingleSignOnInfoDao
import com.lantania.data.db.dao.WufNotificationDao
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
import dagger.Module
import dagger.Provides

/**
 * These are the file names Room opens. Because the two names differ, the two databases keep
 * separate files, schemas and version numbers.
 */
private const val LEGACY_TAPAS_DB_NAME = "tapas_room.db"
private const val TAPAS_DB_NAME = "tapas_room_v2.db"

@Module
class DatabaseModule {
    /**
     * Room matches the registered migrations by their start and end versions and chains them from
     * the stored version to the current one. The order written in this list does not set the order
     * in which they run.
     */
    @Provides
    internal fun provideLegacyTapasDatabase(context: Context): LegacyTapasDatabase {
        return Room.databaseBuilder(
            context,
            LegacyTapasDatabase::class.java,
            LEGACY_TAPAS_DB_NAME
        ).addMigrations(
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18,
            MIGRATION_18_19,
            MIGRATION_19_20,
            MIGRATION_20_21,
            MIGRATION_21_22,
            MIGRATION_22_23,
            MIGRATION_23_24,
            MIGRATION_24_25,
            MIGRATION_25_26,
            MIGRATION_26_27,
            MIGRATION_27_28,
            MIGRATION_28_29,
            MIGRATION_29_30,
            MIGRATION_30_31,
            MIGRATION_31_32,
            MIGRATION_32_33,
            MIGRATION_33_34,
            MIGRATION_34_35,
            MIGRATION_35_36
        ).build()
    }

    /**
     * No migrations or fallback are registered. If the stored schema version differs from the
     * current one, Room fails when it opens the database rather than upgrading it.
     */
    @Provides
    internal fun provideTapasDatabase(context: Context): TapasDatabase {
        return Room.databaseBuilder(
            context,
            TapasDatabase::class.java,
            TAPAS_DB_NAME
        ).build()
    }

    /**
     * This and the providers down to the series-navigation one draw from the legacy database, so
     * their data lives in the legacy file.
     */
    @Provides
    internal fun provideCollectionDao(db: LegacyTapasDatabase): CollectionDao {
        return db.collectionDao()
    }

    @Provides
    internal fun provideDownloadedEpisodeDao(db: LegacyTapasDatabase): DownloadedEpisodeDao {
        return db.downloadedEpisodeDao()
    }

    @Provides
    internal fun provideDownloadedSeriesDao(db: LegacyTapasDatabase): DownloadedSeriesDao {
        return db.downloadedSeriesDao()
    }

    @Provides
    internal fun provideEpisodeDao(db: LegacyTapasDatabase): EpisodeDao {
        return db.episodeDao()
    }

    @Provides
    internal fun provideGenreDao(db: LegacyTapasDatabase): GenreDao {
        return db.genreDao()
    }

    @Provides
    internal fun provideHiddenRecentReadDao(db: LegacyTapasDatabase): HiddenRecentReadDao {
        return db.hiddenRecentReadDao()
    }

    /**
     * Dagger binds by return type, so this method serves LayoutItemDao injections even though its
     * name differs.
     */
    @Provides
    internal fun provideLayoutDao(db: LegacyTapasDatabase): LayoutItemDao {
        return db.layoutItemDao()
    }

    @Provides
    internal fun providePendingActionDao(db: LegacyTapasDatabase): PendingActionDao {
        return db.pendingActionDao()
    }

    @Provides
    internal fun provideReadingCampaignDao(db: LegacyTapasDatabase): ReadingCampaignDao {
        return db.readingCampaignDao()
    }

    @Provides
    internal fun provideSeriesDao(db: LegacyTapasDatabase): SeriesDao {
        return db.seriesDao()
    }

    @Provides
    internal fun provideSeriesKeyDataDao(db: LegacyTapasDatabase): SeriesKeyDao {
        // This provides SeriesKeyDao through the database's seriesKeyDataDao accessor, and the
        // binding is keyed by the SeriesKeyDao return type.
        return db.seriesKeyDataDao()
    }

    @Provides
    internal fun provideSeriesNavigationDao(db: LegacyTapasDatabase): SeriesNavigationDao {
        return db.seriesNavigationDao()
    }

    /**
     * Session data comes from the newer database, not the legacy one.
     */
    @Provides
    internal fun provideSessionDao(db: TapasDatabase): SessionDao {
        return db.sessionDao()
    }

    @Provides
    internal fun provideSingleSignOnInfoDao(db: TapasDatabase): SingleSignOnInfoDao {
        return db.singleSignOnInfoDao()
    }

    /**
     * This is the UserDao whose transactional update methods write to the users table in the
     * legacy file.
     */
    @Provides
    internal fun provideUserDao(db: LegacyTapasDatabase): UserDao {
        return db.userDao()
    }

    /**
     * This provider and the single-sign-on one draw from the newer database file.
     */
    @Provides
    @JvmName("provideWufNotificationDao\$local_prodRelease")
    internal fun provideWufNotificationDao(db: TapasDatabase): WufNotificationDao {
        return db.wufNotificationDao()
    }
}
