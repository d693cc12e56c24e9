/*
 * Defines the concrete SQLite schema behind the abstract database superclass: fourteen entity
 * tables, two views, their indexes, and the hooks the Room runtime calls when the file is created,
 * opened, migrated, validated or cleared. createOpenHelper wires an anonymous RoomOpenHelper
 * delegate whose createAllTables, onValidateSchema and dropAllTables must describe the same
 * schema, and clearAllTables and createInvalidationTracker list the same tables again. A change to
 * one table therefore has to be made in all of those places together, or opening fails validation.
 * On every open, foreign keys are switched on and the invalidation tracker is started. DAO objects
 * are created lazily, one per kind, all bound to this instance.
 */
package com.lantania.data.cache;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lantania.data.cache.dao.BillingTransactionDao;
import com.lantania.data.cache.dao.BillingTransactionDao_Impl;
import com.lantania.data.cache.dao.CollectionDao;
import com.lantania.data.cache.dao.CollectionDao_Impl;
import com.lantania.data.cache.dao.DownloadedEpisodeDao;
import com.lantania.data.cache.dao.DownloadedEpisodeDao_Impl;
import com.lantania.data.cache.dao.DownloadedSeriesDao;
import com.lantania.data.cache.dao.DownloadedSeriesDao_Impl;
import com.lantania.data.cache.dao.EpisodeDao;
import com.lantania.data.cache.dao.EpisodeDao_Impl;
import com.lantania.data.cache.dao.GenreDao;
import com.lantania.data.cache.dao.GenreDao_Impl;
import com.lantania.data.cache.dao.HiddenRecentReadDao;
import com.lantania.data.cache.dao.HiddenRecentReadDao_Impl;
import com.lantania.data.cache.dao.LayoutItemDao;
import com.lantania.data.cache.dao.LayoutItemDao_Impl;
import com.lantania.data.cache.dao.PendingActionDao;
import com.lantania.data.cache.dao.PendingActionDao_Impl;
import com.lantania.data.cache.dao.ReadingCampaignDao;
import com.lantania.data.cache.dao.ReadingCampaignDao_Impl;
import com.lantania.data.cache.dao.SeriesDao;
import com.lantania.data.cache.dao.SeriesDao_Impl;
import com.lantania.data.cache.dao.SeriesKeyDataDao;
import com.lantania.data.cache.dao.SeriesKeyDataDao_Impl;
import com.lantania.data.cache.dao.SeriesNavigationDao;
import com.lantania.data.cache.dao.SeriesNavigationDao_Impl;
import com.lantania.data.cache.dao.UserDao;
import com.lantania.data.cache.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fourteen volatile DAO fields start null and are each filled at most once by their getter
 * while holding this instance's lock. All threads then share one DAO object per kind, and each of
 * those objects runs its queries through this database.
 */
public final class TapasDatabase_Impl extends TapasDatabase {
  /**
   * Set by layoutItemDao() on its first call and never replaced afterwards.
   */
  private volatile LayoutItemDao _layoutItemDao;

  /**
   * Set by seriesDao() on its first call; stays null until then.
   */
  private volatile SeriesDao _seriesDao;

  /**
   * Set by seriesKeyDataDao() on its first call.
   */
  private volatile SeriesKeyDataDao _seriesKeyDataDao;

  /**
   * Set by seriesNavigationDao() on its first call.
   */
  private volatile SeriesNavigationDao _seriesNavigationDao;

  /**
   * Set by episodeDao() on its first call.
   */
  private volatile EpisodeDao _episodeDao;

  /**
   * Set by hiddenRecentReadDao() on its first call.
   */
  private volatile HiddenRecentReadDao _hiddenRecentReadDao;

  /**
   * Set by userDao() on its first call.
   */
  private volatile UserDao _userDao;

  /**
   * Set by collectionDao() on its first call.
   */
  private volatile CollectionDao _collectionDao;

  /**
   * Set by genreDao() on its first call.
   */
  private volatile GenreDao _genreDao;

  /**
   * Set by downloadedSeriesDao() on its first call.
   */
  private volatile DownloadedSeriesDao _downloadedSeriesDao;

  /**
   * Set by downloadedEpisodeDao() on its first call.
   */
  private volatile DownloadedEpisodeDao _downloadedEpisodeDao;

  /**
   * Set by readingCampaignDao() on its first call.
   */
  private volatile ReadingCampaignDao _readingCampaignDao;

  /**
   * Set by pendingActionDao() on its first call.
   */
  private volatile PendingActionDao _pendingActionDao;

  /**
   * Set by billingTransactionDao() on its first call. Being volatile lets the unlocked first read
   * in each getter see a fully built object.
   */
  private volatile BillingTransactionDao _billingTransactionDao;

