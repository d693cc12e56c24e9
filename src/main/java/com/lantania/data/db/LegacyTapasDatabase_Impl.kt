/*
 * Lets Room back an SQLite database of fourteen tables and two views, and gives out one instance
 * of each of thirteen DAO types. Room calls createOpenDelegate and createInvalidationTracker while
 * building the database, then drives the returned delegate on each open. It calls createAllTables
 * for a new file, dropAllTables for a destructive rebuild, onValidateSchema to compare the file
 * with the expected columns, indices, foreign keys and view SQL, and onOpen for every connection.
 * The table and view names are spelled out separately in createAllTables, dropAllTables, the
 * invalidation tracker, onValidateSchema and clearAllTables, so a schema change has to be made in
 * each list. Each DAO is built lazily from this database object, so all DAOs share its connections
 * and its invalidation tracker.
 */
package com.lantania.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lantania.data.db.dao.legacy.CollectionDao
import com.lantania.data.db.dao.legacy.CollectionDao_Impl
import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao
import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao_Impl
import com.lantania.data.db.dao.legacy.DownloadedSeriesDao
import com.lantania.data.db.dao.legacy.DownloadedSeriesDao_Impl
import com.lantania.data.db.dao.legacy.EpisodeDao
import com.lantania.data.db.dao.legacy.EpisodeDao_Impl
import com.lantania.data.db.dao.legacy.GenreDao
import com.lantania.data.db.dao.legacy.GenreDao_Impl
import com.lantania.data.db.dao.legacy.HiddenRecentReadDao
import com.lantania.data.db.dao.legacy.HiddenRecentReadDao_Impl
import com.lantania.data.db.dao.legacy.LayoutItemDao
import com.lantania.data.db.dao.legacy.LayoutItemDao_Impl
import com.lantania.data.db.dao.legacy.PendingActionDao
import com.lantania.data.db.dao.legacy.PendingActionDao_Impl
import com.lantania.data.db.dao.legacy.ReadingCampaignDao
import com.lantania.data.db.dao.legacy.ReadingCampaignDao_Impl
import com.lantania.data.db.dao.legacy.SeriesDao
import com.lantania.data.db.dao.legacy.SeriesDao_Impl
import com.lantania.data.db.dao.legacy.SeriesKeyDao
import com.lantania.data.db.dao.legacy.SeriesKeyDao_Impl
import com.lantania.data.db.dao.legacy.SeriesNavigationDao
import com.lantania.data.db.dao.legacy.SeriesNavigationDao_Impl
import com.lantania.data.db.dao.legacy.UserDao
import com.lantania.data.db.dao.legacy.UserDao_Impl
import kotlin.reflect.KClass

/**
 * The concrete database class that Room instantiates for LegacyTapasDatabase. It overrides the
 * abstract DAO getters and the schema hooks. The BillingTransaction table has no DAO getter in
 * this class, yet it is still created, validated, tracked and cleared along with the other
 * thirteen tables.
 */
