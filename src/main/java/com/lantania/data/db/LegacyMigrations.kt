/*
 * Room schema migrations for the app's SQLite database, each a top-level Migration object that
 * moves the schema from one version number to the next using raw SQL. Room chains them by their
 * start and end versions and runs each migrate in order from the installed version up to the
 * target. Afterwards it checks the resulting tables against the entity definitions, so the SQL
 * here must match those definitions exactly. Small steps add columns. Larger steps rebuild a
 * table: they create a copy, move the rows, drop the old table and rename the copy, because
 * SQLite's ALTER TABLE cannot change a column's type or constraints.
 */
package com.lantania.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only accepts a NOT NULL column in ADD COLUMN when it has a non-null default, so
        // every existing layouts row takes the default of 0.
        database.execSQL("ALTER TABLE layouts ADD COLUMN hasAlterTitle INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // As with hasAlterTitle in the step above, existing series rows get masterKeyBanner 0.
        database.execSQL("ALTER TABLE series ADD COLUMN masterKeyBanner INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rebuilds series through series2, whose columns are declared in the same order as the old
        // table. The copy below uses SELECT * with no column list, so values land by position. The
        // step works only when the old series has exactly these columns in this order.
        database.execSQL("CREATE TABLE IF NOT EXISTS `series2` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` TEXT, `saleType` TEXT, `thumb` TEXT NOT NULL, `bookCoverUrl` TEXT, `backgroundUrl` TEXT, `rectBannerUrl` TEXT, `creators` TEXT, `genre` TEXT, `subTitle` TEXT, `blurb` TEXT, `episodeCnt` INTEGER NOT NULL, `humanUrl` TEXT, `colophon` TEXT, `restricted` INTEGER NOT NULL, `restrictedMsg` TEXT, `merchUrl` TEXT, `relatedSeries` TEXT, `original` INTEGER NOT NULL, `descOrder` INTEGER NOT NULL, `publishDays` TEXT, `tags` TEXT, `onSale` INTEGER NOT NULL, `discountRate` INTEGER NOT NULL, `saleEndDate` INTEGER, `subscribeCnt` INTEGER NOT NULL, `likeCnt` INTEGER NOT NULL, `viewCnt` INTEGER NOT NULL, `commentCnt` INTEGER NOT NULL, `newEpisodeCnt` INTEGER NOT NULL, `up` INTEGER NOT NULL, `hasNewEpisode` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedDate` INTEGER, `lastEpisodeUpdatedDate` INTEGER, `lastEpisodeScheduledDate` INTEGER, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeDate` INTEGER, `privateReading` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `notificationOn` INTEGER NOT NULL, `spLikeCnt` INTEGER NOT NULL, `mustPayCnt` INTEGER NOT NULL, `wopInterval` INTEGER NOT NULL, `unusedKeyCnt` INTEGER NOT NULL, `earlyAccessEpCnt` INTEGER NOT NULL, `displayAd` INTEGER NOT NULL, `availableImpression` INTEGER NOT NULL, `supportingAd` TEXT, `supportingAdLink` TEXT, `masterKeyBanner` INTEGER NOT NULL, `timer_createdDate` INTEGER, `timer_endDate` INTEGER, `timer_interval` INTEGER, `timer_enabled` INTEGER, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO `series2` SELECT * FROM `series`")
        // The old table is dropped before the rename because series2 cannot take the name series
        // while a table with that name still exists.
        database.execSQL("DROP TABLE IF EXISTS `series`")
        database.execSQL("ALTER TABLE `series2` RENAME TO `series`")
        // The two new columns are added after the copy. SELECT * yields one value per old column,
        // and the copy would fail if series2 already had more columns than series.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `lastReadEpisodePoint` INTEGER")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `rgbHex` TEXT")
        // Room names indexes index_<table>_<column>. This unique index repeats the primary key,
        // but it is still part of the schema Room compares against.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_id` ON `series` (`id`)")
        // Episodes are not copied. The table is dropped and recreated, so every cached episode row
        // is lost and the new table starts empty.
        database.execSQL("DROP TABLE IF EXISTS `episodes`")
        // Each episode points at its series. When foreign keys are enforced, deleting a series row
        // removes its episodes, and a change of series id is carried into seriesId.
        database.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `title` TEXT NOT NULL, `scene` INTEGER NOT NULL, `free` INTEGER NOT NULL, `thumb` TEXT, `createdDate` INTEGER, `unlocked` INTEGER NOT NULL, `earlyAccess` INTEGER NOT NULL, `supportSupportingAd` INTEGER NOT NULL, `scheduledDate` INTEGER, `nextEpisode` TEXT, `prevEpisode` TEXT, `description` TEXT, `tags` TEXT, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL, `nu` INTEGER NOT NULL, `openComments` INTEGER, `viewCnt` INTEGER, `commentCnt` INTEGER, `likeCnt` INTEGER, `liked` INTEGER, `contentSize` INTEGER, `contents` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)")
        // series_key holds at most one row per series, keyed by seriesId, and starts with no rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `series_key` (`seriesId` INTEGER, `unusedKeyCnt` INTEGER NOT NULL, `unusedMasterKeyCnt` INTEGER NOT NULL, `remainingFreeKeyCnt` INTEGER NOT NULL, `remainingKeyCnt` INTEGER NOT NULL, `mustPay` INTEGER NOT NULL, `autoUnlock` INTEGER NOT NULL, `autoUnlockPrice` INTEGER NOT NULL, `timer_createdDate` INTEGER, `timer_endDate` INTEGER, `timer_interval` INTEGER, `timer_enabled` INTEGER, PRIMARY KEY(`seriesId`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // download_series holds only ids. download_episode rows hang off it by seriesId and
        // cascade with it, not with series.
        database.execSQL("CREATE TABLE IF NOT EXISTS `download_series` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentText` TEXT, `filePaths` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Both views are dropped first because the CREATE VIEW statements below have no IF NOT
        // EXISTS and would fail if either view already existed.
        database.execSQL("DROP VIEW IF EXISTS `DownloadSeriesState`")
        database.execSQL("DROP VIEW IF EXISTS `DownloadEpisodeState`")
        // download_episode is dropped and recreated with a NOT NULL contents column in place of
        // filePaths, so its rows are discarded rather than moved.
        database.execSQL("DROP TABLE IF EXISTS `download_episode`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentText` TEXT, `contents` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")
        // DownloadSeriesState gives one row per series id. The inner joins keep only series that
        // are listed in download_series, have a series row and have at least one download_episode
        // row. For a series with two download rows of size 100 and 250, downloadEpisodeCnt is 2
        // and size is 350.
        database.execSQL(
            """
    CREATE VIEW `DownloadSeriesState` AS SELECT 
        series.id, series.title, series.thumb,
        COUNT(de.id) as downloadEpisodeCnt,
        CASE WHEN de.downloadedDate IS NULL THEN 1 ELSE  0 END AS downloading,
        SUM(de.size) as size
    FROM download_series AS ds
    INNER JOIN series ON ds.id = series.id
    INNER JOIN download_episode AS de ON de.seriesId = series.id
    GROUP BY 
        series.id            
        """
        )
        // DownloadEpisodeState pairs each download_episode row with the episodes row of the same
        // id. A download whose episode row is missing does not appear.
        database.execSQL(
            """
    CREATE VIEW `DownloadEpisodeState` AS SELECT 
        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,
        de.contents, de.contentKey, de.contentText, de.size, de.downloadedDate 
    FROM download_episode AS de
    INNER JOIN episodes ON de.id == episodes.id    
        """
        )
    }
}