  /**
   * Builds the helper that owns the database file. The delegate supplies the schema SQL and the
   * lifecycle hooks, and RoomOpenHelper wraps it as the SQLite open callback. The factory from
   * config then creates the real helper. The helper is returned unopened, so none of the hooks
   * below run until a database is first requested from it.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 35 is the schema version this delegate declares. RoomOpenHelper compares it with the version
    // stored in the file to choose between creating, migrating or simply opening. The two hash
    // strings passed after the delegate are checked against room_master_table on open. The first
    // one must be exactly the literal that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(35) {
      // Runs on a brand-new database, and again after dropAllTables when the schema is rebuilt
      // destructively, so every statement states the current schema in full. Each table must match
      // its onValidateSchema entry column by column: SQL type, NOT NULL, primary key position,
      // foreign keys and indexes. Otherwise the next validation rejects the file.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by inAppPurchaseId alone, so a second row with the same id conflicts instead of
        // being added. All three columns are NOT NULL, and the table has no index or foreign key
        // beyond its primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillingTransaction` (`inAppPurchaseId` INTEGER NOT NULL, `developerPayload` TEXT NOT NULL, `priceTierId` INTEGER NOT NULL, PRIMARY KEY(`inAppPurchaseId`))");
        // Only the columns declared without NOT NULL can hold null: title, xref, lastUpdatedDate,
        // helpNoteTitle and helpNoteDescription. The column `order` must stay backquoted in any
        // SQL that names it, because ORDER is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `layouts` (`id` INTEGER NOT NULL, `title` TEXT, `blurb` TEXT NOT NULL, `xref` TEXT, `vueType` TEXT NOT NULL, `responseType` TEXT NOT NULL, `bookCoverType` TEXT NOT NULL, `hasMore` INTEGER NOT NULL, `showGenre` INTEGER NOT NULL, `showSubTitle` INTEGER NOT NULL, `reloadable` INTEGER NOT NULL, `hasShow` INTEGER NOT NULL, `hasSortBy` INTEGER NOT NULL, `results` TEXT NOT NULL, `order` INTEGER NOT NULL, `lastUpdatedDate` TEXT, `helpNoteTitle` TEXT, `helpNoteDescription` TEXT, `hasGenre` INTEGER NOT NULL, `hasBg` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The unique index on the primary key column gives no further guarantee, but
        // onValidateSchema expects index_layouts_id to exist, unique and ascending. Dropping it
        // here alone would fail validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_layouts_id` ON `layouts` (`id`)");
        // Here bookCoverType is INTEGER, while the layouts column of the same name is TEXT, so
        // values are stored with different SQL types in the two tables. bannerWidth and
        // bannerHeight are required integers, and series and pagination are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `bannerUrl` TEXT, `hasBanner` INTEGER NOT NULL, `bannerWidth` INTEGER NOT NULL, `bannerHeight` INTEGER NOT NULL, `bookCoverType` INTEGER NOT NULL, `coverType` TEXT, `series` TEXT, `pagination` TEXT, PRIMARY KEY(`id`))");
        // Must match the index_collection_id entry in validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_id` ON `collection` (`id`)");
        // series is the parent table: series_key, series_navigation and episodes all reference its
        // id, and the two download views join it. Every column with the prefix timer_,
        // announcement_ or link_ is nullable, so a whole group may be absent. Counters and flags
        // such as episodeCnt, likeCnt or completed are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `type` TEXT, `saleType` TEXT, `thumb` TEXT NOT NULL, `bookCoverUrl` TEXT, `backgroundUrl` TEXT, `rectBannerUrl` TEXT, `creators` TEXT, `genre` TEXT, `rgbHex` TEXT, `subTitle` TEXT, `blurb` TEXT, `episodeCnt` INTEGER NOT NULL, `humanUrl` TEXT, `colophon` TEXT, `restricted` INTEGER NOT NULL, `restrictedMsg` TEXT, `merchUrl` TEXT, `relatedSeries` TEXT, `original` INTEGER NOT NULL, `descOrder` INTEGER NOT NULL, `publishDays` TEXT, `tags` TEXT, `onSale` INTEGER NOT NULL, `discountRate` INTEGER NOT NULL, `saleStartDate` TEXT, `saleEndDate` TEXT, `subscribeCnt` INTEGER NOT NULL, `likeCnt` INTEGER NOT NULL, `viewCnt` INTEGER NOT NULL, `commentCnt` INTEGER NOT NULL, `newEpisodeCnt` INTEGER NOT NULL, `up` INTEGER NOT NULL, `hasNewEpisode` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `updatedDate` TEXT, `lastEpisodeUpdatedDate` TEXT, `lastEpisodeModifiedDate` TEXT, `lastEpisodeScheduledDate` TEXT, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodeThumbUrl` TEXT, `privateReading` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `claimed` INTEGER NOT NULL, `notificationOn` INTEGER NOT NULL, `spLikeCnt` INTEGER NOT NULL, `mustPayCnt` INTEGER NOT NULL, `wopInterval` INTEGER NOT NULL, `unusedKeyCnt` INTEGER NOT NULL, `earlyAccessEpCnt` INTEGER NOT NULL, `displayAd` INTEGER NOT NULL, `availableImpression` INTEGER NOT NULL, `supportingAd` TEXT, `supportingAdLink` TEXT, `masterKeyBanner` INTEGER NOT NULL, `selectedCollectionId` INTEGER, `three_hour_timer_interval` INTEGER, `bulkUnlockDiscount` TEXT, `watchAdInvisible` INTEGER NOT NULL, `totalTicketCnt` INTEGER NOT NULL, `expireTicketType` TEXT, `expireTicketCnt` INTEGER NOT NULL, `expireTicketDate` TEXT, `badges` TEXT, `timer_createdDate` TEXT, `timer_endDate` TEXT, `timer_interval` INTEGER, `timer_enabled` INTEGER, `announcement_title` TEXT, `announcement_body` TEXT, `announcement_startDate` TEXT, `announcement_endDate` TEXT, `link_seriesId` INTEGER, `link_languageCode` TEXT, `link_languageDisplayName` TEXT, PRIMARY KEY(`id`))");
        // Kept because the validation entry for series lists index_series_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_id` ON `series` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_key` (`seriesId` INTEGER, `unusedKeyCnt` INTEGER NOT NULL, `unusedMasterKeyCnt` INTEGER NOT NULL, `remainingFreeKeyCnt` INTEGER NOT NULL, `remainingKeyCnt` INTEGER NOT NULL, `mustPay` INTEGER NOT NULL, `autoUnlock` INTEGER NOT NULL, `autoUnlockPrice` INTEGER NOT NULL, `masterKeyAvailable` INTEGER NOT NULL, `totalTicketCnt` INTEGER NOT NULL, `expireTicketType` TEXT, `expireTicketCnt` INTEGER NOT NULL, `expireTicketDate` TEXT, `timer_createdDate` TEXT, `timer_endDate` TEXT, `timer_interval` INTEGER, `timer_enabled` INTEGER, PRIMARY KEY(`seriesId`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The id column is both the primary key and the foreign key to series. Each series
        // therefore has at most one navigation row, and that row is removed or renumbered together
        // with the series. lastReadEpisodePoint is the only REAL column in the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_navigation` (`id` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER, `lastReadEpisodeScene` INTEGER NOT NULL, `lastReadEpisodeTitle` TEXT, `lastReadEpisodeThumb` TEXT, `lastReadEpisodeDate` TEXT, `lastReadEpisodePoint` REAL, `descOrder` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Each episode belongs to a series through the NOT NULL seriesId. With foreign keys on,
        // the parent series row must exist before an episode is stored, and deleting the series
        // deletes all its episodes. nextEpisode, prevEpisode and contents are nullable text
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `title` TEXT NOT NULL, `scene` INTEGER NOT NULL, `free` INTEGER NOT NULL, `thumb` TEXT, `createdDate` TEXT, `unlocked` INTEGER NOT NULL, `earlyAccess` INTEGER NOT NULL, `supportSupportingAd` INTEGER NOT NULL, `scheduledDate` TEXT, `matureReasons` TEXT, `nextEpisode` TEXT, `prevEpisode` TEXT, `description` TEXT, `tags` TEXT, `nsfw` INTEGER NOT NULL, `read` INTEGER NOT NULL, `nu` INTEGER NOT NULL, `openComments` INTEGER, `viewCnt` INTEGER, `commentCnt` INTEGER, `likeCnt` INTEGER, `liked` INTEGER, `contentSize` INTEGER, `contents` TEXT, `downloadable` INTEGER NOT NULL, `hasBgm` INTEGER NOT NULL, `bgmUrl` TEXT, `mustPay` INTEGER NOT NULL, `closingDate` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Must match index_episodes_id in validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)");
        // A non-unique index on seriesId, so many episodes can share a series. It serves lookups
        // by series and the cascade from series, and it must be declared non-unique in validation
        // too.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)");
        // Keyed by id. displayName and profilePicUrl are required text, while uname, bio, website,
        // referrerCode, supportBanner and email may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `uname` TEXT, `displayName` TEXT NOT NULL, `profilePicUrl` TEXT NOT NULL, `bio` TEXT, `website` TEXT, `privateBookmarks` INTEGER NOT NULL, `nsfw` INTEGER NOT NULL, `creator` INTEGER NOT NULL, `joinedCreatorTip` INTEGER NOT NULL, `referrerCode` TEXT, `subscriberCnt` INTEGER NOT NULL, `supportBanner` TEXT, `email` TEXT, `hasCurrentPassword` INTEGER NOT NULL, `saveSorting` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Must match index_user_id in validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_id` ON `user` (`id`)");
        // Keyed by id. abbr is the only required text column. displayOrder is a nullable INTEGER,
        // so a genre may have no order value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `genres` (`id` INTEGER NOT NULL, `abbr` TEXT NOT NULL, `name` TEXT, `books` INTEGER NOT NULL, `description` TEXT, `displayOrder` INTEGER, `artworkUrl` TEXT, `ugcArtworkUrl` TEXT, `iconArtworkUrl` TEXT, `series` TEXT, `ugcSeries` TEXT, `seriesCnt` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `shortcut` INTEGER NOT NULL, `lastUpdatedDate` TEXT, PRIMARY KEY(`id`))");
        // Must match index_genres_id in validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_id` ON `genres` (`id`)");
        // Holds only an id. A row here is the parent that download_episode rows point to. There is
        // no foreign key to series, so an id may name a series absent from series, and
        // DownloadSeriesState then leaves it out through its INNER JOIN.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_series` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Downloaded episodes reference download_series(id), not series. Deleting a
        // download_series row therefore removes its downloaded episodes and leaves the episodes
        // table untouched. contents and size are required, and downloadedDate may be null, which
        // DownloadSeriesState reads as still downloading.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `contentKey` TEXT, `contentFileUrl` TEXT, `contents` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloadedDate` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `download_series`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Must match index_download_episode_id in validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_episode_id` ON `download_episode` (`id`)");
        // A non-unique index, so one series can have many downloaded episodes. It supports
        // grouping by series in the views and the cascade from download_series.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_download_episode_seriesId` ON `download_episode` (`seriesId`)");
        // Keyed by seriesId alone, so only one hidden entry per series is kept whatever its
        // userId. The foreign key to user(id) deletes a user's entries when that user row is
        // deleted. All four columns are NOT NULL, including hiddenDate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_recent_read` (`seriesId` INTEGER NOT NULL, `lastReadEpisodeId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `hiddenDate` TEXT NOT NULL, PRIMARY KEY(`seriesId`), FOREIGN KEY(`userId`) REFERENCES `user`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // A unique index on the primary key column, required by the validation entry.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hidden_recent_read_seriesId` ON `hidden_recent_read` (`seriesId`)");
        // With AUTOINCREMENT, SQLite assigns ids that always grow and never reuse one from a
        // deleted row, so a higher id always means a later insert. type and ids are required text,
        // and data may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `ids` TEXT NOT NULL, `data` TEXT)");
        // Must match index_pending_actions_id in validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pending_actions_id` ON `pending_actions` (`id`)");
        // Keyed by heroInboxId. seriesId is a plain required column with no foreign key, so these
        // rows survive the deletion of the series they name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_campaign` (`heroInboxId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, PRIMARY KEY(`heroInboxId`))");
        // Summarises downloads per series by joining download_series, series and download_episode.
        // Both joins are INNER, so a series appears only when it has a series row and at least one
        // downloaded episode. For example, three episode rows of sizes 10, 20 and 30 for one
        // series give one row with downloadEpisodeCnt 3 and size 60. The CASE yields 1 for a null
        // downloadedDate, and sorting puts 0 before 1, then orders by date.
        db.execSQL("CREATE VIEW `DownloadSeriesState` AS SELECT \n        series.id, series.title, series.thumb,\n        COUNT(de.id) as downloadEpisodeCnt,\n        CASE WHEN de.downloadedDate IS NULL THEN 1 ELSE  0 END AS downloading,\n        SUM(de.size) as size\n    FROM download_series AS ds\n    INNER JOIN series ON ds.id = series.id\n    INNER JOIN download_episode AS de ON de.seriesId = series.id\n    GROUP BY \n        series.id\n    ORDER BY\n        downloading, de.downloadedDate");
        // Gives one row per downloaded episode that also has an episodes row, combining title,
        // scene and thumb with size and downloadedDate. A download without a matching episodes row
        // is dropped by the INNER JOIN, and no ordering is applied. This text must stay identical
        // to the ViewInfo string in onValidateSchema.
        db.execSQL("CREATE VIEW `DownloadEpisodeState` AS SELECT \n        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,\n        de.size, de.downloadedDate \n    FROM download_episode AS de\n    INNER JOIN episodes ON de.id == episodes.id");
        // Holds the identity hash that RoomOpenHelper reads on later opens. IF NOT EXISTS keeps
        // the table when it already exists after a destructive rebuild.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with this id, so the table ends with one
        // hash row. The literal must equal the first hash passed to RoomOpenHelper, or the next
        // open reports an identity mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1f74d31aeb764015666c6e30534ecb6')");
      }

      // Drops every entity table and both views so that createAllTables can rebuild from nothing.
      // It then tells each registered callback, through onDestructiveMigration, that stored data
      // is gone. room_master_table is not dropped; createAllTables replaces its row instead.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BillingTransaction`");
        db.execSQL("DROP TABLE IF EXISTS `layouts`");
        db.execSQL("DROP TABLE IF EXISTS `collection`");
        db.execSQL("DROP TABLE IF EXISTS `series`");
        db.execSQL("DROP TABLE IF EXISTS `series_key`");
        db.execSQL("DROP TABLE IF EXISTS `series_navigation`");
        db.execSQL("DROP TABLE IF EXISTS `episodes`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `genres`");
        db.execSQL("DROP TABLE IF EXISTS `download_series`");
        db.execSQL("DROP TABLE IF EXISTS `download_episode`");
        db.execSQL("DROP TABLE IF EXISTS `hidden_recent_read`");
        db.execSQL("DROP TABLE IF EXISTS `pending_actions`");
        db.execSQL("DROP TABLE IF EXISTS `reading_campaign`");
        db.execSQL("DROP VIEW IF EXISTS `DownloadSeriesState`");
        db.execSQL("DROP VIEW IF EXISTS `DownloadEpisodeState`");
        // mCallbacks stays null when no callback was registered, so each loop over it is guarded.
        // The size is read once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called once, right after createAllTables has built a new database. It only forwards to the
      // registered callbacks so they can seed or inspect the fresh schema.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished, so the schema is already
      // valid here.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Publishes the connection in the superclass field before the tracker and callbacks run,
        // so any database call they make finds it assigned.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking on this connection. Writes to the tables named in
        // createInvalidationTracker are then reported to observers, including observers of the two
        // views.
        internalInitInvalidationTracker(db);
        // Callbacks see the database only after foreign keys and tracking are active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, DBUtil drops FTS content-sync triggers. The schema here
      // declares no FTS tables, so this only matters if the file holds such triggers.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migrations, because RoomOpenHelper still runs onValidateSchema on
      // the migrated file.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table, then each view, against its expected definition, and returns at the
      // first mismatch, so later tables are not examined once one fails. An expected TableInfo is
      // built from column entries, foreign keys and indexes, and compared with TableInfo.read on
      // the real file. Success is returned only after all fourteen tables and both views match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity equals the number of columns. Columns are compared by name, so insertion
        // order into the map does not matter.
        final HashMap<String, TableInfo.Column> _columnsBillingTransaction = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, SQL type, not-null, primary key position (1 for the sole key
        // column, 0 otherwise), default value (none anywhere in this schema) and origin.
        _columnsBillingTransaction.put("inAppPurchaseId", new TableInfo.Column("inAppPurchaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingTransaction.put("developerPayload", new TableInfo.Column("developerPayload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingTransaction.put("priceTierId", new TableInfo.Column("priceTierId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have neither foreign keys nor indexes. An index
        // added to the table without a matching entry here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillingTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillingTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillingTransaction = new TableInfo("BillingTransaction", _columnsBillingTransaction, _foreignKeysBillingTransaction, _indicesBillingTransaction);
        // Reads the live definition of the table from the open database, so the comparison
        // reflects what is on disk rather than what createAllTables intended.
        final TableInfo _existingBillingTransaction = TableInfo.read(db, "BillingTransaction");
        // The failure message names the table and its entity class, followed by both descriptions,
        // so the differing column, key or index can be spotted. RoomOpenHelper turns an invalid
        // result into an exception and the open fails.
        if (!_infoBillingTransaction.equals(_existingBillingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "BillingTransaction(com.lantania.data.model.purchase.BillingTransactionEntity).\n"
                  + " Expected:\n" + _infoBillingTransaction + "\n"
                  + " Found:\n" + _existingBillingTransaction);
        }
        // Capacity 21 covers the 21 layouts columns.
        final HashMap<String, TableInfo.Column> _columnsLayouts = new HashMap<String, TableInfo.Column>(21);
        _columnsLayouts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("blurb", new TableInfo.Column("blurb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("xref", new TableInfo.Column("xref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("vueType", new TableInfo.Column("vueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("responseType", new TableInfo.Column("responseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("bookCoverType", new TableInfo.Column("bookCoverType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("hasMore", new TableInfo.Column("hasMore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("showGenre", new TableInfo.Column("showGenre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("showSubTitle", new TableInfo.Column("showSubTitle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("reloadable", new TableInfo.Column("reloadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("hasShow", new TableInfo.Column("hasShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("hasSortBy", new TableInfo.Column("hasSortBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("results", new TableInfo.Column("results", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name stay the bare word order; only the SQL text needs
        // backquotes.
        _columnsLayouts.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("helpNoteTitle", new TableInfo.Column("helpNoteTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("helpNoteDescription", new TableInfo.Column("helpNoteDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("hasGenre", new TableInfo.Column("hasGenre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("hasBg", new TableInfo.Column("hasBg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayouts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayouts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLayouts = new HashSet<TableInfo.Index>(1);
        // The arguments are index name, unique flag, columns and their sort orders. They must
        // match the CREATE UNIQUE INDEX statement for layouts.
        _indicesLayouts.add(new TableInfo.Index("index_layouts_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoLayouts = new TableInfo("layouts", _columnsLayouts, _foreignKeysLayouts, _indicesLayouts);
        final TableInfo _existingLayouts = TableInfo.read(db, "layouts");
        if (!_infoLayouts.equals(_existingLayouts)) {
          return new RoomOpenHelper.ValidationResult(false, "layouts(com.lantania.data.model.layout.LayoutItemEntity).\n"
                  + " Expected:\n" + _infoLayouts + "\n"
                  + " Found:\n" + _existingLayouts);
        }
        // The collection entry has 11 columns, no foreign key and one unique index on id.
        final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(11);
        _columnsCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("hasBanner", new TableInfo.Column("hasBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("bannerWidth", new TableInfo.Column("bannerWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("bannerHeight", new TableInfo.Column("bannerHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected type here is INTEGER, matching the collection CREATE statement, not TEXT as
        // in layouts.
        _columnsCollection.put("bookCoverType", new TableInfo.Column("bookCoverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("coverType", new TableInfo.Column("coverType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("pagination", new TableInfo.Column("pagination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(1);
        _indicesCollection.add(new TableInfo.Index("index_collection_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCollection = new TableInfo("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final TableInfo _existingCollection = TableInfo.read(db, "collection");
        if (!_infoCollection.equals(_existingCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "collection(com.lantania.data.model.collection.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        // Capacity 81 covers every series column. A column added to the CREATE statement needs an
        // entry here as well.
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(81);
        _columnsSeries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("saleType", new TableInfo.Column("saleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("bookCoverUrl", new TableInfo.Column("bookCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("backgroundUrl", new TableInfo.Column("backgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("rectBannerUrl", new TableInfo.Column("rectBannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("creators", new TableInfo.Column("creators", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("rgbHex", new TableInfo.Column("rgbHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("blurb", new TableInfo.Column("blurb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("episodeCnt", new TableInfo.Column("episodeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("humanUrl", new TableInfo.Column("humanUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("colophon", new TableInfo.Column("colophon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("restricted", new TableInfo.Column("restricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("restrictedMsg", new TableInfo.Column("restrictedMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("merchUrl", new TableInfo.Column("merchUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("relatedSeries", new TableInfo.Column("relatedSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("original", new TableInfo.Column("original", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("descOrder", new TableInfo.Column("descOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("publishDays", new TableInfo.Column("publishDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("onSale", new TableInfo.Column("onSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("discountRate", new TableInfo.Column("discountRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("saleStartDate", new TableInfo.Column("saleStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("saleEndDate", new TableInfo.Column("saleEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("subscribeCnt", new TableInfo.Column("subscribeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("likeCnt", new TableInfo.Column("likeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("viewCnt", new TableInfo.Column("viewCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("commentCnt", new TableInfo.Column("commentCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("newEpisodeCnt", new TableInfo.Column("newEpisodeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("up", new TableInfo.Column("up", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("hasNewEpisode", new TableInfo.Column("hasNewEpisode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastEpisodeUpdatedDate", new TableInfo.Column("lastEpisodeUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastEpisodeModifiedDate", new TableInfo.Column("lastEpisodeModifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastEpisodeScheduledDate", new TableInfo.Column("lastEpisodeScheduledDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastReadEpisodeId", new TableInfo.Column("lastReadEpisodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastReadEpisodeScene", new TableInfo.Column("lastReadEpisodeScene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastReadEpisodeTitle", new TableInfo.Column("lastReadEpisodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastReadEpisodeDate", new TableInfo.Column("lastReadEpisodeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("lastReadEpisodeThumbUrl", new TableInfo.Column("lastReadEpisodeThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("privateReading", new TableInfo.Column("privateReading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("claimed", new TableInfo.Column("claimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("notificationOn", new TableInfo.Column("notificationOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("spLikeCnt", new TableInfo.Column("spLikeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("mustPayCnt", new TableInfo.Column("mustPayCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("wopInterval", new TableInfo.Column("wopInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("unusedKeyCnt", new TableInfo.Column("unusedKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("earlyAccessEpCnt", new TableInfo.Column("earlyAccessEpCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("displayAd", new TableInfo.Column("displayAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("availableImpression", new TableInfo.Column("availableImpression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("supportingAd", new TableInfo.Column("supportingAd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("supportingAdLink", new TableInfo.Column("supportingAdLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("masterKeyBanner", new TableInfo.Column("masterKeyBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("selectedCollectionId", new TableInfo.Column("selectedCollectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER, like the column declaration.
        _columnsSeries.put("three_hour_timer_interval", new TableInfo.Column("three_hour_timer_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("bulkUnlockDiscount", new TableInfo.Column("bulkUnlockDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("watchAdInvisible", new TableInfo.Column("watchAdInvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("totalTicketCnt", new TableInfo.Column("totalTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("expireTicketType", new TableInfo.Column("expireTicketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("expireTicketCnt", new TableInfo.Column("expireTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("expireTicketDate", new TableInfo.Column("expireTicketDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The timer_ group is nullable both here and in series_key, matching both CREATE
        // statements.
        _columnsSeries.put("timer_createdDate", new TableInfo.Column("timer_createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("timer_endDate", new TableInfo.Column("timer_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("timer_interval", new TableInfo.Column("timer_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("timer_enabled", new TableInfo.Column("timer_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("announcement_title", new TableInfo.Column("announcement_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("announcement_body", new TableInfo.Column("announcement_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("announcement_startDate", new TableInfo.Column("announcement_startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("announcement_endDate", new TableInfo.Column("announcement_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("link_seriesId", new TableInfo.Column("link_seriesId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("link_languageCode", new TableInfo.Column("link_languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("link_languageDisplayName", new TableInfo.Column("link_languageDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // series references nothing itself; only its children declare foreign keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(1);
        _indicesSeries.add(new TableInfo.Index("index_series_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(db, "series");
        if (!_infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(com.lantania.data.model.series.SeriesEntity).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        // 17 columns for series_key.
        final HashMap<String, TableInfo.Column> _columnsSeriesKey = new HashMap<String, TableInfo.Column>(17);
        // Not-null is false because the CREATE statement omits NOT NULL for seriesId, even though
        // it is primary key position 1.
        _columnsSeriesKey.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("unusedKeyCnt", new TableInfo.Column("unusedKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("unusedMasterKeyCnt", new TableInfo.Column("unusedMasterKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("remainingFreeKeyCnt", new TableInfo.Column("remainingFreeKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("remainingKeyCnt", new TableInfo.Column("remainingKeyCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("mustPay", new TableInfo.Column("mustPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("autoUnlock", new TableInfo.Column("autoUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("autoUnlockPrice", new TableInfo.Column("autoUnlockPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("masterKeyAvailable", new TableInfo.Column("masterKeyAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("totalTicketCnt", new TableInfo.Column("totalTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("expireTicketType", new TableInfo.Column("expireTicketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("expireTicketCnt", new TableInfo.Column("expireTicketCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("expireTicketDate", new TableInfo.Column("expireTicketDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("timer_createdDate", new TableInfo.Column("timer_createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("timer_endDate", new TableInfo.Column("timer_endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("timer_interval", new TableInfo.Column("timer_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesKey.put("timer_enabled", new TableInfo.Column("timer_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key is expected; a second constraint on the live table would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesKey = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Both actions must stay CASCADE to match the
        // CREATE statement.
        _foreignKeysSeriesKey.add(new TableInfo.ForeignKey("series", "CASCADE", "CASCADE", Arrays.asList("seriesId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeriesKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesKey = new TableInfo("series_key", _columnsSeriesKey, _foreignKeysSeriesKey, _indicesSeriesKey);
        final TableInfo _existingSeriesKey = TableInfo.read(db, "series_key");
        if (!_infoSeriesKey.equals(_existingSeriesKey)) {
          return new RoomOpenHelper.ValidationResult(false, "series_key(com.lantania.data.model.series.SeriesKeyDataEntity).\n"
                  + " Expected:\n" + _infoSeriesKey + "\n"
                  + " Found:\n" + _existingSeriesKey);
        }
        // series_navigation: 8 columns, keyed by id, which also carries the foreign key.
        final HashMap<String, TableInfo.Column> _columnsSeriesNavigation = new HashMap<String, TableInfo.Column>(8);
        _columnsSeriesNavigation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesNavigation.put("lastReadEpisodeId", new TableInfo.Column("lastReadEpisodeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesNavigation.put("lastReadEpisodeScene", new TableInfo.Column("lastReadEpisodeScene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesNavigation.put("lastReadEpisodeTitle", new TableInfo.Column("lastReadEpisodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesNavigation.put("lastReadEpisodeThumb", new TableInfo.Column("lastReadEpisodeThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesNavigation.put("lastReadEpisodeDate", new TableInfo.Column("lastReadEpisodeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column expected as REAL.
        _columnsSeriesNavigation.put("lastReadEpisodePoint", new TableInfo.Column("lastReadEpisodePoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesNavigation.put("descOrder", new TableInfo.Column("descOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesNavigation = new HashSet<TableInfo.ForeignKey>(1);
        // Local id maps to series id, the same column pair used as the primary key.
        _foreignKeysSeriesNavigation.add(new TableInfo.ForeignKey("series", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")));
        // No index is expected, because the key column needs none in the CREATE statement.
        final HashSet<TableInfo.Index> _indicesSeriesNavigation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesNavigation = new TableInfo("series_navigation", _columnsSeriesNavigation, _foreignKeysSeriesNavigation, _indicesSeriesNavigation);
        final TableInfo _existingSeriesNavigation = TableInfo.read(db, "series_navigation");
        if (!_infoSeriesNavigation.equals(_existingSeriesNavigation)) {
          return new RoomOpenHelper.ValidationResult(false, "series_navigation(com.lantania.data.model.series.SeriesNavigationEntity).\n"
                  + " Expected:\n" + _infoSeriesNavigation + "\n"
                  + " Found:\n" + _existingSeriesNavigation);
        }
        // episodes: 31 columns, one foreign key and two indexes.
        final HashMap<String, TableInfo.Column> _columnsEpisodes = new HashMap<String, TableInfo.Column>(31);
        _columnsEpisodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("scene", new TableInfo.Column("scene", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("free", new TableInfo.Column("free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("earlyAccess", new TableInfo.Column("earlyAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("supportSupportingAd", new TableInfo.Column("supportSupportingAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("scheduledDate", new TableInfo.Column("scheduledDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("matureReasons", new TableInfo.Column("matureReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("nextEpisode", new TableInfo.Column("nextEpisode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("prevEpisode", new TableInfo.Column("prevEpisode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("nsfw", new TableInfo.Column("nsfw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("nu", new TableInfo.Column("nu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("openComments", new TableInfo.Column("openComments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("viewCnt", new TableInfo.Column("viewCnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("commentCnt", new TableInfo.Column("commentCnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("likeCnt", new TableInfo.Column("likeCnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("contentSize", new TableInfo.Column("contentSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("downloadable", new TableInfo.Column("downloadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("hasBgm", new TableInfo.Column("hasBgm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("bgmUrl", new TableInfo.Column("bgmUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("mustPay", new TableInfo.Column("mustPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("closingDate", new TableInfo.Column("closingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodes = new HashSet<TableInfo.ForeignKey>(1);
        // Local seriesId references series id, with CASCADE for both delete and update.
        _foreignKeysEpisodes.add(new TableInfo.ForeignKey("series", "CASCADE", "CASCADE", Arrays.asList("seriesId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEpisodes = new HashSet<TableInfo.Index>(2);
        // Unique index on id.
        _indicesEpisodes.add(new TableInfo.Index("index_episodes_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        // Declared non-unique, like index_episodes_seriesId in createAllTables. Flipping the flag
        // in only one place fails validation.
        _indicesEpisodes.add(new TableInfo.Index("index_episodes_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        final TableInfo _infoEpisodes = new TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        final TableInfo _existingEpisodes = TableInfo.read(db, "episodes");
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "episodes(com.lantania.data.model.series.EpisodeEntity).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        // user: 16 columns, no foreign key, unique index on id.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(16);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uname", new TableInfo.Column("uname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profilePicUrl", new TableInfo.Column("profilePicUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("privateBookmarks", new TableInfo.Column("privateBookmarks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nsfw", new TableInfo.Column("nsfw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("creator", new TableInfo.Column("creator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("joinedCreatorTip", new TableInfo.Column("joinedCreatorTip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("referrerCode", new TableInfo.Column("referrerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("subscriberCnt", new TableInfo.Column("subscriberCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("supportBanner", new TableInfo.Column("supportBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasCurrentPassword", new TableInfo.Column("hasCurrentPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("saveSorting", new TableInfo.Column("saveSorting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        _indicesUser.add(new TableInfo.Index("index_user_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.lantania.data.model.user.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // genres: 15 columns, no foreign key, unique index on id.
        final HashMap<String, TableInfo.Column> _columnsGenres = new HashMap<String, TableInfo.Column>(15);
        _columnsGenres.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("abbr", new TableInfo.Column("abbr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("books", new TableInfo.Column("books", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, unlike most integer columns in this table.
        _columnsGenres.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("artworkUrl", new TableInfo.Column("artworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("ugcArtworkUrl", new TableInfo.Column("ugcArtworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("iconArtworkUrl", new TableInfo.Column("iconArtworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("ugcSeries", new TableInfo.Column("ugcSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("seriesCnt", new TableInfo.Column("seriesCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("shortcut", new TableInfo.Column("shortcut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenres.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenres = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenres = new HashSet<TableInfo.Index>(1);
        _indicesGenres.add(new TableInfo.Index("index_genres_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoGenres = new TableInfo("genres", _columnsGenres, _foreignKeysGenres, _indicesGenres);
        final TableInfo _existingGenres = TableInfo.read(db, "genres");
        if (!_infoGenres.equals(_existingGenres)) {
          return new RoomOpenHelper.ValidationResult(false, "genres(com.lantania.data.model.genre.GenreEntity).\n"
                  + " Expected:\n" + _infoGenres + "\n"
                  + " Found:\n" + _existingGenres);
        }
        // download_series has a single key column and nothing else.
        final HashMap<String, TableInfo.Column> _columnsDownloadSeries = new HashMap<String, TableInfo.Column>(1);
        _columnsDownloadSeries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadSeries = new TableInfo("download_series", _columnsDownloadSeries, _foreignKeysDownloadSeries, _indicesDownloadSeries);
        final TableInfo _existingDownloadSeries = TableInfo.read(db, "download_series");
        if (!_infoDownloadSeries.equals(_existingDownloadSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "download_series(com.lantania.data.model.download.DownloadedSeriesEntity).\n"
                  + " Expected:\n" + _infoDownloadSeries + "\n"
                  + " Found:\n" + _existingDownloadSeries);
        }
        // download_episode: 7 columns, a foreign key to download_series and two indexes.
        final HashMap<String, TableInfo.Column> _columnsDownloadEpisode = new HashMap<String, TableInfo.Column>(7);
        _columnsDownloadEpisode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEpisode.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEpisode.put("contentKey", new TableInfo.Column("contentKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEpisode.put("contentFileUrl", new TableInfo.Column("contentFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEpisode.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEpisode.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadEpisode.put("downloadedDate", new TableInfo.Column("downloadedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadEpisode = new HashSet<TableInfo.ForeignKey>(1);
        // The referenced table is download_series, not series, matching the CREATE statement.
        _foreignKeysDownloadEpisode.add(new TableInfo.ForeignKey("download_series", "CASCADE", "CASCADE", Arrays.asList("seriesId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDownloadEpisode = new HashSet<TableInfo.Index>(2);
        _indicesDownloadEpisode.add(new TableInfo.Index("index_download_episode_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        // Non-unique, matching index_download_episode_seriesId.
        _indicesDownloadEpisode.add(new TableInfo.Index("index_download_episode_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadEpisode = new TableInfo("download_episode", _columnsDownloadEpisode, _foreignKeysDownloadEpisode, _indicesDownloadEpisode);
        final TableInfo _existingDownloadEpisode = TableInfo.read(db, "download_episode");
        if (!_infoDownloadEpisode.equals(_existingDownloadEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "download_episode(com.lantania.data.model.download.DownloadedEpisodeEntity).\n"
                  + " Expected:\n" + _infoDownloadEpisode + "\n"
                  + " Found:\n" + _existingDownloadEpisode);
        }
        // hidden_recent_read: 4 required columns keyed by seriesId.
        final HashMap<String, TableInfo.Column> _columnsHiddenRecentRead = new HashMap<String, TableInfo.Column>(4);
        _columnsHiddenRecentRead.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenRecentRead.put("lastReadEpisodeId", new TableInfo.Column("lastReadEpisodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenRecentRead.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHiddenRecentRead.put("hiddenDate", new TableInfo.Column("hiddenDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiddenRecentRead = new HashSet<TableInfo.ForeignKey>(1);
        // Local userId references user id, with CASCADE on delete and update.
        _foreignKeysHiddenRecentRead.add(new TableInfo.ForeignKey("user", "CASCADE", "CASCADE", Arrays.asList("userId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHiddenRecentRead = new HashSet<TableInfo.Index>(1);
        // A unique index on the key column, as in the CREATE statement.
        _indicesHiddenRecentRead.add(new TableInfo.Index("index_hidden_recent_read_seriesId", true, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        final TableInfo _infoHiddenRecentRead = new TableInfo("hidden_recent_read", _columnsHiddenRecentRead, _foreignKeysHiddenRecentRead, _indicesHiddenRecentRead);
        final TableInfo _existingHiddenRecentRead = TableInfo.read(db, "hidden_recent_read");
        if (!_infoHiddenRecentRead.equals(_existingHiddenRecentRead)) {
          return new RoomOpenHelper.ValidationResult(false, "hidden_recent_read(com.lantania.data.model.library.HiddenRecentReadEntity).\n"
                  + " Expected:\n" + _infoHiddenRecentRead + "\n"
                  + " Found:\n" + _existingHiddenRecentRead);
        }
        // pending_actions: AUTOINCREMENT does not appear among the compared properties; only the
        // column, key and index entries are checked.
        final HashMap<String, TableInfo.Column> _columnsPendingActions = new HashMap<String, TableInfo.Column>(4);
        // Expected not-null, because the CREATE statement declares id NOT NULL.
        _columnsPendingActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingActions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingActions.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingActions.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingActions = new HashSet<TableInfo.Index>(1);
        _indicesPendingActions.add(new TableInfo.Index("index_pending_actions_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPendingActions = new TableInfo("pending_actions", _columnsPendingActions, _foreignKeysPendingActions, _indicesPendingActions);
        final TableInfo _existingPendingActions = TableInfo.read(db, "pending_actions");
        if (!_infoPendingActions.equals(_existingPendingActions)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_actions(com.lantania.data.model.app.PendingActionEntity).\n"
                  + " Expected:\n" + _infoPendingActions + "\n"
                  + " Found:\n" + _existingPendingActions);
        }
        // reading_campaign: 2 required columns, keyed by heroInboxId, with no foreign key and no
        // index.
        final HashMap<String, TableInfo.Column> _columnsReadingCampaign = new HashMap<String, TableInfo.Column>(2);
        _columnsReadingCampaign.put("heroInboxId", new TableInfo.Column("heroInboxId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingCampaign.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingCampaign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingCampaign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingCampaign = new TableInfo("reading_campaign", _columnsReadingCampaign, _foreignKeysReadingCampaign, _indicesReadingCampaign);
        final TableInfo _existingReadingCampaign = TableInfo.read(db, "reading_campaign");
        if (!_infoReadingCampaign.equals(_existingReadingCampaign)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_campaign(com.lantania.data.model.marketing.ReadingCampaignEntity).\n"
                  + " Expected:\n" + _infoReadingCampaign + "\n"
                  + " Found:\n" + _existingReadingCampaign);
        }
        // ViewInfo compares the view name and its full SQL text, so this string must match the
        // CREATE VIEW in createAllTables character for character, spaces and line breaks included.
        final ViewInfo _infoDownloadSeriesState = new ViewInfo("DownloadSeriesState", "CREATE VIEW `DownloadSeriesState` AS SELECT \n        series.id, series.title, series.thumb,\n        COUNT(de.id) as downloadEpisodeCnt,\n        CASE WHEN de.downloadedDate IS NULL THEN 1 ELSE  0 END AS downloading,\n        SUM(de.size) as size\n    FROM download_series AS ds\n    INNER JOIN series ON ds.id = series.id\n    INNER JOIN download_episode AS de ON de.seriesId = series.id\n    GROUP BY \n        series.id\n    ORDER BY\n        downloading, de.downloadedDate");
        // Reads the stored CREATE VIEW text from the live database for comparison.
        final ViewInfo _existingDownloadSeriesState = ViewInfo.read(db, "DownloadSeriesState");
        if (!_infoDownloadSeriesState.equals(_existingDownloadSeriesState)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadSeriesState(com.lantania.data.cache.view.DownloadSeriesState).\n"
                  + " Expected:\n" + _infoDownloadSeriesState + "\n"
                  + " Found:\n" + _existingDownloadSeriesState);
        }
        // Same exact-text rule as DownloadSeriesState; editing either copy alone makes validation
        // fail.
        final ViewInfo _infoDownloadEpisodeState = new ViewInfo("DownloadEpisodeState", "CREATE VIEW `DownloadEpisodeState` AS SELECT \n        episodes.id, episodes.seriesId, episodes.title, episodes.scene, episodes.thumb,\n        de.size, de.downloadedDate \n    FROM download_episode AS de\n    INNER JOIN episodes ON de.id == episodes.id");
        final ViewInfo _existingDownloadEpisodeState = ViewInfo.read(db, "DownloadEpisodeState");
        if (!_infoDownloadEpisodeState.equals(_existingDownloadEpisodeState)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadEpisodeState(com.lantania.data.cache.view.DownloadEpisodeState).\n"
                  + " Expected:\n" + _infoDownloadEpisodeState + "\n"
                  + " Found:\n" + _existingDownloadEpisodeState);
        }
        // Reached only when every table and both views matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e1f74d31aeb764015666c6e30534ecb6", "671d3ec4034896b45bbd01d49aa20dc9");
    // Builds the open configuration from the context, config.name and the callback that carries
    // the delegate. For SupportSQLiteOpenHelper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the supplied configuration, so the SQLite implementation can change
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the tracker which tables to watch and which tables each view reads. The shadow table map
   * is for FTS and stays empty here. Each view's key is its lower-case name, mapped to the tables
   * it selects from. A write to download_episode therefore invalidates observers of both views,
   * and a write to series invalidates DownloadSeriesState. All fourteen entity tables are then
   * passed as tracked names.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _downloadSeriesStateTables = new HashSet<String>(3);
    _downloadSeriesStateTables.add("download_series");
    _downloadSeriesStateTables.add("series");
    _downloadSeriesStateTables.add("download_episode");
    _viewTables.put("downloadseriesstate", _downloadSeriesStateTables);
    HashSet<String> _downloadEpisodeStateTables = new HashSet<String>(2);
    _downloadEpisodeStateTables.add("download_episode");
    _downloadEpisodeStateTables.add("episodes");
    _viewTables.put("downloadepisodestate", _downloadEpisodeStateTables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BillingTransaction","layouts","collection","series","series_key","series_navigation","episodes","user","genres","download_series","download_episode","hidden_recent_read","pending_actions","reading_campaign");
  }

  /**
   * Empties every entity table in one transaction while keeping the schema, the views and
   * room_master_table. It then checkpoints the write-ahead log and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // The superclass check fails on the main thread unless main-thread queries were allowed. The
    // deletes, checkpoint and VACUUM can all take noticeable time.
    super.assertNotMainThread();
    // Gets the writable connection through the helper, which opens the database and runs the open
    // hooks if that has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the superclass transaction methods rather than db directly, so Room's invalidation
      // tracking sees the deletes when the transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `BillingTransaction`");
      _db.execSQL("DELETE FROM `layouts`");
      _db.execSQL("DELETE FROM `collection`");
      // Deleting series here also cascades to series_key, series_navigation and episodes, because
      // foreign keys are on. The DELETEs that follow for those tables then find nothing left to
      // remove.
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `series_key`");
      _db.execSQL("DELETE FROM `series_navigation`");
      _db.execSQL("DELETE FROM `episodes`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `genres`");
      // Cascades to download_episode in the same way; its own DELETE below still runs for
      // completeness.
      _db.execSQL("DELETE FROM `download_series`");
      _db.execSQL("DELETE FROM `download_episode`");
      _db.execSQL("DELETE FROM `hidden_recent_read`");
      _db.execSQL("DELETE FROM `pending_actions`");
      _db.execSQL("DELETE FROM `reading_campaign`");
      // Success is marked only after every DELETE has run. If one throws, endTransaction in
      // finally rolls all of them back, so a partial clear is never committed.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back before the maintenance steps, which must run outside the
      // transaction.
      super.endTransaction();
      // Forces a full WAL checkpoint so the emptied pages reach the main database file. The cursor
      // is closed at once because only the side effect is needed. This also runs when a DELETE
      // failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection. Otherwise it rebuilds the file and gives the freed space
      // back.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so the spec map is ignored and an empty list is
   * returned. Upgrading from an older version relies on migrations given in the database
   * configuration, or on a destructive rebuild.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    return Arrays.<Migration>asList();
  }

  /**
   * An empty set means no AutoMigrationSpec instance has to be supplied when the database is
   * built.
   */
  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation reports through
   * getRequiredConverters. The runtime can then verify that every required converter was supplied.
   * Only the fourteen DAOs of this database are listed.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BillingTransactionDao.class, BillingTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LayoutItemDao.class, LayoutItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GenreDao.class, GenreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesDao.class, SeriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesKeyDataDao.class, SeriesKeyDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesNavigationDao.class, SeriesNavigationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeDao.class, EpisodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedSeriesDao.class, DownloadedSeriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedEpisodeDao.class, DownloadedEpisodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HiddenRecentReadDao.class, HiddenRecentReadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingCampaignDao.class, ReadingCampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingActionDao.class, PendingActionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the single BillingTransactionDao_Impl using double-checked locking. The unlocked read
   * serves every call after the first, and the lock is taken only while the field is still null.
   */
  @Override
  public BillingTransactionDao billingTransactionDao() {
    // Fast path: once the field is set, the volatile read sees a fully built DAO and no lock is
    // needed.
    if (_billingTransactionDao != null) {
      return _billingTransactionDao;
    } else {
      // The lock is on this instance, so first calls to any DAO getter wait on the same monitor.
      synchronized(this) {
        // Checked again because another thread may have created the DAO while this one waited for
        // the lock. Without this check, two DAO objects could be built.
        if(_billingTransactionDao == null) {
          // The DAO receives this database, so its statements share the same helper, transactions
          // and invalidation tracker.
          _billingTransactionDao = new BillingTransactionDao_Impl(this);
        }
        // Returned while still holding the lock, so the value read is the one just stored or
        // found.
        return _billingTransactionDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the LayoutItemDao implementation.
   */
  @Override
  public LayoutItemDao layoutItemDao() {
    if (_layoutItemDao != null) {
      return _layoutItemDao;
    } else {
      synchronized(this) {
        if(_layoutItemDao == null) {
          _layoutItemDao = new LayoutItemDao_Impl(this);
        }
        return _layoutItemDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the GenreDao implementation.
   */
  @Override
  public GenreDao genreDao() {
    if (_genreDao != null) {
      return _genreDao;
    } else {
      synchronized(this) {
        if(_genreDao == null) {
          _genreDao = new GenreDao_Impl(this);
        }
        return _genreDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the CollectionDao implementation.
   */
  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the SeriesDao implementation.
   */
  @Override
  public SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDao_Impl(this);
        }
        return _seriesDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the SeriesKeyDataDao implementation.
   */
  @Override
  public SeriesKeyDataDao seriesKeyDataDao() {
    if (_seriesKeyDataDao != null) {
      return _seriesKeyDataDao;
    } else {
      synchronized(this) {
        if(_seriesKeyDataDao == null) {
          _seriesKeyDataDao = new SeriesKeyDataDao_Impl(this);
        }
        return _seriesKeyDataDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the SeriesNavigationDao implementation.
   */
  @Override
  public SeriesNavigationDao seriesNavigationDao() {
    if (_seriesNavigationDao != null) {
      return _seriesNavigationDao;
    } else {
      synchronized(this) {
        if(_seriesNavigationDao == null) {
          _seriesNavigationDao = new SeriesNavigationDao_Impl(this);
        }
        return _seriesNavigationDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the EpisodeDao implementation.
   */
  @Override
  public EpisodeDao episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDao_Impl(this);
        }
        return _episodeDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the UserDao implementation.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the DownloadedSeriesDao implementation.
   */
  @Override
  public DownloadedSeriesDao downloadedSeriesDao() {
    if (_downloadedSeriesDao != null) {
      return _downloadedSeriesDao;
    } else {
      synchronized(this) {
        if(_downloadedSeriesDao == null) {
          _downloadedSeriesDao = new DownloadedSeriesDao_Impl(this);
        }
        return _downloadedSeriesDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the DownloadedEpisodeDao implementation.
   */
  @Override
  public DownloadedEpisodeDao downloadedEpisodeDao() {
    if (_downloadedEpisodeDao != null) {
      return _downloadedEpisodeDao;
    } else {
      synchronized(this) {
        if(_downloadedEpisodeDao == null) {
          _downloadedEpisodeDao = new DownloadedEpisodeDao_Impl(this);
        }
        return _downloadedEpisodeDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the HiddenRecentReadDao implementation.
   */
  @Override
  public HiddenRecentReadDao hiddenRecentReadDao() {
    if (_hiddenRecentReadDao != null) {
      return _hiddenRecentReadDao;
    } else {
      synchronized(this) {
        if(_hiddenRecentReadDao == null) {
          _hiddenRecentReadDao = new HiddenRecentReadDao_Impl(this);
        }
        return _hiddenRecentReadDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the ReadingCampaignDao implementation.
   */
  @Override
  public ReadingCampaignDao readingCampaignDao() {
    if (_readingCampaignDao != null) {
      return _readingCampaignDao;
    } else {
      synchronized(this) {
        if(_readingCampaignDao == null) {
          _readingCampaignDao = new ReadingCampaignDao_Impl(this);
        }
        return _readingCampaignDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the PendingActionDao implementation, the last of the fourteen
   * getters.
   */
  @Override
  public PendingActionDao pendingActionDao() {
    if (_pendingActionDao != null) {
      return _pendingActionDao;
    } else {
      synchronized(this) {
        if(_pendingActionDao == null) {
          _pendingActionDao = new PendingActionDao_Impl(this);
        }
        return _pendingActionDao;
      }
    }
  }
}
