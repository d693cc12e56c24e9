package com.lantania.data.db

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The legacy database's upgrade from version 21 to 22 (DatabaseModule's migration chain). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyMigrationsTest {
    @Test
    fun layoutAndGenreRowsKeepTheirValuesFrom21To22() {
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(21) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase
        // The tables as version 21 holds them: the columns that later versions added come last.
        db.execSQL("CREATE TABLE `layouts` (`id` INTEGER NOT NULL, `title` TEXT, `blurb` TEXT NOT NULL, `xref` TEXT, `vueType` TEXT NOT NULL, `responseType` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `showGenre` INTEGER NOT NULL, `showSubTitle` INTEGER NOT NULL, `reloadable` INTEGER NOT NULL, `hasShow` INTEGER NOT NULL, `hasSortBy` INTEGER NOT NULL, `order` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `results` TEXT NOT NULL, `type` TEXT NOT NULL, `bookCoverType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("INSERT INTO `layouts` VALUES (1, 'Hot', 'blurb', NULL, 'SERIES', 'SERIES', 1, 0, 0, 0, 0, 0, 3, 1600000000000, '[]', 'HOME', 'GRID_VIEW')")
        db.execSQL("CREATE TABLE `genres` (`id` INTEGER NOT NULL, `abbr` TEXT NOT NULL, `name` TEXT, `books` INTEGER NOT NULL, `description` TEXT, `artworkUrl` TEXT, `ugcArtworkUrl` TEXT, `iconArtworkUrl` TEXT, `series` TEXT, `ugcSeries` TEXT, `seriesCnt` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `shortcut` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `displayOrder` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("INSERT INTO `genres` VALUES (7, 'RO', 'Romance', 0, NULL, NULL, NULL, NULL, NULL, NULL, 5, 1, 0, 1600000000000, 2)")

        MIGRATION_21_22.migrate(db)

        // The epoch-ms date becomes a local date-time text that reads back as the same second.
        db.query("SELECT `bookCoverType`, `order`, `type`, `results`, strftime('%s', `lastUpdatedDate`, 'utc') FROM `layouts`").use {
            it.moveToFirst()
            assertEquals(listOf("GRID_VIEW", "3", "HOME", "[]", "1600000000"), (0..4).map(it::getString))
        }
        db.query("SELECT `displayOrder`, `seriesCnt`, strftime('%s', `lastUpdatedDate`, 'utc') FROM `genres`").use {
            it.moveToFirst()
            assertEquals(listOf<Any?>(2, 5, "1600000000"), listOf(it.getInt(0), it.getInt(1), it.getString(2)))
        }
        db.close()
    }
}