val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // displayOrder is nullable with no default, so existing genres read NULL until they are
        // rewritten.
        database.execSQL("ALTER TABLE genres ADD COLUMN displayOrder INTEGER")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing series_key rows get masterKeyAvailable 0.
        database.execSQL("ALTER TABLE series_key ADD COLUMN masterKeyAvailable INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // endDate is nullable, so existing layouts get NULL.
        database.execSQL("ALTER TABLE layouts ADD COLUMN `endDate` INTEGER")
    }
}

val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // saleStartDate starts as NULL on existing series. It is stored as INTEGER here and
        // becomes TEXT in the 21 to 22 rebuild.
        database.execSQL("ALTER TABLE series ADD COLUMN saleStartDate INTEGER")
    }
}

val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //change column `content` to `results` in layouts
        database.execSQL("CREATE TABLE IF NOT EXISTS `layouts_temp` (`id` INTEGER NOT NULL, `title` TEXT, `blurb` TEXT NOT NULL, `xref` TEXT, `vueType` TEXT NOT NULL, `responseType` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `showGenre` INTEGER NOT NULL, `showSubTitle` INTEGER NOT NULL, `reloadable` INTEGER NOT NULL, `hasShow` INTEGER NOT NULL, `hasSortBy` INTEGER NOT NULL, `order` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `results` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The rename needs a rebuild into layouts_temp. Old rows with a NULL content are first set
        // to an empty string, because results is NOT NULL and a single NULL would make the copy
        // below fail and abort the migration.
        database.execSQL("UPDATE `layouts` SET `content` = '' WHERE `content` is NULL")
        // The insert side has no column list, so the SELECT must name the old columns in
        // layouts_temp's order, with content last so it fills results. Old columns not named here,
        // such as hasAlterTitle and endDate from earlier steps, are not carried into the new
        // table.
        database.execSQL("INSERT INTO `layouts_temp` SELECT `id`, `title`, `blurb`, `xref`, `vueType`, `responseType`, `hasMore`, `showGenre`, `showSubTitle`, `reloadable`, `hasShow`, `hasSortBy`, `order`, `lastUpdatedDate`, `content` FROM `layouts`")
        database.execSQL("DROP TABLE `layouts`")
        database.execSQL("ALTER TABLE `layouts_temp` RENAME TO `layouts`")
        // Dropping layouts removed its indexes, so the id index is created again on the renamed
        // table.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_layouts_id` ON `layouts` (`id`)")
        //add downloadable column in episodes
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `downloadable` INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `series` ADD COLUMN `lastEpisodeModifiedDate` INTEGER")
    }
}