public class LegacyTapasDatabase_Impl : LegacyTapasDatabase() {
   /**
    * Each DAO is held in a Kotlin lazy delegate, which is synchronized by default. The first call
    * to the matching getter builds the implementation with this database as its argument, and
    * every later call, from any thread, returns that same instance. A DAO that is never requested
    * is never constructed.
    */
   private val _layoutItemDao: Lazy<LayoutItemDao> = lazy { LayoutItemDao_Impl(this) }
   private val _genreDao: Lazy<GenreDao> = lazy { GenreDao_Impl(this) }
   private val _collectionDao: Lazy<CollectionDao> = lazy { CollectionDao_Impl(this) }
   private val _seriesDao: Lazy<SeriesDao> = lazy { SeriesDao_Impl(this) }
   private val _seriesKeyDao: Lazy<SeriesKeyDao> = lazy { SeriesKeyDao_Impl(this) }
   private val _seriesNavigationDao: Lazy<SeriesNavigationDao> = lazy { SeriesNavigationDao_Impl(this) }
   private val _episodeDao: Lazy<EpisodeDao> = lazy { EpisodeDao_Impl(this) }
   private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }
   private val _downloadedSeriesDao: Lazy<DownloadedSeriesDao> = lazy { DownloadedSeriesDao_Impl(this) }
   private val _downloadedEpisodeDao: Lazy<DownloadedEpisodeDao> = lazy { DownloadedEpisodeDao_Impl(this) }
   private val _hiddenRecentReadDao: Lazy<HiddenRecentReadDao> = lazy { HiddenRecentReadDao_Impl(this) }
   private val _readingCampaignDao: Lazy<ReadingCampaignDao> = lazy { ReadingCampaignDao_Impl(this) }
   /**
    * This is the last DAO field. Adding a DAO means adding a field like these, overriding its
    * getter below and adding its entry in getRequiredTypeConverterClasses, or the converter check
    * will not cover it.
    */
   private val _pendingActionDao: Lazy<PendingActionDao> = lazy { PendingActionDao_Impl(this) }

   /**
    * Returns a new, empty list and ignores the specs passed in, so this class gives Room no
    * automatic migrations. Moving an existing file to the version declared in createOpenDelegate
    * therefore depends on migrations registered with the Room builder, or on a destructive rebuild
    * through dropAllTables and createAllTables.
    */
   public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      // A fresh mutable list is returned on each call, so a caller that adds to it does not change
      // later results.
      val autoMigrations: MutableList<Migration> = mutableListOf()
      return autoMigrations
   }

   /**
    * Builds the tracker that tells observers which tables changed after a write. The tracker is
    * created once, from this database and the fixed list of table names. Observers of a view are
    * resolved through viewTables to the real tables, because SQLite fires triggers on tables and
    * not on views.
    */
   public override fun createInvalidationTracker(): InvalidationTracker {
      // This stays empty because createAllTables makes no virtual or FTS tables, so no table has a
      // shadow table that writes should be redirected to.
      val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
      // Tables each view reads from, so view observers are invalidated with them
      val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
      // Keys are the lower-case view names, and each set mirrors the FROM and JOIN clauses of that
      // view's SQL in createAllTables. For example, an insert into download_episode invalidates
      // observers of both DownloadSeriesState and DownloadEpisodeState. An update to series
      // reaches only DownloadSeriesState.
      val downloadSeriesStateTables: MutableSet<String> = mutableSetOf()
      downloadSeriesStateTables.add("download_series")
      downloadSeriesStateTables.add("series")
      downloadSeriesStateTables.add("download_episode")
      // If the view SQL in createAllTables gains or loses a joined table, this set must change
      // with it. Otherwise observers of the view miss updates to the new table, or are woken for a
      // table the view no longer reads.
      viewTables.put("downloadseriesstate", downloadSeriesStateTables)
      val downloadEpisodeStateTables: MutableSet<String> = mutableSetOf()
      downloadEpisodeStateTables.add("download_episode")
      downloadEpisodeStateTables.add("episodes")
      viewTables.put("downloadepisodestate", downloadEpisodeStateTables)
      // The fourteen names here match the tables made in createAllTables. A table left out of this
      // list would never notify its observers after writes. Views are not listed because they are
      // reached only through viewTables.
      return InvalidationTracker(this, shadowTablesMap, viewTables, "BillingTransaction", "layouts", "collection", "series", "series_key", "series_navigation", "episodes", "user", "genres", "download_series", "download_episode", "hidden_recent_read", "pending_actions", "reading_campaign")
   }

   /**
    * Maps each DAO interface to the converter classes its implementation reports. When the
    * database is built, Room checks this map and fails if a required converter was not handed to
    * the builder. The map has thirteen entries, one per DAO field, and none for
    * BillingTransaction.
    */
   public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
      val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
      // Each value comes from a static call on the implementation class, so the check can run
      // without creating any lazy DAO instance.
      typeConvertersMap.put(LayoutItemDao::class, LayoutItemDao_Impl.getRequiredConverters())
      typeConvertersMap.put(GenreDao::class, GenreDao_Impl.getRequiredConverters())
      typeConvertersMap.put(CollectionDao::class, CollectionDao_Impl.getRequiredConverters())
      typeConvertersMap.put(SeriesDao::class, SeriesDao_Impl.getRequiredConverters())
      typeConvertersMap.put(SeriesKeyDao::class, SeriesKeyDao_Impl.getRequiredConverters())
      typeConvertersMap.put(SeriesNavigationDao::class, SeriesNavigationDao_Impl.getRequiredConverters())
      typeConvertersMap.put(EpisodeDao::class, EpisodeDao_Impl.getRequiredConverters())
      typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
      typeConvertersMap.put(DownloadedSeriesDao::class, DownloadedSeriesDao_Impl.getRequiredConverters())
      typeConvertersMap.put(DownloadedEpisodeDao::class, DownloadedEpisodeDao_Impl.getRequiredConverters())
      typeConvertersMap.put(HiddenRecentReadDao::class, HiddenRecentReadDao_Impl.getRequiredConverters())
      typeConvertersMap.put(ReadingCampaignDao::class, ReadingCampaignDao_Impl.getRequiredConverters())
      // As in the field list above, a DAO missing from this map is simply not checked for
      // converters, so a missing converter would only show up when that DAO is first used.
      typeConvertersMap.put(PendingActionDao::class, PendingActionDao_Impl.getRequiredConverters())
      return typeConvertersMap
   }

   /**
    * Returns an empty set, matching createAutoMigrations: with no automatic migrations there are
    * no spec classes the builder must supply.
    */
   public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
      val autoMigrationSpecClasses: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
      return autoMigrationSpecClasses
   }

   /**
    * Returns the object Room uses while opening the file. The first argument, 36, is the schema
    * version. Room compares the first hash with the one stored in room_master_table when it opens
    * an existing file at this version, and refuses to open on a mismatch. The second hash is also
    * accepted as an older form of the same identity.
    */
   public override fun createOpenDelegate(): RoomOpenDelegate {
      val openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(36, "c84efccd075702c1c22bfcc3837b0021", "01e4560899064d169839d5a4af292226") {
         // Runs when Room creates a new file. Every table and index statement uses IF NOT EXISTS;
         // the two CREATE VIEW statements do not, and they come after all the tables they read.
         // Parent tables are created ahead of their children: series before series_key,
         // series_navigation and episodes, download_series before download_episode, and user
         // before hidden_recent_read.
         public override fun createAllTables(connection: SQLiteConnection) {
            // The purchase id is the only primary key column, so a second row with the same
            // inAppPurchaseId conflicts. All three columns are NOT NULL.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `BillingTransaction` (`inAppPurchaseId` INTEGER NOT NULL, `developerPayload` TEXT NOT NULL, `priceTierId` INTEGER NOT NULL, PRIMARY KEY(`inAppPurchaseId`))")
            // Flags such as hasMore, showGenre and reloadable are stored as INTEGER, and results
            // is a required TEXT column. The column named order is backquoted here because ORDER
            // is an SQL keyword. Any hand-written SQL against this table needs the same quoting.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `layouts` (`id` INTEGER NOT NULL, `title` TEXT, `blurb` TEXT NOT NULL, `xref` TEXT, `vueType` TEXT NOT NULL, `responseType` TEXT NOT NULL, `bookCoverType` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `showGenre` INTEGER NOT NULL, `showSubTitle` INTEGER NOT NULL, `reloadable` INTEGER NOT NULL, `hasShow` INTEGER NOT NULL, `hasSortBy` INTEGER NOT NULL, `results` TEXT NOT NULL, `order` INTEGER NOT NULL, `lastUpdatedDate` TEXT, `helpNoteTitle` TEXT, `helpNoteDescription` TEXT, `hasGenre` INTEGER NOT NULL, `hasBg` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // A unique index on the column that is already the primary key. The layouts block in
            // onValidateSchema lists this index as well, so adding or removing it on one side
            // alone fails validation.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_layouts_id` ON `layouts` (`id`)")
            // Here bookCoverType is INTEGER, while layouts has a TEXT column of the same name.
            // Values copied between the two tables change storage type. series and pagination are
            // nullable TEXT columns.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `bannerUrl` TEXT, `hasBanner` INTEGER NOT NULL, `bannerWidth` INTEGER NOT NULL, `bannerHeight` INTEGER NOT NULL, `bookCoverType` INTEGER NOT NULL, `coverType` TEXT, `series` TEXT, `pagination` TEXT, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_id` ON `collection` (`id`)")
            // The widest table. Column groups share prefixes such as timer_, announcement_ and
            // link_, and every column in those groups is nullable, so a row can leave a whole
            // group as NULL. The NOT NULL counters and flags, such as episodeCnt, likeCnt and
            // lastReadEpisodeScene, need a value on every insert.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` TEXT, `saleType` TEXT, `thumb` TEXT NOT NULL, `bookCoverUrl` TEXT, `backgroundUrl` TEXT, `rectBannerUrl` TEXT, `creators` TEXT, `genre` TEXT, `rgbHex` TEXT, `subTitle` TEXT, `blurb` TEXT, `episodeCnt` INTEGER NOT NULL, `humanUrl` TEXT, `colophon` TEXT, `restricted` INTEGER NOT NULL, `restrictedMsg` TEXT, `merchUrl` TEXT, `relatedSeries` TEXT, `original` INTEGER NOT NULL, `descOrder` INTEGER NOT NULL, `publishDays` TEXT, `tags` TEXT, `onSale` INTEGER NOT NULL, `discountRate` INTEGER NOT NULL, `saleStartDate` TEXT, `saleEndDate` TEXT, `subscribeCnt` INTEGER NOT NULL, `likeCnt` INTEGER NOT NULL, `viewCnt` INTEGER NOT NULL, `commentCnt` INTEGER NOT NULL, `newEpisodeCnt` INTEGER NOT NULL, `up` INTEGER NOT NULL, `hasNewEpisode` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `updatedDate` TEXT, `lastEpisodeUpdatedDate` TEXT, `lastEpisodeModifiedDate` TEXT, `lastEpisodeScheduledDate` TEXT, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodeThumbUrl` TEXT, `privateReading` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `notificationOn` INTEGER NOT NULL, `spLikeCnt` INTEGER NOT NULL, `timer_createdDate` TEXT, `timer_endDate` TEXT, `timer_interval` INTEGER, `timer_enabled` INTEGER, `mustPayCnt` INTEGER NOT NULL, `wopInterval` INTEGER NOT NULL, `unusedKeyCnt` INTEGER NOT NULL, `earlyAccessEpCnt` INTEGER NOT NULL, `displayAd` INTEGER NOT NULL, `availableImpression` INTEGER NOT NULL, `supportingAd` TEXT, `supportingAdLink` TEXT, `masterKeyBanner` INTEGER NOT NULL, `selectedCollectionId` INTEGER, `announcement_title` TEXT, `announcement_body` TEXT, `announcement_startDate` TEXT, `announcement_endDate` TEXT, `three_hour_timer_interval` INTEGER, `link_seriesId` INTEGER, `link_languageCode` TEXT, `link_languageDisplayName` TEXT, `bulkUnlockDiscount` TEXT, `watchAdInvisible` INTEGER NOT NULL, `totalTicketCnt` INTEGER NOT NULL, `expireTicketType` TEXT, `expireTicketCnt` INTEGER NOT NULL, `expireTicketDate` TEXT, `badges` TEXT, `isFirstEpisodeFree` INTEGER, PRIMARY KEY(`id`))")
            // This is the unique id index checked again in the series validation block.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_id` ON `series` (`id`)")
            // seriesId is both the primary key and the foreign key to series.id. As a nullable
            // INTEGER PRIMARY KEY it is SQLite's rowid alias: inserting NULL assigns the next
            // rowid, which must still exist in series once foreign keys are on. With series row 5
            // deleted, its series_key row goes too. Changing series.id from 5 to 6 rewrites
            // seriesId to 6.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `series_key` (`seriesId` INTEGER, `mustPay` INTEGER NOT NULL, `autoUnlock` INTEGER NOT NULL, `autoUnlockPrice` INTEGER NOT NULL, `timer_createdDate` TEXT, `timer_endDate` TEXT, `timer_interval` INTEGER, `timer_enabled` INTEGER, `totalTicketCnt` INTEGER NOT NULL, `expireTicketType` TEXT, `expireTicketCnt` INTEGER NOT NULL, `expireTicketDate` TEXT, `unusedKeyCnt` INTEGER NOT NULL, `unusedMasterKeyCnt` INTEGER NOT NULL, `remainingFreeKeyCnt` INTEGER NOT NULL, `remainingKeyCnt` INTEGER NOT NULL, `masterKeyAvailable` INTEGER NOT NULL, PRIMARY KEY(`seriesId`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // The primary key id is also the foreign key to series.id, so each series has at most
            // one navigation row, and that row is removed or renumbered with its series.
            // lastReadEpisodePoint is the only REAL column in the schema.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `series_navigation` (`id` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeThumb` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodePoint` REAL, `descOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Each episode belongs to one series through the required seriesId, which cascades on
            // delete and update. Deleting series 7 therefore removes every episode whose seriesId
            // is 7. nextEpisode and prevEpisode are nullable TEXT, not foreign keys.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `title` TEXT NOT NULL, `scene` INTEGER NOT NULL, `free` INTEGER NOT NULL, `thumb` TEXT, `createdDate` TEXT, `unlocked` INTEGER NOT NULL, `earlyAccess` INTEGER NOT NULL, `supportSupportingAd` INTEGER NOT NULL, `scheduledDate` TEXT, `matureReasons` TEXT, `nextEpisode` TEXT, `prevEpisode` TEXT, `description` TEXT, `tags` TEXT, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL, `nu` INTEGER NOT NULL, `openComments` INTEGER, `viewCnt` INTEGER, `commentCnt` INTEGER, `likeCnt` INTEGER, `liked` INTEGER, `contentSize` INTEGER, `contents` TEXT, `downloadable` INTEGER NOT NULL, `hasBgm` INTEGER NOT NULL, `bgmUrl` TEXT, `mustPay` INTEGER NOT NULL, `closingDate` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // The unique id index mirrors the primary key and is expected by the episodes
            // validation block.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)")
            // A non-unique index on seriesId. It serves lookups of episodes by series and the
            // child-row search SQLite runs when a series row is deleted or its id changes under
            // the cascade.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)")
            // Nothing in this table references another table. hidden_recent_read points here
            // through userId, so removing a user row cascades into that table.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `uname` TEXT, `displayName` TEXT NOT NULL, `profilePicUrl` TEXT NOT NULL, `bio` TEXT, `website` TEXT, `privateBookmarks` INTEGER NOT NULL, `nsfw` INTEGER NOT NULL, `creator` INTEGER NOT NULL, `joinedCreatorTip` INTEGER NOT NULL, `referrerCode` TEXT, `subscriberCnt` INTEGER NOT NULL, `supportBanner` TEXT, `email` TEXT, `hasCurrentPassword` INTEGER NOT NULL, `saveSorting` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // This index must stay in step with the user validation block like the other id
            // indices.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_id` ON `user` (`id`)")
            // The abbr column and the counters books, groupId, shortcut and seriesCnt are
            // required. displayOrder is nullable, so sorting on it places NULL rows first in
            // ascending SQLite order.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `genres` (`id` INTEGER NOT NULL, `abbr` TEXT NOT NULL, `name` TEXT, `books` INTEGER NOT NULL, `displayOrder` INTEGER, `groupId` INTEGER NOT NULL, `shortcut` INTEGER NOT NULL, `lastUpdatedDate` TEXT, `artworkUrl` TEXT, `description` TEXT, `ugcArtworkUrl` TEXT, `iconArtworkUrl` TEXT, `series` TEXT, `ugcSeries` TEXT, `seriesCnt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_id` ON `genres` (`id`)")
            // Holds only an id. A series counts as downloaded through the presence of a row here.
            // The id is not declared as a foreign key to series, so a row may exist with no
            // matching series; the DownloadSeriesState view then leaves it out because of its
            // inner join.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `download_series` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // seriesId references download_series, not series. Deleting a download_series row
            // cascades to its download_episode rows, while deleting a series row leaves them in
            // place. contents is required, and downloadedDate is nullable; the series view reads
            // NULL as still downloading.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentFileUrl` TEXT, `contents` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // The unique index on id repeats the primary key and is checked in the
            // download_episode validation block.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)")
            // Supports finding a series' downloaded episodes and the cascade search when a
            // download_series row is removed.
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)")
            // Keyed by seriesId alone, so there is at most one hidden entry per series whatever
            // the userId. userId cascades from user.id, so deleting user row 3 deletes every entry
            // whose userId is 3.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `hidden_recent_read` (`seriesId` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `hiddenDate` TEXT NOT NULL, PRIMARY KEY(`seriesId`), FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // A unique index on the primary key column, listed again in the hidden_recent_read
            // validation block.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hidden_recent_read_seriesId` ON `hidden_recent_read` (`seriesId`)")
            // With AUTOINCREMENT, SQLite keeps the highest id ever used in sqlite_sequence. New
            // ids therefore keep rising and are not reused after deletes: after ids 1 to 3 are
            // deleted, the next insert still gets 4. type and ids are required, and data may be
            // NULL.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `ids` TEXT NOT NULL, `data` TEXT)")
            // This unique index duplicates the primary key and is expected by the pending_actions
            // validation block.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pending_actions_id` ON `pending_actions` (`id`)")
            // heroInboxId is the key, and seriesId has no foreign key, so a row stays when the
            // series it names is deleted.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `reading_campaign` (`heroInboxId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, PRIMARY KEY(`heroInboxId`))")
            // Gives one row per series that has a download_series row, a series row and at least
            // one download_episode row, since both joins are INNER. For series 7 with episodes of
            // size 100, 200 and 300, downloadEpisodeCnt is 3 and size is 600. downloading uses a
            // non-aggregated downloadedDate, so SQLite takes it from one row of the group. Rows
            // with 0 sort before rows with 1, then by that date.
            connection.execSQL("CREATE VIEW `DownloadSeriesState` AS SELECT \n        series.id, series.title, series.thumb,\n        COUNT(de.id) as downloadEpisodeCnt,\n        CASE WHEN de.downloadedDate IS NULL THEN 1 ELSE  0 END AS downloading,\n        SUM(de.size) as size\n    FROM download_series AS ds\n    INNER JOIN series ON ds.id = series.id\n    INNER JOIN download_episode AS de ON de.seriesId = series.id\n    GROUP BY \n        series.id\n    ORDER BY\n        downloading, de.downloadedDate")
            // Lists each downloaded episode that also has a row in episodes, matched on id; == is
            // SQLite's equality operator. Title, scene and thumb come from episodes, and size and
            // downloadedDate come from download_episode. An episode without a download date
            // therefore shows a NULL downloadedDate.
            connection.execSQL("CREATE VIEW `DownloadEpisodeState` AS SELECT \n        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,\n        de.size, de.downloadedDate \n    FROM download_episode AS de\n    INNER JOIN episodes ON de.id == episodes.id")
            // Room keeps the schema identity in this single-row table. It is not part of the DAO
            // tables, so dropAllTables and clearAllTables leave it alone.
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // OR REPLACE overwrites any existing row, so running this again after a destructive
            // rebuild leaves exactly one row holding the hash given first to this delegate. Later
            // opens compare against that stored value.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c84efccd075702c1c22bfcc3837b0021')")
         }

         // Used when Room rebuilds the file destructively, after which it calls createAllTables
         // again. IF EXISTS lets it run on a partly built or older schema without failing.
         // room_master_table is not dropped here; createAllTables replaces its row.
         public override fun dropAllTables(connection: SQLiteConnection) {
            // The tables are dropped in the same order they are listed elsewhere, parents such as
            // series before children such as series_key.
            connection.execSQL("DROP TABLE IF EXISTS `BillingTransaction`")
            connection.execSQL("DROP TABLE IF EXISTS `layouts`")
            connection.execSQL("DROP TABLE IF EXISTS `collection`")
            connection.execSQL("DROP TABLE IF EXISTS `series`")
            connection.execSQL("DROP TABLE IF EXISTS `series_key`")
            connection.execSQL("DROP TABLE IF EXISTS `series_navigation`")
            connection.execSQL("DROP TABLE IF EXISTS `episodes`")
            connection.execSQL("DROP TABLE IF EXISTS `user`")
            connection.execSQL("DROP TABLE IF EXISTS `genres`")
            connection.execSQL("DROP TABLE IF EXISTS `download_series`")
            connection.execSQL("DROP TABLE IF EXISTS `download_episode`")
            connection.execSQL("DROP TABLE IF EXISTS `hidden_recent_read`")
            connection.execSQL("DROP TABLE IF EXISTS `pending_actions`")
            connection.execSQL("DROP TABLE IF EXISTS `reading_campaign`")
            // The views are dropped after their tables. Because the drop uses IF EXISTS, a view
            // whose tables are already gone is still removed without error.
            connection.execSQL("DROP VIEW IF EXISTS `DownloadSeriesState`")
            connection.execSQL("DROP VIEW IF EXISTS `DownloadEpisodeState`")
         }

         // No extra step runs after a new file is created, so every table starts empty.
         public override fun onCreate(connection: SQLiteConnection) {
         }

         // Runs before any migration. It removes the FTS content-sync triggers Room may have
         // installed, so a migration that alters or drops tables is not tripped by leftover
         // triggers.
         public override fun onPreMigrate(connection: SQLiteConnection) {
            // The call works on the connection passed in, which is the one the migrations then
            // use.
            dropFtsSyncTriggers(connection)
         }

         // Nothing runs after migrations. onValidateSchema still checks the migrated file before
         // Room hands the database out.
         public override fun onPostMigrate(connection: SQLiteConnection) {
         }

         public override fun onOpen(connection: SQLiteConnection) {
            connection.execSQL("PRAGMA foreign_keys = ON")
            internalInitInvalidationTracker(connection)
         }

         // Compares the expected schema of every table and view with what is on disk
         public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            // Each table block follows one pattern. Build the expected TableInfo from columns
            // given as name, type, notNull, primary-key position, default and origin, plus foreign
            // keys and indices. Read the actual table, then return a failing result at the first
            // difference. Room refuses to open on a failing result, so tables after the first
            // mismatch are not checked.
            val _columnsBillingTransaction: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // Primary-key position 1 makes inAppPurchaseId the first and only key column; position
            // 0 means a column is not in the key.
            _columnsBillingTransaction.put("inAppPurchaseId", TableInfo.Column("inAppPurchaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsBillingTransaction.put("developerPayload", TableInfo.Column("developerPayload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsBillingTransaction.put("priceTierId", TableInfo.Column("priceTierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysBillingTransaction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesBillingTransaction: MutableSet<TableInfo.Index> = mutableSetOf()
            // BillingTransaction expects no foreign keys and no indices, so an index added by a
            // migration would make the sets differ and fail the check.
            val _infoBillingTransaction = TableInfo("BillingTransaction", _columnsBillingTransaction, _foreignKeysBillingTransaction, _indicesBillingTransaction)
            // TableInfo.read takes the table's real columns, keys and indices from the file on
            // this connection, so the comparison reflects the file as migrated.
            val _existingBillingTransaction: TableInfo = TableInfo.read(connection, "BillingTransaction")
            if (!_infoBillingTransaction.equals(_existingBillingTransaction)) {
               // The message names the table and its entity class, then prints the expected and
               // found schemas. Reading this text is the quickest way to see which column, key or
               // index a migration left out of step.
               return RoomOpenDelegate.ValidationResult(false, "BillingTransaction(com.lantania.data.db.entity.BillingTransactionEntity).\n Expected:\n" + _infoBillingTransaction + "\n Found:\n" + _existingBillingTransaction)
            }
            val _columnsLayouts: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsLayouts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("blurb", TableInfo.Column("blurb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("xref", TableInfo.Column("xref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("vueType", TableInfo.Column("vueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("responseType", TableInfo.Column("responseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("bookCoverType", TableInfo.Column("bookCoverType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("hasMore", TableInfo.Column("hasMore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("showGenre", TableInfo.Column("showGenre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("showSubTitle", TableInfo.Column("showSubTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("reloadable", TableInfo.Column("reloadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("hasShow", TableInfo.Column("hasShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("hasSortBy", TableInfo.Column("hasSortBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("results", TableInfo.Column("results", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // Here the order column is named without backquotes, because validation compares names
            // and not SQL text. Only the CREATE statement needs the quoting.
            _columnsLayouts.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("lastUpdatedDate", TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("helpNoteTitle", TableInfo.Column("helpNoteTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("helpNoteDescription", TableInfo.Column("helpNoteDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("hasGenre", TableInfo.Column("hasGenre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("hasBg", TableInfo.Column("hasBg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsLayouts.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysLayouts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesLayouts: MutableSet<TableInfo.Index> = mutableSetOf()
            // The arguments are name, unique, columns and orders. This is a unique ascending index
            // on id, matching the statement that creates index_layouts_id.
            _indicesLayouts.add(TableInfo.Index("index_layouts_id", true, listOf("id"), listOf("ASC")))
            val _infoLayouts = TableInfo("layouts", _columnsLayouts, _foreignKeysLayouts, _indicesLayouts)
            val _existingLayouts: TableInfo = TableInfo.read(connection, "layouts")
            if (!_infoLayouts.equals(_existingLayouts)) {
               return RoomOpenDelegate.ValidationResult(false, "layouts(com.lantania.data.db.entity.legacy.LayoutItemEntity).\n Expected:\n" + _infoLayouts + "\n Found:\n" + _existingLayouts)
            }
            val _columnsCollection: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsCollection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("bannerUrl", TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("hasBanner", TableInfo.Column("hasBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("bannerWidth", TableInfo.Column("bannerWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("bannerHeight", TableInfo.Column("bannerHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // Validated as INTEGER here, while layouts validates its bookCoverType as TEXT.
            // Changing the type on only one entity changes only that table's block.
            _columnsCollection.put("bookCoverType", TableInfo.Column("bookCoverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("coverType", TableInfo.Column("coverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("series", TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsCollection.put("pagination", TableInfo.Column("pagination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysCollection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesCollection: MutableSet<TableInfo.Index> = mutableSetOf()
            _indicesCollection.add(TableInfo.Index("index_collection_id", true, listOf("id"), listOf("ASC")))
            val _infoCollection = TableInfo("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection)
            val _existingCollection: TableInfo = TableInfo.read(connection, "collection")
            if (!_infoCollection.equals(_existingCollection)) {
               return RoomOpenDelegate.ValidationResult(false, "collection(com.lantania.data.db.entity.legacy.CollectionEntity).\n Expected:\n" + _infoCollection + "\n Found:\n" + _existingCollection)
            }
            // The series block lists every column of the widest table. A column added in a
            // migration but not here, or added here but not in the migration, fails this single
            // comparison.
            val _columnsSeries: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsSeries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("saleType", TableInfo.Column("saleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("thumb", TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("bookCoverUrl", TableInfo.Column("bookCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("backgroundUrl", TableInfo.Column("backgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("rectBannerUrl", TableInfo.Column("rectBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("creators", TableInfo.Column("creators", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("genre", TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("rgbHex", TableInfo.Column("rgbHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("blurb", TableInfo.Column("blurb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("episodeCnt", TableInfo.Column("episodeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("humanUrl", TableInfo.Column("humanUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("colophon", TableInfo.Column("colophon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("restricted", TableInfo.Column("restricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("restrictedMsg", TableInfo.Column("restrictedMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("merchUrl", TableInfo.Column("merchUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("relatedSeries", TableInfo.Column("relatedSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("original", TableInfo.Column("original", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("descOrder", TableInfo.Column("descOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("publishDays", TableInfo.Column("publishDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("onSale", TableInfo.Column("onSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("discountRate", TableInfo.Column("discountRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("saleStartDate", TableInfo.Column("saleStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("saleEndDate", TableInfo.Column("saleEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("subscribeCnt", TableInfo.Column("subscribeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("likeCnt", TableInfo.Column("likeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("viewCnt", TableInfo.Column("viewCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("commentCnt", TableInfo.Column("commentCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("newEpisodeCnt", TableInfo.Column("newEpisodeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("up", TableInfo.Column("up", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("hasNewEpisode", TableInfo.Column("hasNewEpisode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("activated", TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("updatedDate", TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("lastEpisodeUpdatedDate", TableInfo.Column("lastEpisodeUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("lastEpisodeModifiedDate", TableInfo.Column("lastEpisodeModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("lastEpisodeScheduledDate", TableInfo.Column("lastEpisodeScheduledDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // lastReadEpisodeId is nullable while lastReadEpisodeScene is not, so a series with
            // nothing read still stores a scene value.
            _columnsSeries.put("lastReadEpisodeId", TableInfo.Column("lastReadEpisodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("lastReadEpisodeScene", TableInfo.Column("lastReadEpisodeScene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("lastReadEpisodeTitle", TableInfo.Column("lastReadEpisodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("lastReadEpisodeDate", TableInfo.Column("lastReadEpisodeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("lastReadEpisodeThumbUrl", TableInfo.Column("lastReadEpisodeThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("privateReading", TableInfo.Column("privateReading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("bookmarked", TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("claimed", TableInfo.Column("claimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("notificationOn", TableInfo.Column("notificationOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("spLikeCnt", TableInfo.Column("spLikeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // The four timer_ columns are expected again with the same names and types in
            // series_key, so each table carries its own copy.
            _columnsSeries.put("timer_createdDate", TableInfo.Column("timer_createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("timer_endDate", TableInfo.Column("timer_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("timer_interval", TableInfo.Column("timer_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("timer_enabled", TableInfo.Column("timer_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("mustPayCnt", TableInfo.Column("mustPayCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("wopInterval", TableInfo.Column("wopInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("unusedKeyCnt", TableInfo.Column("unusedKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("earlyAccessEpCnt", TableInfo.Column("earlyAccessEpCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("displayAd", TableInfo.Column("displayAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("availableImpression", TableInfo.Column("availableImpression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("supportingAd", TableInfo.Column("supportingAd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("supportingAdLink", TableInfo.Column("supportingAdLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("masterKeyBanner", TableInfo.Column("masterKeyBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("selectedCollectionId", TableInfo.Column("selectedCollectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("announcement_title", TableInfo.Column("announcement_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("announcement_body", TableInfo.Column("announcement_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("announcement_startDate", TableInfo.Column("announcement_startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("announcement_endDate", TableInfo.Column("announcement_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("three_hour_timer_interval", TableInfo.Column("three_hour_timer_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("link_seriesId", TableInfo.Column("link_seriesId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("link_languageCode", TableInfo.Column("link_languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("link_languageDisplayName", TableInfo.Column("link_languageDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("bulkUnlockDiscount", TableInfo.Column("bulkUnlockDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("watchAdInvisible", TableInfo.Column("watchAdInvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("totalTicketCnt", TableInfo.Column("totalTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("expireTicketType", TableInfo.Column("expireTicketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("expireTicketCnt", TableInfo.Column("expireTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("expireTicketDate", TableInfo.Column("expireTicketDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("badges", TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeries.put("isFirstEpisodeFree", TableInfo.Column("isFirstEpisodeFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // series declares no foreign keys. The cascades that remove its dependents are
            // declared on the child tables and checked in their blocks.
            val _foreignKeysSeries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesSeries: MutableSet<TableInfo.Index> = mutableSetOf()
            _indicesSeries.add(TableInfo.Index("index_series_id", true, listOf("id"), listOf("ASC")))
            val _infoSeries = TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries)
            val _existingSeries: TableInfo = TableInfo.read(connection, "series")
            if (!_infoSeries.equals(_existingSeries)) {
               return RoomOpenDelegate.ValidationResult(false, "series(com.lantania.data.db.entity.legacy.SeriesEntity).\n Expected:\n" + _infoSeries + "\n Found:\n" + _existingSeries)
            }
            val _columnsSeriesKey: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // notNull is false on seriesId to match the nullable INTEGER PRIMARY KEY in the CREATE
            // statement. Making it NOT NULL on one side only fails this check.
            _columnsSeriesKey.put("seriesId", TableInfo.Column("seriesId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("mustPay", TableInfo.Column("mustPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("autoUnlock", TableInfo.Column("autoUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("autoUnlockPrice", TableInfo.Column("autoUnlockPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("timer_createdDate", TableInfo.Column("timer_createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("timer_endDate", TableInfo.Column("timer_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("timer_interval", TableInfo.Column("timer_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("timer_enabled", TableInfo.Column("timer_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("totalTicketCnt", TableInfo.Column("totalTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("expireTicketType", TableInfo.Column("expireTicketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("expireTicketCnt", TableInfo.Column("expireTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("expireTicketDate", TableInfo.Column("expireTicketDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("unusedKeyCnt", TableInfo.Column("unusedKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("unusedMasterKeyCnt", TableInfo.Column("unusedMasterKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("remainingFreeKeyCnt", TableInfo.Column("remainingFreeKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("remainingKeyCnt", TableInfo.Column("remainingKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesKey.put("masterKeyAvailable", TableInfo.Column("masterKeyAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysSeriesKey: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            // The arguments are parent table, on delete, on update, child columns and parent
            // columns: seriesId points to series.id with CASCADE on both delete and update.
            _foreignKeysSeriesKey.add(TableInfo.ForeignKey("series", "CASCADE", "CASCADE", listOf("seriesId"), listOf("id")))
            val _indicesSeriesKey: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoSeriesKey = TableInfo("series_key", _columnsSeriesKey, _foreignKeysSeriesKey, _indicesSeriesKey)
            val _existingSeriesKey: TableInfo = TableInfo.read(connection, "series_key")
            if (!_infoSeriesKey.equals(_existingSeriesKey)) {
               return RoomOpenDelegate.ValidationResult(false, "series_key(com.lantania.data.db.entity.legacy.SeriesKeyEntity).\n Expected:\n" + _infoSeriesKey + "\n Found:\n" + _existingSeriesKey)
            }
            val _columnsSeriesNavigation: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsSeriesNavigation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesNavigation.put("lastReadEpisodeId", TableInfo.Column("lastReadEpisodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesNavigation.put("lastReadEpisodeScene", TableInfo.Column("lastReadEpisodeScene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesNavigation.put("lastReadEpisodeTitle", TableInfo.Column("lastReadEpisodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesNavigation.put("lastReadEpisodeThumb", TableInfo.Column("lastReadEpisodeThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesNavigation.put("lastReadEpisodeDate", TableInfo.Column("lastReadEpisodeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // This is the only REAL column checked anywhere in the schema. Changing it to INTEGER
            // in a migration would fail here.
            _columnsSeriesNavigation.put("lastReadEpisodePoint", TableInfo.Column("lastReadEpisodePoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSeriesNavigation.put("descOrder", TableInfo.Column("descOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysSeriesNavigation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            // Child and parent column are both id, mirroring the FOREIGN KEY clause of
            // series_navigation.
            _foreignKeysSeriesNavigation.add(TableInfo.ForeignKey("series", "CASCADE", "CASCADE", listOf("id"), listOf("id")))
            val _indicesSeriesNavigation: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoSeriesNavigation = TableInfo("series_navigation", _columnsSeriesNavigation, _foreignKeysSeriesNavigation, _indicesSeriesNavigation)
            val _existingSeriesNavigation: TableInfo = TableInfo.read(connection, "series_navigation")
            if (!_infoSeriesNavigation.equals(_existingSeriesNavigation)) {
               return RoomOpenDelegate.ValidationResult(false, "series_navigation(com.lantania.data.db.entity.legacy.SeriesNavigationEntity).\n Expected:\n" + _infoSeriesNavigation + "\n Found:\n" + _existingSeriesNavigation)
            }
            val _columnsEpisodes: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsEpisodes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("scene", TableInfo.Column("scene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("free", TableInfo.Column("free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("thumb", TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("createdDate", TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("unlocked", TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("earlyAccess", TableInfo.Column("earlyAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("supportSupportingAd", TableInfo.Column("supportSupportingAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("scheduledDate", TableInfo.Column("scheduledDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("matureReasons", TableInfo.Column("matureReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("nextEpisode", TableInfo.Column("nextEpisode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("prevEpisode", TableInfo.Column("prevEpisode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("nsfw", TableInfo.Column("nsfw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("read", TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("nu", TableInfo.Column("nu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("openComments", TableInfo.Column("openComments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("viewCnt", TableInfo.Column("viewCnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("commentCnt", TableInfo.Column("commentCnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("likeCnt", TableInfo.Column("likeCnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("liked", TableInfo.Column("liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("contentSize", TableInfo.Column("contentSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("contents", TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("downloadable", TableInfo.Column("downloadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("hasBgm", TableInfo.Column("hasBgm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("bgmUrl", TableInfo.Column("bgmUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("mustPay", TableInfo.Column("mustPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsEpisodes.put("closingDate", TableInfo.Column("closingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysEpisodes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            // Episodes cascade from series on delete and update. This must match the FOREIGN KEY
            // clause exactly, including both actions.
            _foreignKeysEpisodes.add(TableInfo.ForeignKey("series", "CASCADE", "CASCADE", listOf("seriesId"), listOf("id")))
            val _indicesEpisodes: MutableSet<TableInfo.Index> = mutableSetOf()
            _indicesEpisodes.add(TableInfo.Index("index_episodes_id", true, listOf("id"), listOf("ASC")))
            // Both the unique id index and the non-unique seriesId index are expected. A migration
            // that drops the seriesId index fails this check even though queries still run without
            // it.
            _indicesEpisodes.add(TableInfo.Index("index_episodes_seriesId", false, listOf("seriesId"), listOf("ASC")))
            val _infoEpisodes = TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes)
            val _existingEpisodes: TableInfo = TableInfo.read(connection, "episodes")
            if (!_infoEpisodes.equals(_existingEpisodes)) {
               return RoomOpenDelegate.ValidationResult(false, "episodes(com.lantania.data.db.entity.legacy.EpisodeEntity).\n Expected:\n" + _infoEpisodes + "\n Found:\n" + _existingEpisodes)
            }
            val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("uname", TableInfo.Column("uname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("profilePicUrl", TableInfo.Column("profilePicUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("bio", TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("website", TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("privateBookmarks", TableInfo.Column("privateBookmarks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("nsfw", TableInfo.Column("nsfw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("creator", TableInfo.Column("creator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("joinedCreatorTip", TableInfo.Column("joinedCreatorTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("referrerCode", TableInfo.Column("referrerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("subscriberCnt", TableInfo.Column("subscriberCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("supportBanner", TableInfo.Column("supportBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("hasCurrentPassword", TableInfo.Column("hasCurrentPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsUser.put("saveSorting", TableInfo.Column("saveSorting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
            // The user table expects only its unique id index and no foreign keys of its own.
            _indicesUser.add(TableInfo.Index("index_user_id", true, listOf("id"), listOf("ASC")))
            val _infoUser = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
            val _existingUser: TableInfo = TableInfo.read(connection, "user")
            if (!_infoUser.equals(_existingUser)) {
               return RoomOpenDelegate.ValidationResult(false, "user(com.lantania.data.db.entity.legacy.UserEntity).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser)
            }
            val _columnsGenres: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsGenres.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("abbr", TableInfo.Column("abbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("books", TableInfo.Column("books", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("displayOrder", TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("shortcut", TableInfo.Column("shortcut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("lastUpdatedDate", TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("artworkUrl", TableInfo.Column("artworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("ugcArtworkUrl", TableInfo.Column("ugcArtworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("iconArtworkUrl", TableInfo.Column("iconArtworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("series", TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("ugcSeries", TableInfo.Column("ugcSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsGenres.put("seriesCnt", TableInfo.Column("seriesCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysGenres: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesGenres: MutableSet<TableInfo.Index> = mutableSetOf()
            // As for the other catalog tables, genres expects a unique index named after the table
            // and its id column.
            _indicesGenres.add(TableInfo.Index("index_genres_id", true, listOf("id"), listOf("ASC")))
            val _infoGenres = TableInfo("genres", _columnsGenres, _foreignKeysGenres, _indicesGenres)
            val _existingGenres: TableInfo = TableInfo.read(connection, "genres")
            if (!_infoGenres.equals(_existingGenres)) {
               return RoomOpenDelegate.ValidationResult(false, "genres(com.lantania.data.db.entity.legacy.GenreEntity).\n Expected:\n" + _infoGenres + "\n Found:\n" + _existingGenres)
            }
            val _columnsDownloadSeries: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // download_series expects a single required integer key column and nothing else.
            _columnsDownloadSeries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysDownloadSeries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesDownloadSeries: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoDownloadSeries = TableInfo("download_series", _columnsDownloadSeries, _foreignKeysDownloadSeries, _indicesDownloadSeries)
            val _existingDownloadSeries: TableInfo = TableInfo.read(connection, "download_series")
            if (!_infoDownloadSeries.equals(_existingDownloadSeries)) {
               return RoomOpenDelegate.ValidationResult(false, "download_series(com.lantania.data.db.entity.legacy.DownloadedSeriesEntity).\n Expected:\n" + _infoDownloadSeries + "\n Found:\n" + _existingDownloadSeries)
            }
            val _columnsDownloadEpisode: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsDownloadEpisode.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsDownloadEpisode.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsDownloadEpisode.put("contentKey", TableInfo.Column("contentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsDownloadEpisode.put("contentFileUrl", TableInfo.Column("contentFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsDownloadEpisode.put("contents", TableInfo.Column("contents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsDownloadEpisode.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsDownloadEpisode.put("downloadedDate", TableInfo.Column("downloadedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysDownloadEpisode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            // The foreign key targets download_series and not series, matching the CREATE
            // statement, with cascades on delete and update.
            _foreignKeysDownloadEpisode.add(TableInfo.ForeignKey("download_series", "CASCADE", "CASCADE", listOf("seriesId"), listOf("id")))
            val _indicesDownloadEpisode: MutableSet<TableInfo.Index> = mutableSetOf()
            _indicesDownloadEpisode.add(TableInfo.Index("index_download_episode_id", true, listOf("id"), listOf("ASC")))
            // The seriesId index serves the cascade from download_series and the join in
            // DownloadSeriesState.
            _indicesDownloadEpisode.add(TableInfo.Index("index_download_episode_seriesId", false, listOf("seriesId"), listOf("ASC")))
            val _infoDownloadEpisode = TableInfo("download_episode", _columnsDownloadEpisode, _foreignKeysDownloadEpisode, _indicesDownloadEpisode)
            val _existingDownloadEpisode: TableInfo = TableInfo.read(connection, "download_episode")
            if (!_infoDownloadEpisode.equals(_existingDownloadEpisode)) {
               return RoomOpenDelegate.ValidationResult(false, "download_episode(com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity).\n Expected:\n" + _infoDownloadEpisode + "\n Found:\n" + _existingDownloadEpisode)
            }
            val _columnsHiddenRecentRead: MutableMap<String, TableInfo.Column> = mutableMapOf()
            _columnsHiddenRecentRead.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsHiddenRecentRead.put("lastReadEpisodeId", TableInfo.Column("lastReadEpisodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsHiddenRecentRead.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsHiddenRecentRead.put("hiddenDate", TableInfo.Column("hiddenDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysHiddenRecentRead: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            // Entries cascade from user.id through userId. A migration must keep both actions as
            // CASCADE for this set to match.
            _foreignKeysHiddenRecentRead.add(TableInfo.ForeignKey("user", "CASCADE", "CASCADE", listOf("userId"), listOf("id")))
            val _indicesHiddenRecentRead: MutableSet<TableInfo.Index> = mutableSetOf()
            // The unique index on seriesId backs the same single-row-per-series rule as the
            // primary key.
            _indicesHiddenRecentRead.add(TableInfo.Index("index_hidden_recent_read_seriesId", true, listOf("seriesId"), listOf("ASC")))
            val _infoHiddenRecentRead = TableInfo("hidden_recent_read", _columnsHiddenRecentRead, _foreignKeysHiddenRecentRead, _indicesHiddenRecentRead)
            val _existingHiddenRecentRead: TableInfo = TableInfo.read(connection, "hidden_recent_read")
            if (!_infoHiddenRecentRead.equals(_existingHiddenRecentRead)) {
               return RoomOpenDelegate.ValidationResult(false, "hidden_recent_read(com.lantania.data.db.entity.HiddenRecentReadEntity).\n Expected:\n" + _infoHiddenRecentRead + "\n Found:\n" + _existingHiddenRecentRead)
            }
            val _columnsPendingActions: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // id is expected as a required INTEGER key column. AUTOINCREMENT is not part of what
            // this comparison reads, so the two cannot be told apart here.
            _columnsPendingActions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsPendingActions.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsPendingActions.put("ids", TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsPendingActions.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysPendingActions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesPendingActions: MutableSet<TableInfo.Index> = mutableSetOf()
            _indicesPendingActions.add(TableInfo.Index("index_pending_actions_id", true, listOf("id"), listOf("ASC")))
            val _infoPendingActions = TableInfo("pending_actions", _columnsPendingActions, _foreignKeysPendingActions, _indicesPendingActions)
            val _existingPendingActions: TableInfo = TableInfo.read(connection, "pending_actions")
            if (!_infoPendingActions.equals(_existingPendingActions)) {
               return RoomOpenDelegate.ValidationResult(false, "pending_actions(com.lantania.data.db.entity.PendingActionEntity).\n Expected:\n" + _infoPendingActions + "\n Found:\n" + _existingPendingActions)
            }
            val _columnsReadingCampaign: MutableMap<String, TableInfo.Column> = mutableMapOf()
            // reading_campaign expects two required integer columns, no foreign keys and no
            // indices.
            _columnsReadingCampaign.put("heroInboxId", TableInfo.Column("heroInboxId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsReadingCampaign.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysReadingCampaign: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val _indicesReadingCampaign: MutableSet<TableInfo.Index> = mutableSetOf()
            val _infoReadingCampaign = TableInfo("reading_campaign", _columnsReadingCampaign, _foreignKeysReadingCampaign, _indicesReadingCampaign)
            val _existingReadingCampaign: TableInfo = TableInfo.read(connection, "reading_campaign")
            if (!_infoReadingCampaign.equals(_existingReadingCampaign)) {
               return RoomOpenDelegate.ValidationResult(false, "reading_campaign(com.lantania.data.db.entity.ReadingCampaignEntity).\n Expected:\n" + _infoReadingCampaign + "\n Found:\n" + _existingReadingCampaign)
            }
            // Views are compared by name and full SQL text, so this string must match the CREATE
            // VIEW in createAllTables character for character, including the newlines and the
            // double space before 0. Reformatting only one copy fails validation even when both
            // queries return the same rows.
            val _infoDownloadSeriesState = ViewInfo("DownloadSeriesState", "CREATE VIEW `DownloadSeriesState` AS SELECT \n        series.id, series.title, series.thumb,\n        COUNT(de.id) as downloadEpisodeCnt,\n        CASE WHEN de.downloadedDate IS NULL THEN 1 ELSE  0 END AS downloading,\n        SUM(de.size) as size\n    FROM download_series AS ds\n    INNER JOIN series ON ds.id = series.id\n    INNER JOIN download_episode AS de ON de.seriesId = series.id\n    GROUP BY \n        series.id\n    ORDER BY\n        downloading, de.downloadedDate")
            val _existingDownloadSeriesState: ViewInfo = ViewInfo.read(connection, "DownloadSeriesState")
            if (!_infoDownloadSeriesState.equals(_existingDownloadSeriesState)) {
               return RoomOpenDelegate.ValidationResult(false, "DownloadSeriesState(com.lantania.data.db.view.DownloadSeriesState).\n Expected:\n" + _infoDownloadSeriesState + "\n Found:\n" + _existingDownloadSeriesState)
            }
            // The same rule holds for the second view: its join uses ==, and that spelling must
            // stay the same in both copies.
            val _infoDownloadEpisodeState = ViewInfo("DownloadEpisodeState", "CREATE VIEW `DownloadEpisodeState` AS SELECT \n        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,\n        de.size, de.downloadedDate \n    FROM download_episode AS de\n    INNER JOIN episodes ON de.id == episodes.id")
            val _existingDownloadEpisodeState: ViewInfo = ViewInfo.read(connection, "DownloadEpisodeState")
            if (!_infoDownloadEpisodeState.equals(_existingDownloadEpisodeState)) {
               return RoomOpenDelegate.ValidationResult(false, "DownloadEpisodeState(com.lantania.data.db.view.DownloadEpisodeState).\n Expected:\n" + _infoDownloadEpisodeState + "\n Found:\n" + _existingDownloadEpisodeState)
            }
            // Reached only when all fourteen tables and both views match what the file holds.
            return RoomOpenDelegate.ValidationResult(true, null)
         }
      }
      return openDelegate
   }

   /**
    * Deletes every row from the fourteen tables and keeps the schema and room_master_table. Views
    * are not listed because they hold no rows of their own. The true flag tells Room the schema
    * has foreign keys, so it handles the references and cascades between these tables while the
    * rows are removed.
    */
   public override fun clearAllTables() {
      performClear(true, "BillingTransaction", "layouts", "collection", "series", "series_key", "series_navigation", "episodes", "user", "genres", "download_series", "download_episode", "hidden_recent_read", "pending_actions", "reading_campaign")
   }

   /**
    * Each getter returns the single instance held by its lazy field; the first call constructs it
    * with this database.
    */
   public override fun layoutItemDao(): LayoutItemDao = _layoutItemDao.value

   public override fun genreDao(): GenreDao = _genreDao.value

   public override fun collectionDao(): CollectionDao = _collectionDao.value

   public override fun seriesDao(): SeriesDao = _seriesDao.value

   /**
    * This getter is named seriesKeyDataDao, unlike its field, but it returns the same lazily built
    * SeriesKeyDao instance.
    */
   public override fun seriesKeyDataDao(): SeriesKeyDao = _seriesKeyDao.value

   public override fun seriesNavigationDao(): SeriesNavigationDao = _seriesNavigationDao.value

   public override fun episodeDao(): EpisodeDao = _episodeDao.value

   public override fun userDao(): UserDao = _userDao.value

   public override fun downloadedSeriesDao(): DownloadedSeriesDao = _downloadedSeriesDao.value

   public override fun downloadedEpisodeDao(): DownloadedEpisodeDao = _downloadedEpisodeDao.value

   public override fun hiddenRecentReadDao(): HiddenRecentReadDao = _hiddenRecentReadDao.value

   public override fun readingCampaignDao(): ReadingCampaignDao = _readingCampaignDao.value

   /**
    * The last getter. Each of the thirteen DAO types here has one lazy field, one getter and one
    * converter entry.
    */
   public override fun pendingActionDao(): PendingActionDao = _pendingActionDao.value
}
