/*
 * Defines Room Migration objects for the local cache's SQLite schema; each one upgrades it by one
 * version step, from the first number to the second. When these objects are registered, Room
 * chains them to upgrade an older database one step at a time, so each migrate body may assume the
 * schema left by the step before it. Most steps only add columns. The others rebuild a table by
 * creating a copy, moving its rows, dropping the original and renaming the copy, or they drop and
 * recreate tables and the two download views outright. Statements run either through direct
 * execSQL calls or in batches through MigrationHelper.execAll.
 */
package com.lantania.data.cache

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.MigrationHelper

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts NOT NULL on an added column only together with a non-null DEFAULT. Every
        // existing layouts row therefore gets hasAlterTitle = 0, and the later steps use the same
        // pattern.
        database.execSQL("ALTER TABLE layouts ADD COLUMN hasAlterTitle INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Uses the same NOT NULL DEFAULT 0 pattern on series, so rows cached before this step read
        // masterKeyBanner as 0.
        database.execSQL("ALTER TABLE series ADD COLUMN masterKeyBanner INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Rebuilds series by copy-and-rename, then recreates episodes from scratch and adds the key and
 * download tables. Rows in series survive this step. Rows in episodes do not, because that table
 * is dropped before it is created again.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // series2 must declare exactly as many columns as the version-5 series table, in the same
        // order. The next statement copies with SELECT *, and SQLite matches columns by position,
        // not by name. A count mismatch makes the INSERT fail, and a reordering puts values into
        // the wrong columns without any error.
        database.execSQL("CREATE TABLE IF NOT EXISTS `series2` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` TEXT, `saleType` TEXT, `thumb` TEXT NOT NULL, `bookCoverUrl` TEXT, `backgroundUrl` TEXT, `rectBannerUrl` TEXT, `creators` TEXT, `genre` TEXT, `subTitle` TEXT, `blurb` TEXT, `episodeCnt` INTEGER NOT NULL, `humanUrl` TEXT, `colophon` TEXT, `restricted` INTEGER NOT NULL, `restrictedMsg` TEXT, `merchUrl` TEXT, `relatedSeries` TEXT, `original` INTEGER NOT NULL, `descOrder` INTEGER NOT NULL, `publishDays` TEXT, `tags` TEXT, `onSale` INTEGER NOT NULL, `discountRate` INTEGER NOT NULL, `saleEndDate` INTEGER, `subscribeCnt` INTEGER NOT NULL, `likeCnt` INTEGER NOT NULL, `viewCnt` INTEGER NOT NULL, `commentCnt` INTEGER NOT NULL, `newEpisodeCnt` INTEGER NOT NULL, `up` INTEGER NOT NULL, `hasNewEpisode` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `updatedDate` INTEGER, `lastEpisodeUpdatedDate` INTEGER, `lastEpisodeScheduledDate` INTEGER, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeDate` INTEGER, `privateReading` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `notificationOn` INTEGER NOT NULL, `spLikeCnt` INTEGER NOT NULL, `mustPayCnt` INTEGER NOT NULL, `wopInterval` INTEGER NOT NULL, `unusedKeyCnt` INTEGER NOT NULL, `earlyAccessEpCnt` INTEGER NOT NULL, `displayAd` INTEGER NOT NULL, `availableImpression` INTEGER NOT NULL, `supportingAd` TEXT, `supportingAdLink` TEXT, `masterKeyBanner` INTEGER NOT NULL, `timer_createdDate` INTEGER, `timer_endDate` INTEGER, `timer_interval` INTEGER, `timer_enabled` INTEGER, PRIMARY KEY(`id`))")
        // Copies every row. If any existing row holds NULL in a column that series2 declares NOT
        // NULL, the insert aborts with a constraint error.
        database.execSQL("INSERT INTO `series2` SELECT * FROM `series`")
        // The old table is dropped only after the copy has finished. The rename then gives series2
        // the name that the other tables' foreign keys and queries use.
        database.execSQL("DROP TABLE IF EXISTS `series`")
        database.execSQL("ALTER TABLE `series2` RENAME TO `series`")
        // This column is added after the rename, so the positional copy above does not have to
        // account for it; existing rows read NULL. The same holds for rgbHex below.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `lastReadEpisodePoint` INTEGER")
        // Index names follow Room's index_<table>_<column> pattern. episodes is dropped and
        // recreated rather than altered, so its cached rows are discarded. Its seriesId foreign
        // key cascades updates and deletes from series.
        MigrationHelper.execAll(
            database,
            "ALTER TABLE `series` ADD COLUMN `rgbHex` TEXT",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_series_id` ON `series` (`id`)",
            "DROP TABLE IF EXISTS `episodes`",
            "CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `title` TEXT NOT NULL, `scene` INTEGER NOT NULL, `free` INTEGER NOT NULL, `thumb` TEXT, `createdDate` INTEGER, `unlocked` INTEGER NOT NULL, `earlyAccess` INTEGER NOT NULL, `supportSupportingAd` INTEGER NOT NULL, `scheduledDate` INTEGER, `nextEpisode` TEXT, `prevEpisode` TEXT, `description` TEXT, `tags` TEXT, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL, `nu` INTEGER NOT NULL, `openComments` INTEGER, `viewCnt` INTEGER, `commentCnt` INTEGER, `likeCnt` INTEGER, `liked` INTEGER, `contentSize` INTEGER, `contents` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        // series_key holds at most one row per series, since seriesId is its primary key, and it
        // also cascades from series. download_series is a bare list of ids, and download_episode
        // below hangs off it.
        MigrationHelper.execAll(
            database,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)",
            "CREATE TABLE IF NOT EXISTS `series_key` (`seriesId` INTEGER, `unusedKeyCnt` INTEGER NOT NULL, `unusedMasterKeyCnt` INTEGER NOT NULL, `remainingFreeKeyCnt` INTEGER NOT NULL, `remainingKeyCnt` INTEGER NOT NULL, `mustPay` INTEGER NOT NULL, `autoUnlock` INTEGER NOT NULL, `autoUnlockPrice` INTEGER NOT NULL, `timer_createdDate` INTEGER, `timer_endDate` INTEGER, `timer_interval` INTEGER, `timer_enabled` INTEGER, PRIMARY KEY(`seriesId`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `download_series` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // Each downloaded episode points to a download_series row. Deleting that row therefore
        // also deletes its download_episode rows through ON DELETE CASCADE.
        database.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentText` TEXT, `filePaths` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")
    }
}

/**
 * Replaces download_episode, with contents taking the place of filePaths, and defines the two
 * views over it. Rows for downloaded episodes are not carried over.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Both views select from download_episode, so they are removed before that table is
        // dropped. They are created again at the end, once the table and its indexes exist.
        database.execSQL("DROP VIEW IF EXISTS `DownloadSeriesState`")
        database.execSQL("DROP VIEW IF EXISTS `DownloadEpisodeState`")
        database.execSQL("DROP TABLE IF EXISTS `download_episode`")

        database.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentText` TEXT, `contents` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")

        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")

        // DownloadSeriesState yields one row per series that is in download_series, exists in
        // series and has at least one download_episode row; the INNER JOINs leave out any series
        // missing one of these. For example, a series with two download_episode rows of size 100
        // and 250 gives downloadEpisodeCnt 2 and size 350. downloading is not aggregated, so
        // SQLite computes it from one row of the group that it picks: 1 if that row's
        // downloadedDate is NULL, otherwise 0.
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

        // DownloadEpisodeState pairs each download_episode row with the episodes row that has the
        // same id. Because of the INNER JOIN, a download with no matching episode does not appear
        // in the view.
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
        // displayOrder is nullable and has no default, so existing genres rows read NULL.
        database.execSQL("ALTER TABLE genres ADD COLUMN displayOrder INTEGER")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing series_key rows get masterKeyAvailable = 0.
        database.execSQL("ALTER TABLE series_key ADD COLUMN masterKeyAvailable INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable, so existing layouts rows read NULL for endDate.
        database.execSQL("ALTER TABLE layouts ADD COLUMN `endDate` INTEGER")
    }
}

val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing series rows read NULL for saleStartDate.
        database.execSQL("ALTER TABLE series ADD COLUMN saleStartDate INTEGER")
    }
}

/**
 * Rebuilds layouts so that its content column becomes results, declared TEXT NOT NULL, and adds a
 * flag column to episodes.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // results is declared NOT NULL here, while the old content column allowed NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `layouts_temp` (`id` INTEGER NOT NULL, `title` TEXT, `blurb` TEXT NOT NULL, `xref` TEXT, `vueType` TEXT NOT NULL, `responseType` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `showGenre` INTEGER NOT NULL, `showSubTitle` INTEGER NOT NULL, `reloadable` INTEGER NOT NULL, `hasShow` INTEGER NOT NULL, `hasSortBy` INTEGER NOT NULL, `order` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `results` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This must run before the copy. Without it, a single row whose content is NULL would make
        // the INSERT below fail on the NOT NULL results column; after it, such rows carry an empty
        // string.
        database.execSQL("UPDATE `layouts` SET `content` = '' WHERE `content` is NULL")
        // Columns are named only on the SELECT side, so their order must match the declared order
        // of layouts_temp. content lands in results because it is last in both lists.
        database.execSQL("INSERT INTO `layouts_temp` SELECT `id`, `title`, `blurb`, `xref`, `vueType`, `responseType`, `hasMore`, `showGenre`, `showSubTitle`, `reloadable`, `hasShow`, `hasSortBy`, `order`, `lastUpdatedDate`, `content` FROM `layouts`")
        // No IF EXISTS is needed here: layouts was read by the statement above, so it exists at
        // this point.
        database.execSQL("DROP TABLE `layouts`")
        database.execSQL("ALTER TABLE `layouts_temp` RENAME TO `layouts`")
        // The unique id index is created again because dropping layouts also dropped its indexes.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_layouts_id` ON `layouts` (`id`)")
        // Existing episodes get downloadable = 0.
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
        // Existing user rows get saveSorting = 0.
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
        // reading_campaign is keyed by heroInboxId. seriesId is a plain column with no foreign
        // key, so deleting a series does not remove rows here.
        database.execSQL("CREATE TABLE IF NOT EXISTS `reading_campaign` (`heroInboxId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, PRIMARY KEY(`heroInboxId`))")
        // The column is nullable, so existing series read NULL.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `selectedCollectionId` INTEGER")
    }
}

val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each ALTER TABLE adds a single column, so the four columns take four statements. All
        // four are nullable, and existing series rows read NULL in each.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_title` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_body` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_startDate` INTEGER")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `announcement_endDate` INTEGER")
    }
}

val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `matureReasons` TEXT")
    }
}

val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing layouts rows get type 'HOME' and bookCoverType 'LIST_VIEW'. The DEFAULT is what
        // allows NOT NULL on an added column.
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `type` TEXT DEFAULT 'HOME' NOT NULL")
        database.execSQL("ALTER TABLE `layouts` ADD COLUMN `bookCoverType` TEXT DEFAULT 'LIST_VIEW' NOT NULL")
    }
}

/**
 * Turns stored timestamps from numbers into text. layouts and genres are rebuilt with their rows
 * kept and lastUpdatedDate converted. series, episodes, series_key, series_navigation,
 * hidden_recent_read and download_episode are dropped and recreated with TEXT date columns, and
 * none of their rows are copied. The two download views are then recreated over the new tables.
 */
val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Handle Datetime conversion for layouts.lastUpdatedDate

        database.execSQL("CREATE TABLE IF NOT EXISTS `layouts1` (" +
                "`id` INTEGER NOT NULL, " +
                "`title` TEXT, " +
                "`blurb` TEXT NOT NULL, " +
                "`xref` TEXT, " +
                "`vueType` TEXT NOT NULL, " +
                "`responseType` TEXT NOT NULL, " +
                "`bookCoverType` TEXT NOT NULL, " +
                "`hasMore` INTEGER NOT NULL, " +
                "`showGenre` INTEGER NOT NULL, " +
                "`showSubTitle` INTEGER NOT NULL, " +
                "`reloadable` INTEGER NOT NULL, " +
                "`hasShow` INTEGER NOT NULL, " +
                "`hasSortBy` INTEGER NOT NULL, " +
                "`results` TEXT NOT NULL, " +
                "`order` INTEGER NOT NULL, " +
                "`lastUpdatedDate` TEXT, " +
                "`type` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))"
        )
        // The columns are named in both lists, as `layouts1` orders them unlike the old table.
        database.execSQL("INSERT INTO `layouts1` (`id`, `title`, `blurb`, `xref`, `vueType`, `responseType`, `bookCoverType`, `hasMore`, `showGenre`, `showSubTitle`, `reloadable`, `hasShow`, `hasSortBy`, `results`, `order`, `lastUpdatedDate`, `type`) " +
                "SELECT `id`, `title`, `blurb`, `xref`, `vueType`, `responseType`, `bookCoverType`, `hasMore`, `showGenre`, `showSubTitle`, `reloadable`, `hasShow`, `hasSortBy`, `results`, `order`, `lastUpdatedDate`, `type` " +
                "FROM `layouts`"
        )
        // lastUpdatedDate held milliseconds since the Unix epoch. The copy into the TEXT column
        // stored the number as text, which SQLite turns back into an integer for the division.
        // Dividing two integers gives whole seconds (1500 becomes 1). datetime with 'unixepoch'
        // and 'localtime' then renders that as 'YYYY-MM-DD HH:MM:SS' text in the device's time
        // zone. A NULL stays NULL.
        database.execSQL("UPDATE `layouts1` " +
                "SET `lastUpdatedDate` = datetime(`lastUpdatedDate` / 1000, 'unixepoch', 'localtime')"
        )

        // The old table is dropped only once the converted copy is complete, and the rename
        // restores the name.
        database.execSQL("DROP TABLE IF EXISTS `layouts`")
        database.execSQL("ALTER TABLE `layouts1` RENAME TO `layouts`")
        // The index is created after the rename so that it attaches to the final layouts table.
        // genres1 is then filled the same way as layouts1, with the columns named on both sides of
        // the INSERT and the same millisecond-to-text conversion.
        MigrationHelper.execAll(
            database,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_layouts_id` ON `layouts` (`id`)",

            // Handle Datetime conversion for genres.lastUpdatedDate

            "CREATE TABLE IF NOT EXISTS `genres1` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`abbr` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`books` INTEGER NOT NULL, " +
                    "`description` TEXT, " +
                    "`displayOrder` INTEGER, " +
                    "`artworkUrl` TEXT, " +
                    "`ugcArtworkUrl` TEXT, " +
                    "`iconArtworkUrl` TEXT, " +
                    "`series` TEXT, " +
                    "`ugcSeries` TEXT, " +
                    "`seriesCnt` INTEGER NOT NULL, " +
                    "`groupId` INTEGER NOT NULL, " +
                    "`shortcut` INTEGER NOT NULL, " +
                    "`lastUpdatedDate` TEXT, " +
                    "PRIMARY KEY(`id`))",
            "INSERT INTO `genres1` (`id`, `abbr`, `name`, `books`, `description`, `displayOrder`, `artworkUrl`, `ugcArtworkUrl`, `iconArtworkUrl`, `series`, `ugcSeries`, `seriesCnt`, `groupId`, `shortcut`, `lastUpdatedDate`) SELECT `id`, `abbr`, `name`, `books`, `description`, `displayOrder`, `artworkUrl`, `ugcArtworkUrl`, `iconArtworkUrl`, `series`, `ugcSeries`, `seriesCnt`, `groupId`, `shortcut`, `lastUpdatedDate` FROM `genres`",
            "UPDATE `genres1` " +
                    "SET `lastUpdatedDate` = datetime(`lastUpdatedDate` / 1000, 'unixepoch', 'localtime')"
        )
        // DownloadSeriesState is dropped here, ahead of the tables it reads (series and
        // download_episode). It is recreated near the end, once both exist again.
        MigrationHelper.execAll(
            database,
            "DROP TABLE IF EXISTS `genres`",
            "ALTER TABLE `genres1` RENAME TO `genres`",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_id` ON `genres` (`id`)",
            "DROP VIEW IF EXISTS `DownloadSeriesState`")

        // Drop outdated tables
        MigrationHelper.execAll(
            database,
            "DROP VIEW IF EXISTS `DownloadEpisodeState`",
            "DROP TABLE IF EXISTS `download_episode`",
            "DROP TABLE IF EXISTS `episodes`",
            "DROP TABLE IF EXISTS `hidden_recent_read`")
        // series is dropped only after the views and the tables that refer to it: episodes,
        // series_key and series_navigation. Its replacement is created straight away, starts empty
        // and declares every date column as TEXT.
        MigrationHelper.execAll(
            database,
            "DROP TABLE IF EXISTS `series_key`",
            "DROP TABLE IF EXISTS `series_navigation`",
            "DROP TABLE IF EXISTS `series`",

            // Handle Datetime conversion for series.lastEpisodeModifiedDate, series.saleStartDate
            // series.saleEndDate, and series.lastReadEpisodeDate, series.timer_createdDate, series.timer_endDate

            "CREATE TABLE IF NOT EXISTS `series` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`description` TEXT, " +
                    "`type` TEXT, " +
                    "`saleType` TEXT, " +
                    "`thumb` TEXT NOT NULL, " +
                    "`bookCoverUrl` TEXT, " +
                    "`backgroundUrl` TEXT, " +
                    "`rectBannerUrl` TEXT, " +
                    "`creators` TEXT, " +
                    "`genre` TEXT, " +
                    "`rgbHex` TEXT, " +
                    "`subTitle` TEXT, " +
                    "`blurb` TEXT, " +
                    "`episodeCnt` INTEGER NOT NULL, " +
                    "`humanUrl` TEXT, " +
                    "`colophon` TEXT, " +
                    "`restricted` INTEGER NOT NULL, " +
                    "`restrictedMsg` TEXT, " +
                    "`merchUrl` TEXT, " +
                    "`relatedSeries` TEXT, " +
                    "`original` INTEGER NOT NULL, " +
                    "`descOrder` INTEGER NOT NULL, " +
                    "`publishDays` TEXT, " +
                    "`tags` TEXT, " +
                    "`onSale` INTEGER NOT NULL, " +
                    "`discountRate` INTEGER NOT NULL, " +
                    "`saleStartDate` TEXT, " +
                    "`saleEndDate` TEXT, " +
                    "`subscribeCnt` INTEGER NOT NULL, " +
                    "`likeCnt` INTEGER NOT NULL, " +
                    "`viewCnt` INTEGER NOT NULL, " +
                    "`commentCnt` INTEGER NOT NULL, " +
                    "`newEpisodeCnt` INTEGER NOT NULL, " +
                    "`up` INTEGER NOT NULL, " +
                    "`hasNewEpisode` INTEGER NOT NULL, " +
                    "`completed` INTEGER NOT NULL, " +
                    "`updatedDate` TEXT, " +
                    "`lastEpisodeUpdatedDate` TEXT, " +
                    "`lastEpisodeModifiedDate` TEXT, " +
                    "`lastEpisodeScheduledDate` TEXT, " +
                    "`lastReadEpisodeId` INTEGER, " +
                    "`lastReadEpisodeScene` INTEGER NOT NULL, " +
                    "`lastReadEpisodeTitle` TEXT, " +
                    "`lastReadEpisodeDate` TEXT, " +
                    "`lastReadEpisodeThumbUrl` TEXT, " +
                    "`privateReading` INTEGER NOT NULL, " +
                    "`bookmarked` INTEGER NOT NULL, " +
                    "`claimed` INTEGER NOT NULL, " +
                    "`notificationOn` INTEGER NOT NULL, " +
                    "`spLikeCnt` INTEGER NOT NULL, " +
                    "`mustPayCnt` INTEGER NOT NULL, " +
                    "`wopInterval` INTEGER NOT NULL, " +
                    "`unusedKeyCnt` INTEGER NOT NULL, " +
                    "`earlyAccessEpCnt` INTEGER NOT NULL, " +
                    "`displayAd` INTEGER NOT NULL, " +
                    "`availableImpression` INTEGER NOT NULL, " +
                    "`supportingAd` TEXT, " +
                    "`supportingAdLink` TEXT, " +
                    "`masterKeyBanner` INTEGER NOT NULL, " +
                    "`selectedCollectionId` INTEGER, " +
                    "`timer_createdDate` TEXT, " +
                    "`timer_endDate` TEXT, " +
                    "`timer_interval` INTEGER, " +
                    "`timer_enabled` INTEGER, " +
                    "`announcement_title` TEXT, " +
                    "`announcement_body` TEXT, " +
                    "`announcement_startDate` TEXT, " +
                    "`announcement_endDate` TEXT, " +
                    "PRIMARY KEY(`id`))")
        // The episodes table and its two indexes are created after series, the table its foreign
        // key points to. Like series, it starts empty.
        MigrationHelper.execAll(
            database,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_series_id` ON `series` (`id`)",

            // Handle Datetime conversion for episodes.createdDate, episodes.scheduledDate

            "CREATE TABLE IF NOT EXISTS `episodes` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`seriesId` INTEGER NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`scene` INTEGER NOT NULL, " +
                    "`free` INTEGER NOT NULL, " +
                    "`thumb` TEXT, " +
                    "`createdDate` TEXT, " +
                    "`unlocked` INTEGER NOT NULL, " +
                    "`earlyAccess` INTEGER NOT NULL, " +
                    "`supportSupportingAd` INTEGER NOT NULL, " +
                    "`scheduledDate` TEXT, " +
                    "`matureReasons` TEXT, " +
                    "`nextEpisode` TEXT, " +
                    "`prevEpisode` TEXT, " +
                    "`description` TEXT, " +
                    "`tags` TEXT, " +
                    "`nsfw` INTEGER NOT NULL, " +
                    "`read` INTEGER NOT NULL, " +
                    "`nu` INTEGER NOT NULL, " +
                    "`openComments` INTEGER, " +
                    "`viewCnt` INTEGER, " +
                    "`commentCnt` INTEGER, " +
                    "`likeCnt` INTEGER, " +
                    "`liked` INTEGER, " +
                    "`contentSize` INTEGER, " +
                    "`contents` TEXT, " +
                    "`downloadable` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)")
        // hidden_recent_read references user, a table this step leaves untouched. series_key and
        // series_navigation reference series, which was recreated above. series_navigation uses id
        // as both its primary key and its foreign key, so it holds at most one row per series.
        MigrationHelper.execAll(
            database,

            // Handle Datetime conversion for hidden_recent_read.hiddenDate

            "CREATE TABLE IF NOT EXISTS `hidden_recent_read` (" +
                    "`seriesId` INTEGER NOT NULL, " +
                    "`lastReadEpisodeId` INTEGER NOT NULL, " +
                    "`userId` INTEGER NOT NULL, " +
                    "`hiddenDate` TEXT NOT NULL, " +
                    "PRIMARY KEY(`seriesId`), " +
                    "FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hidden_recent_read_seriesId` ON `hidden_recent_read` (`seriesId`)",

            // Handle Datetime conversion for series_key.timer_createdDate, series_key.timer_endDate

            "CREATE TABLE IF NOT EXISTS `series_key` (" +
                    "`seriesId` INTEGER, " +
                    "`unusedKeyCnt` INTEGER NOT NULL, " +
                    "`unusedMasterKeyCnt` INTEGER NOT NULL, " +
                    "`remainingFreeKeyCnt` INTEGER NOT NULL, " +
                    "`remainingKeyCnt` INTEGER NOT NULL, " +
                    "`mustPay` INTEGER NOT NULL, " +
                    "`autoUnlock` INTEGER NOT NULL, " +
                    "`autoUnlockPrice` INTEGER NOT NULL, " +
                    "`masterKeyAvailable` INTEGER NOT NULL, " +
                    "`timer_createdDate` TEXT, " +
                    "`timer_endDate` TEXT, " +
                    "`timer_interval` INTEGER, " +
                    "`timer_enabled` INTEGER, " +
                    "PRIMARY KEY(`seriesId`), " +
                    "FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",

            // Handle Datetime conversion for series_navigation.lastReadEpisodeDate

            "CREATE TABLE IF NOT EXISTS `series_navigation` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`lastReadEpisodeId` INTEGER, " +
                    "`lastReadEpisodeScene` INTEGER NOT NULL, " +
                    "`lastReadEpisodeTitle` TEXT, " +
                    "`lastReadEpisodeThumb` TEXT, " +
                    "`lastReadEpisodeDate` TEXT, " +
                    "`lastReadEpisodePoint` INTEGER, " +
                    "`descOrder` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`id`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // download_episode comes back empty with downloadedDate as TEXT and still references
        // download_series, which this step does not drop. The download_series ids therefore
        // survive, but DownloadSeriesState's INNER JOIN hides them until new episode rows appear.
        MigrationHelper.execAll(
            database,

            // Handle Datetime conversion for download_episode.downloadedDate

            "CREATE TABLE IF NOT EXISTS `download_episode` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`seriesId` INTEGER NOT NULL, " +
                    "`contentKey` TEXT, " +
                    "`contentText` TEXT, " +
                    "`contents` TEXT NOT NULL, " +
                    "`size` INTEGER NOT NULL, " +
                    "`downloadedDate` TEXT, " +
                    "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)",
            "CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)",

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
        """)

        // DownloadEpisodeState is created last, after both download_episode and episodes exist
        // again.
        database.execSQL(
            """
    CREATE VIEW `DownloadEpisodeState` AS SELECT 
        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,
        de.contents, de.contentKey, de.contentText, de.size, de.downloadedDate 
    FROM download_episode AS de
    INNER JOIN episodes ON de.id == episodes.id                
            """)
    }
}

val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // hasBgm needs DEFAULT 0 because it is NOT NULL. bgmUrl is nullable, so existing episodes
        // read NULL.
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `hasBgm` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `bgmUrl` TEXT")
    }
}

val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `mustPay` INTEGER NOT NULL DEFAULT 0")

        // apply runs the block with database as its receiver, so each execSQL goes to the same
        // database as the statement above. The two text columns start as NULL and the two flags as
        // 0.
        database.apply {
            execSQL("ALTER TABLE `layouts` ADD COLUMN `helpNoteTitle` TEXT")
            execSQL("ALTER TABLE `layouts` ADD COLUMN `helpNoteDescription` TEXT")
            execSQL("ALTER TABLE `layouts` ADD COLUMN `hasGenre` INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE `layouts` ADD COLUMN `hasBg` INTEGER NOT NULL DEFAULT 0")

        }
    }
}

val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Redefines DownloadEpisodeState without contents, contentKey and contentText. The old
        // view is dropped first because CREATE VIEW without IF NOT EXISTS fails if the name is
        // already taken.
        database.execSQL("DROP VIEW IF EXISTS `DownloadEpisodeState`")

        database.execSQL(
            """
    CREATE VIEW `DownloadEpisodeState` AS SELECT 
        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,
        de.size, de.downloadedDate 
    FROM download_episode AS de
    INNER JOIN episodes ON de.id == episodes.id
        """)
    }
}

/**
 * Changes series_navigation.lastReadEpisodePoint from INTEGER to REAL by copy-and-rename.
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `series_navigation1` (`id` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeThumb` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodePoint` REAL, `descOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // SELECT * copies by position, so series_navigation1 declares the same eight columns in
        // the same order as the table it replaces. Under REAL affinity an integer point such as 3
        // is stored as 3.0, and existing reading positions are kept.
        database.execSQL("INSERT INTO `series_navigation1` SELECT * FROM `series_navigation`")
        database.execSQL("DROP TABLE IF EXISTS `series_navigation`")
        database.execSQL("ALTER TABLE `series_navigation1` RENAME TO `series_navigation`")
    }
}

val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            // Adds three nullable link_ columns, so existing series read NULL in each.
            execSQL("ALTER TABLE `series` ADD COLUMN `link_seriesId` INTEGER")
            execSQL("ALTER TABLE `series` ADD COLUMN `link_languageCode` TEXT")
            execSQL("ALTER TABLE `series` ADD COLUMN `link_languageDisplayName` TEXT")
        }
    }
}

/**
 * Replaces contentText with contentFileUrl. Rows for downloaded episodes are discarded, because
 * the table is dropped rather than rebuilt. Both views name download_episode and select only id,
 * seriesId, size and downloadedDate from it, all still present, so they resolve against the new
 * table.
 */
val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `download_episode`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentFileUrl` TEXT, `contents` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The indexes are created again because DROP TABLE removed them along with the table.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")
    }
}

val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The default is 1 rather than 0, so every series already cached counts as activated after
        // the upgrade.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `activated` INTEGER NOT NULL DEFAULT 1")
    }
}

val MIGRATION_29_30 = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP VIEW IF EXISTS `DownloadSeriesState`")

        // This is the previous view plus an ORDER BY. Rows with downloading 0 come before rows
        // with 1, and within each group they sort by ascending downloadedDate, with NULL first in
        // SQLite. Like downloading, the downloadedDate used here comes from one row of the group.
        database.execSQL("""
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
        """)
    }
}

val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            // bannerWidth and bannerHeight default to 0 for existing collection rows, and
            // coverType is NULL.
            execSQL("ALTER TABLE `collection` ADD COLUMN `bannerWidth` INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE `collection` ADD COLUMN `bannerHeight` INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE `collection` ADD COLUMN `coverType` TEXT")
        }
    }
}

val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            // This step touches two tables, and both new columns are nullable, so existing rows
            // read NULL.
            execSQL("ALTER TABLE `series` ADD COLUMN `three_hour_timer_interval` INTEGER")
            execSQL("ALTER TABLE `episodes` ADD COLUMN `closingDate` TEXT")
        }
    }
}

val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // pagination is nullable, so existing collection rows read NULL.
        database.execSQL("ALTER TABLE `collection` ADD COLUMN `pagination` TEXT")
    }
}

val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing series get NULL for bulkUnlockDiscount and 0 for watchAdInvisible.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `bulkUnlockDiscount` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `watchAdInvisible` INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_34_35 = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds the same four ticket columns to both series and series_key, and series also gets
        // badges. In both tables, totalTicketCnt and expireTicketCnt start at 0 for existing rows,
        // while expireTicketType, expireTicketDate and badges start as NULL.
        database.execSQL("ALTER TABLE `series` ADD COLUMN `totalTicketCnt` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `expireTicketType` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `expireTicketCnt` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `expireTicketDate` TEXT")
        database.execSQL("ALTER TABLE `series` ADD COLUMN `badges` TEXT")
        MigrationHelper.execAll(
        database,
        "ALTER TABLE `series_key` ADD COLUMN `totalTicketCnt` INTEGER NOT NULL DEFAULT 0",
        "ALTER TABLE `series_key` ADD COLUMN `expireTicketType` TEXT",
        "ALTER TABLE `series_key` ADD COLUMN `expireTicketCnt` INTEGER NOT NULL DEFAULT 0",
        "ALTER TABLE `series_key` ADD COLUMN `expireTicketDate` TEXT"
        )
    }
}