val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `user` ADD COLUMN `saveSorting` INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `series` ADD COLUMN `lastReadEpisodeThumbUrl` TEXT")
    }
}

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // reading_campaign maps each heroInboxId to one seriesId. Its primary key allows one row
        // per heroInboxId, and it has no foreign key to series.
        database.execSQL("CREATE TABLE IF NOT EXISTS `reading_campaign` (`heroInboxId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, PRIMARY KEY(`heroInboxId`))")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `selectedCollectionId` INTEGER")
    }
}

val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The four announcement columns are all nullable, so they start as NULL on existing series
        // rows.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_title` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_body` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_startDate` INTEGER")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_endDate` INTEGER")
    }
}

val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // matureReasons is nullable TEXT, so existing episodes read NULL.
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `matureReasons` TEXT")
    }
}

val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing layouts get type 'HOME' and, on the next line, bookCoverType 'LIST_VIEW', since
        // both columns are NOT NULL and need a default.
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `type` TEXT DEFAULT 'HOME' NOT NULL")
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `bookCoverType` TEXT DEFAULT 'LIST_VIEW' NOT NULL")
    }
}

val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // LAYOUTS
        database.execSQL("CREATE TABLE IF NOT EXISTS `layouts1` (`id` INTEGER NOT NULL, `title` TEXT, `blurb` TEXT NOT NULL, `xref` TEXT, `vueType` TEXT NOT NULL, `responseType` TEXT NOT NULL, `bookCoverType` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `showGenre` INTEGER NOT NULL, `showSubTitle` INTEGER NOT NULL, `reloadable` INTEGER NOT NULL, `hasShow` INTEGER NOT NULL, `hasSortBy` INTEGER NOT NULL, `results` TEXT NOT NULL, `order` INTEGER NOT NULL, `lastUpdatedDate` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The columns are named in both lists, as layouts1 orders them unlike the old table.
        database.execSQL("INSERT INTO `layouts1` (`id`, `title`, `blurb`, `xref`, `vueType`, `responseType`, `bookCoverType`, `hasMore`, `showGenre`, `showSubTitle`, `reloadable`, `hasShow`, `hasSortBy`, `results`, `order`, `lastUpdatedDate`, `type`) SELECT `id`, `title`, `blurb`, `xref`, `vueType`, `responseType`, `bookCoverType`, `hasMore`, `showGenre`, `showSubTitle`, `reloadable`, `hasShow`, `hasSortBy`, `results`, `order`, `lastUpdatedDate`, `type` FROM `layouts`")
        // lastUpdatedDate changes from INTEGER to TEXT. The copy above stores each old number as
        // text, and this update turns it into a local date string. The value is divided by 1000 to
        // go from milliseconds to seconds, with integer division dropping the remainder, then
        // formatted as YYYY-MM-DD HH:MM:SS in the device's time zone. For example, 86400000
        // becomes 86400 seconds, which is 1970-01-02 00:00:00 in UTC, shifted by the local offset.
        // A NULL date stays NULL.
        database.execSQL("UPDATE `layouts1` SET `lastUpdatedDate` = datetime(`lastUpdatedDate` / 1000, 'unixepoch', 'localtime')")
        database.execSQL("DROP TABLE IF EXISTS `layouts`")
        database.execSQL("ALTER TABLE `layouts1` RENAME TO `layouts`")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_layouts_id` ON `layouts` (`id`)")

        // GENRES
        database.execSQL("CREATE TABLE IF NOT EXISTS `genres1` (`id` INTEGER NOT NULL, `abbr` TEXT NOT NULL, `name` TEXT, `books` INTEGER NOT NULL, `description` TEXT, `displayOrder` INTEGER, `artworkUrl` TEXT, `ugcArtworkUrl` TEXT, `iconArtworkUrl` TEXT, `series` TEXT, `ugcSeries` TEXT, `seriesCnt` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `shortcut` INTEGER NOT NULL, `lastUpdatedDate` TEXT, PRIMARY KEY(`id`))")
        // The columns are named in both lists into genres1, as with layouts above.
        database.execSQL("INSERT INTO `genres1` (`id`, `abbr`, `name`, `books`, `description`, `displayOrder`, `artworkUrl`, `ugcArtworkUrl`, `iconArtworkUrl`, `series`, `ugcSeries`, `seriesCnt`, `groupId`, `shortcut`, `lastUpdatedDate`) SELECT `id`, `abbr`, `name`, `books`, `description`, `displayOrder`, `artworkUrl`, `ugcArtworkUrl`, `iconArtworkUrl`, `series`, `ugcSeries`, `seriesCnt`, `groupId`, `shortcut`, `lastUpdatedDate` FROM `genres`")
        // Applies the same milliseconds-to-local-date conversion used for layouts above to genres.
        database.execSQL("UPDATE `genres1` SET `lastUpdatedDate` = datetime(`lastUpdatedDate` / 1000, 'unixepoch', 'localtime')")
        // The old genres table is dropped only after its rows are copied and converted; genres1
        // then takes its name.
        database.execSQL("DROP TABLE IF EXISTS `genres`")
        database.execSQL("ALTER TABLE `genres1` RENAME TO `genres`")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_id` ON `genres` (`id`)")

        // SERIES
        // DownloadSeriesState
        database.execSQL("DROP VIEW IF EXISTS `DownloadSeriesState`")

        // DownloadEpisodeState
        database.execSQL("DROP VIEW IF EXISTS `DownloadEpisodeState`")

        // download_episode
        database.execSQL("DROP TABLE IF EXISTS `download_episode`")

        // episodes
        database.execSQL("DROP TABLE IF EXISTS `episodes`")

        // hidden_recent_read
        database.execSQL("DROP TABLE IF EXISTS `hidden_recent_read`")

        // series_key
        database.execSQL("DROP TABLE IF EXISTS `series_key`")

        // series_navigation
        database.execSQL("DROP TABLE IF EXISTS `series_navigation`")

        // series
        database.execSQL("DROP TABLE IF EXISTS `series`")
        // Unlike layouts and genres, the series-related tables are not copied. The drops above
        // discard all rows in series, episodes, series_key, series_navigation, hidden_recent_read
        // and download_episode, and each is recreated empty with its date columns as TEXT. The
        // views go first, and the tables that refer to series go before series itself.
        // download_series is not dropped, so its ids survive without any download_episode rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` TEXT, `saleType` TEXT, `thumb` TEXT NOT NULL, `bookCoverUrl` TEXT, `backgroundUrl` TEXT, `rectBannerUrl` TEXT, `creators` TEXT, `genre` TEXT, `rgbHex` TEXT, `subTitle` TEXT, `blurb` TEXT, `episodeCnt` INTEGER NOT NULL, `humanUrl` TEXT, `colophon` TEXT, `restricted` INTEGER NOT NULL, `restrictedMsg` TEXT, `merchUrl` TEXT, `relatedSeries` TEXT, `original` INTEGER NOT NULL, `descOrder` INTEGER NOT NULL, `publishDays` TEXT, `tags` TEXT, `onSale` INTEGER NOT NULL, `discountRate` INTEGER NOT NULL, `saleStartDate` TEXT, `saleEndDate` TEXT, `subscribeCnt` INTEGER NOT NULL, `likeCnt` INTEGER NOT NULL, `viewCnt` INTEGER NOT NULL, `commentCnt` INTEGER NOT NULL, `newEpisodeCnt` INTEGER NOT NULL, `up` INTEGER NOT NULL, `hasNewEpisode` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedDate` TEXT, `lastEpisodeUpdatedDate` TEXT, `lastEpisodeModifiedDate` TEXT, `lastEpisodeScheduledDate` TEXT, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodeThumbUrl` TEXT, `privateReading` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `notificationOn` INTEGER NOT NULL, `spLikeCnt` INTEGER NOT NULL, `mustPayCnt` INTEGER NOT NULL, `wopInterval` INTEGER NOT NULL, `unusedKeyCnt` INTEGER NOT NULL, `earlyAccessEpCnt` INTEGER NOT NULL, `displayAd` INTEGER NOT NULL, `availableImpression` INTEGER NOT NULL, `supportingAd` TEXT, `supportingAdLink` TEXT, `masterKeyBanner` INTEGER NOT NULL, `selectedCollectionId` INTEGER, `timer_createdDate` TEXT, `timer_endDate` TEXT, `timer_interval` INTEGER, `timer_enabled` INTEGER, `announcement_title` TEXT, `announcement_body` TEXT, `announcement_startDate` TEXT, `announcement_endDate` TEXT, PRIMARY KEY(`id`))")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_id` ON `series` (`id`)")

        // episodes
        database.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `title` TEXT NOT NULL, `scene` INTEGER NOT NULL, `free` INTEGER NOT NULL, `thumb` TEXT, `createdDate` TEXT, `unlocked` INTEGER NOT NULL, `earlyAccess` INTEGER NOT NULL, `supportSupportingAd` INTEGER NOT NULL, `scheduledDate` TEXT, `matureReasons` TEXT, `nextEpisode` TEXT, `prevEpisode` TEXT, `description` TEXT, `tags` TEXT, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL, `nu` INTEGER NOT NULL, `openComments` INTEGER, `viewCnt` INTEGER, `commentCnt` INTEGER, `likeCnt` INTEGER, `liked` INTEGER, `contentSize` INTEGER, `contents` TEXT, `downloadable` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The indexes are recreated because dropping episodes removed them.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)")

        // hidden_recent_read
        database.execSQL("CREATE TABLE IF NOT EXISTS `hidden_recent_read` (`seriesId` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `hiddenDate` TEXT NOT NULL, PRIMARY KEY(`seriesId`), FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // hidden_recent_read is keyed by seriesId, so it holds one hidden entry per series. Its
        // rows cascade with the user row named by userId rather than with series.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hidden_recent_read_seriesId` ON `hidden_recent_read` (`seriesId`)")

        // series_key
        database.execSQL("CREATE TABLE IF NOT EXISTS `series_key` (`seriesId` INTEGER, `unusedKeyCnt` INTEGER NOT NULL, `unusedMasterKeyCnt` INTEGER NOT NULL, `remainingFreeKeyCnt` INTEGER NOT NULL, `remainingKeyCnt` INTEGER NOT NULL, `mustPay` INTEGER NOT NULL, `autoUnlock` INTEGER NOT NULL, `autoUnlockPrice` INTEGER NOT NULL, `masterKeyAvailable` INTEGER NOT NULL, `timer_createdDate` TEXT, `timer_endDate` TEXT, `timer_interval` INTEGER, `timer_enabled` INTEGER, PRIMARY KEY(`seriesId`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

        // series_navigation
        database.execSQL("CREATE TABLE IF NOT EXISTS `series_navigation` (`id` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeThumb` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodePoint` INTEGER, `descOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

        // download_episode
        database.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentText` TEXT, `contents` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // download_episode keeps the NOT NULL contents layout from the 6 to 7 step, now with
        // downloadedDate stored as TEXT.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")

        // DownloadSeriesState
        database.execSQL(
            """
    CREATE VIEW `DownloadSeriesState` AS SELECT 
        series.id, series.title, series.thumb,
        COUNT(de.id) as downloadEpisodeCnt,
        CASE WHEN de.downloadedDate IS NULL THEN 1 ELSE  0 END AS downloading,
        SUM(de.size) as size
    FROM download_series AS ds
    INNER JOIN series ON ds.id = series.id
    INNER JOIN download_episode AS de ON de.seriesId = series.id
    GROUP BY 
        series.id            
        """
        )

        // DownloadEpisodeState
        database.execSQL(
            """
    CREATE VIEW `DownloadEpisodeState` AS SELECT 
        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,
        de.contents, de.contentKey, de.contentText, de.size, de.downloadedDate 
    FROM download_episode AS de
    INNER JOIN episodes ON de.id == episodes.id                
            """
        )
    }
}

val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing episodes get hasBgm 0 and a NULL bgmUrl.
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `hasBgm` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `bgmUrl` TEXT")
    }
}

val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The three NOT NULL columns here start at 0 on existing rows, and the two help note texts
        // start as NULL.
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `mustPay` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `helpNoteTitle` TEXT")
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `helpNoteDescription` TEXT")
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `hasGenre` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `hasBg` INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The view is dropped before being recreated because CREATE VIEW has no IF NOT EXISTS. The
        // new definition no longer exposes contents, contentKey or contentText, leaving the
        // episode fields plus size and downloadedDate.
        database.execSQL("DROP VIEW IF EXISTS `DownloadEpisodeState`")
        //simplify view
        database.execSQL(
            """
    CREATE VIEW `DownloadEpisodeState` AS SELECT 
        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,
        de.size, de.downloadedDate 
    FROM download_episode AS de
    INNER JOIN episodes ON de.id == episodes.id
        """
        )
    }
}

val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // lastReadEpisodePoint changes from INTEGER to REAL, which needs a rebuild.
        // series_navigation1 keeps the old column order, so SELECT * copies by position. REAL
        // affinity stores an old value such as 3 as 3.0.
        database.execSQL("CREATE TABLE IF NOT EXISTS `series_navigation1` (`id` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeThumb` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodePoint` REAL, `descOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("INSERT INTO `series_navigation1` SELECT * FROM `series_navigation`")
        // The old table is dropped so the rebuilt one can take the name series_navigation.
        database.execSQL("DROP TABLE IF EXISTS `series_navigation`")
        database.execSQL("ALTER TABLE `series_navigation1` RENAME TO `series_navigation`")
    }
}

val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `series` ADD COLUMN `link_seriesId` INTEGER")
        // The three link_ columns are nullable, so they start as NULL on every existing series.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `link_languageCode` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `link_languageDisplayName` TEXT")
    }
}

val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // download_episode is rebuilt with contentFileUrl in place of contentText, which drops
        // every downloaded episode row. Since the 24 to 25 step, the views read only id, seriesId,
        // size and downloadedDate from this table, and all of these remain.
        database.execSQL("DROP TABLE IF EXISTS `download_episode`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentFileUrl` TEXT, `contents` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")
    }
}

val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT 1 marks every existing series as activated, unlike the 0 defaults used for the
        // other flags.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `activated` INTEGER NOT NULL DEFAULT 1")
    }
}

val MIGRATION_29_30 = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP VIEW IF EXISTS `DownloadSeriesState`")
        // This is the same view as in the 6 to 7 step with an ORDER BY added: rows with
        // downloading 0 come before those with 1, and then rows are ordered by downloadedDate.
        database.execSQL(
            """
    CREATE VIEW `DownloadSeriesState` AS SELECT 
        series.id, series.title, series.thumb,
        COUNT(de.id) as downloadEpisodeCnt,
        CASE WHEN de.downloadedDate IS NULL THEN 1 ELSE  0 END AS downloading,
        SUM(de.size) as size
    FROM download_series AS ds
    INNER JOIN series ON ds.id = series.id
    INNER JOIN download_episode AS de ON de.seriesId = series.id
    GROUP BY 
        series.id
    ORDER BY
        downloading, de.downloadedDate
        """
        )
    }
}

val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing collection rows get banner sizes of 0 and a NULL coverType.
        database.execSQL("ALTER TABLE `collection` ADD COLUMN `bannerWidth` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `collection` ADD COLUMN `bannerHeight` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `collection` ADD COLUMN `coverType` TEXT")
    }
}

val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Both new columns are nullable, so existing series and episodes rows hold NULL.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `three_hour_timer_interval` INTEGER")
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `closingDate` TEXT")
    }
}

val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // pagination starts as NULL on existing collection rows.
        database.execSQL("ALTER TABLE `collection` ADD COLUMN `pagination` TEXT")
    }
}

val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // bulkUnlockDiscount starts as NULL. watchAdInvisible is NOT NULL, so it takes 0.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `bulkUnlockDiscount` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `watchAdInvisible` INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_34_35 = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The same ticket columns are added to both series and series_key with the same defaults:
        // counts at 0, and type and date as NULL.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `totalTicketCnt` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `expireTicketType` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `expireTicketCnt` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `expireTicketDate` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `badges` TEXT")
        database.execSQL("ALTER TABLE `series_key` ADD COLUMN `totalTicketCnt` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `series_key` ADD COLUMN `expireTicketType` TEXT")
        database.execSQL("ALTER TABLE `series_key` ADD COLUMN `expireTicketCnt` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `series_key` ADD COLUMN `expireTicketDate` TEXT")
    }
}

val MIGRATION_35_36 = object : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DEFAULT NULL leaves existing series with NULL rather than 0, so those rows hold no value
        // for the flag until it is written.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `isFirstEpisodeFree` INTEGER DEFAULT NULL")
    }
}
