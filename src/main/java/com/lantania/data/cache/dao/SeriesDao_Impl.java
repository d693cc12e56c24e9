/*
 * Stores and reads series rows for a coroutine-based DAO, turning each SeriesEntity into 81 column
 * values and back. The constructor builds reusable statements: two insert adapters that differ
 * only in conflict handling, a delete and an update adapter keyed on id, and a shared UPDATE that
 * clears one column. Each write method runs its statement inside a begin, mark-successful, end
 * transaction through CoroutinesRoom.execute. The three readers look up columns by name, decode
 * the first row field by field through one Converters instance, and rebuild the nested timer,
 * announcement and language link from their prefixed columns. observeSeriesDetails also
 * batch-loads series_navigation and series_key rows into id-keyed sparse arrays before pairing
 * them with the series. Column order, bind positions and the read-side constructor arguments must
 * change together.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.StringUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.CursorUtil;
import androidx.activity.SignalBinder;

import ap.CoroutinesRoom;

import at.ResultKt2;

import com.lantania.data.api.model.layout.BadgeApiData;
import com.lantania.data.cache.Converters;
import com.lantania.data.model.ImageEntity;
import com.lantania.data.model.genre.GenreEntity;
import com.lantania.data.model.series.BulkUnlockDiscountEntity;
import com.lantania.data.model.series.KeyTimerEntity;
import com.lantania.data.model.series.SeriesAnnouncementEntity;
import com.lantania.data.model.series.SeriesDetailsEntity;
import com.lantania.data.model.series.SeriesEntity;
import com.lantania.data.model.series.SeriesKeyDataEntity;
import com.lantania.data.model.series.SeriesLanguageLinkEntity;
import com.lantania.data.model.series.SeriesNavigationEntity;
import com.lantania.data.model.user.UserEntity;

import f2.EntityDeletionOrUpdateAdapter;
import f2.EntityInsertionAdapter;
import f2.RoomDatabase;
import f2.RoomDatabaseKt;
import f2.RoomSQLiteQuery;
import f2.SharedSQLiteStatement;

import j2.SupportSQLiteStatement;

import t.LongSparseArray;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import no.Unit;

import ro.Continuation;

import ur.Flow;

/**
 * Implements SeriesDao against one RoomDatabase. Every field is final and assigned once, in the
 * constructor or at declaration, so the adapters and converters are built once per DAO instance
 * and reused for every call rather than being recreated per write. The class has no mutable state
 * of its own beyond those objects; per-call state such as cursors, query objects and transactions
 * lives inside the Callable bodies of each method.
 */
public final class SeriesDao_Impl implements SeriesDao {
  /**
   * The database that every adapter, shared statement, query and transaction in this class goes
   * through. The write methods call beginTransaction, setTransactionSuccessful and endTransaction
   * on it directly, and the readers pass it to DBUtil.query, so all work for one DAO instance
   * targets this single database.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert. Its SQL uses INSERT OR REPLACE, so when a new row conflicts with an existing
   * one, SQLite removes the old row and writes the new one with every column taken from the
   * entity. Nothing from the old row survives; for example, a stored bulkUnlockDiscount is
   * overwritten by whatever the incoming entity carries, including NULL.
   */
  private final EntityInsertionAdapter<SeriesEntity> __insertionAdapterOfSeriesEntity;

  /**
   * Backs insertIfNotExist. It binds exactly the same columns as the REPLACE adapter but uses
   * INSERT OR IGNORE. When a row would conflict, SQLite skips it without an error, so the stored
   * row keeps all its old values and the incoming entity is dropped. Any non-conflicting entities
   * in the same array are still inserted.
   */
  private final EntityInsertionAdapter<SeriesEntity> __insertionAdapterOfSeriesEntity_1;

  /**
   * Backs delete. Despite the shared adapter type, its statement is a DELETE keyed only on `id`,
   * so the other fields of the entity passed in play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<SeriesEntity> __deletionAdapterOfSeriesEntity;

  /**
   * Backs update. It rewrites every column of the row whose `id` matches the entity's id. A row
   * that does not exist is not created, unlike the REPLACE insert path.
   */
  private final EntityDeletionOrUpdateAdapter<SeriesEntity> __updateAdapterOfSeriesEntity;

  /**
   * A single compiled UPDATE that removeBulkUnlockDiscount acquires, binds and releases on each
   * call. It touches only the bulkUnlockDiscount column, so it is the way to clear that value
   * without rewriting the other 80 columns through the update adapter.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveBulkUnlockDiscount;

  /**
   * The one Converters instance used by every bind and read in this class. It turns images,
   * creator lists, genre, related series, string lists, bulk unlock discounts and badges into
   * single string columns and back. On write, a null string from it becomes SQL NULL; on read, a
   * NULL cell is passed to it as a null string.
   */
  private final Converters __converters = new Converters();

  /**
   * Only stores the database and constructs the adapters and the shared statement. No SQL is
   * executed here, so building the DAO is cheap and cannot fail on schema problems; those surface
   * when a method first runs.
   */
  public SeriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesEntity = new EntityInsertionAdapter<SeriesEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used below: `id` is 1,
        // `three_hour_timer_interval` is 63, the four timer_ columns are 71 to 74, the
        // announcement_ columns are 75 to 78 and the link_ columns are 79 to 81. A new column must
        // be added here, in the IGNORE and UPDATE copies, in each bind body and in every reader,
        // or the positions shift and values land in the wrong columns.
        return "INSERT OR REPLACE INTO `series` (`id`,`title`,`description`,`type`,`saleType`,`thumb`,`bookCoverUrl`,`backgroundUrl`,`rectBannerUrl`,`creators`,`genre`,`rgbHex`,`subTitle`,`blurb`,`episodeCnt`,`humanUrl`,`colophon`,`restricted`,`restrictedMsg`,`merchUrl`,`relatedSeries`,`original`,`descOrder`,`publishDays`,`tags`,`onSale`,`discountRate`,`saleStartDate`,`saleEndDate`,`subscribeCnt`,`likeCnt`,`viewCnt`,`commentCnt`,`newEpisodeCnt`,`up`,`hasNewEpisode`,`completed`,`activated`,`updatedDate`,`lastEpisodeUpdatedDate`,`lastEpisodeModifiedDate`,`lastEpisodeScheduledDate`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeDate`,`lastReadEpisodeThumbUrl`,`privateReading`,`bookmarked`,`claimed`,`notificationOn`,`spLikeCnt`,`mustPayCnt`,`wopInterval`,`unusedKeyCnt`,`earlyAccessEpCnt`,`displayAd`,`availableImpression`,`supportingAd`,`supportingAdLink`,`masterKeyBanner`,`selectedCollectionId`,`three_hour_timer_interval`,`bulkUnlockDiscount`,`watchAdInvisible`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`badges`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`announcement_title`,`announcement_body`,`announcement_startDate`,`announcement_endDate`,`link_seriesId`,`link_languageCode`,`link_languageDisplayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeriesEntity value) {
        // The id is a primitive long, so position 1 is always a value and never NULL; the conflict
        // behaviour of OR REPLACE and OR IGNORE is decided by the row this id identifies.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getSaleType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSaleType());
        }
        // The thumbnail object is not stored as columns of its own; fromImage turns it into one
        // string. When the converter returns null, NULL is written rather than an empty string, so
        // readers can tell a missing thumbnail from an empty one.
        final String _tmp = __converters.fromImage(value.getThumb());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (value.getBookCoverUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBookCoverUrl());
        }
        if (value.getBackgroundUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBackgroundUrl());
        }
        if (value.getRectBannerUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRectBannerUrl());
        }
        // The creator list is collapsed into one string column by fromUserList. Changing how that
        // converter encodes lists changes what is stored here, and rows written under the old
        // encoding will then be decoded by the new toUserList on read.
        final String _tmp_1 = __converters.fromUserList(value.getCreators());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromGenre(value.getGenre());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (value.getRgbHex() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRgbHex());
        }
        if (value.getSubTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSubTitle());
        }
        if (value.getBlurb() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getBlurb());
        }
        // Counters such as episodeCnt are primitive ints and are bound straight through bindLong,
        // widening to long; they have no NULL form, so an unset count is stored as whatever the
        // entity holds, typically 0.
        statement.bindLong(15, value.getEpisodeCnt());
        if (value.getHumanUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getHumanUrl());
        }
        if (value.getColophon() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getColophon());
        }
        // Booleans become integers. For example, a restricted series writes 1 and an unrestricted
        // one writes 0. The readers turn any non-zero value back into true, so a stored 2 would
        // also read as restricted.
        final int _tmp_3 = value.getRestricted() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (value.getRestrictedMsg() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getRestrictedMsg());
        }
        if (value.getMerchUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMerchUrl());
        }
        // Related series are whole SeriesEntity objects serialised into a single column of this
        // same table by fromSeriesList. They are not separate rows, so writing this series does
        // not insert or update the related ones.
        final String _tmp_4 = __converters.fromSeriesList(value.getRelatedSeries());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_4);
        }
        final int _tmp_5 = value.getOriginal() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
        final int _tmp_6 = value.getDescOrder() ? 1 : 0;
        statement.bindLong(23, _tmp_6);
        // Publish days and tags share fromStringList, so both lists use the same encoding and
        // toStringList decodes both columns on read.
        final String _tmp_7 = __converters.fromStringList(value.getPublishDays());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringList(value.getTags());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        final int _tmp_9 = value.getOnSale() ? 1 : 0;
        statement.bindLong(26, _tmp_9);
        // The discount rate is a primitive int, so it is always stored as a number; a series not
        // on sale still writes its rate, often 0, next to onSale written as 0.
        statement.bindLong(27, value.getDiscountRate());
        if (value.getSaleStartDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSaleStartDate());
        }
        if (value.getSaleEndDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getSaleEndDate());
        }
        statement.bindLong(30, value.getSubscribeCnt());
        statement.bindLong(31, value.getLikeCnt());
        statement.bindLong(32, value.getViewCnt());
        statement.bindLong(33, value.getCommentCnt());
        statement.bindLong(34, value.getNewEpisodeCnt());
        final int _tmp_10 = value.getUp() ? 1 : 0;
        statement.bindLong(35, _tmp_10);
        final int _tmp_11 = value.getHasNewEpisode() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final int _tmp_12 = value.getCompleted() ? 1 : 0;
        statement.bindLong(37, _tmp_12);
        final int _tmp_13 = value.getActivated() ? 1 : 0;
        statement.bindLong(38, _tmp_13);
        if (value.getUpdatedDate() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getUpdatedDate());
        }
        if (value.getLastEpisodeUpdatedDate() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getLastEpisodeUpdatedDate());
        }
        if (value.getLastEpisodeModifiedDate() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getLastEpisodeModifiedDate());
        }
        if (value.getLastEpisodeScheduledDate() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getLastEpisodeScheduledDate());
        }
        // The last-read episode id is a boxed Long. It is checked for null before bindLong unboxes
        // it, so a series never read stores NULL here instead of throwing on unboxing.
        if (value.getLastReadEpisodeId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, value.getLastReadEpisodeId());
        }
        // Unlike the id above it, the scene is a primitive int and is always written as a number
        // even when lastReadEpisodeId is NULL.
        statement.bindLong(44, value.getLastReadEpisodeScene());
        if (value.getLastReadEpisodeTitle() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getLastReadEpisodeTitle());
        }
        if (value.getLastReadEpisodeDate() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getLastReadEpisodeDate());
        }
        if (value.getLastReadEpisodeThumbUrl() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getLastReadEpisodeThumbUrl());
        }
        final int _tmp_14 = value.getPrivateReading() ? 1 : 0;
        statement.bindLong(48, _tmp_14);
        final int _tmp_15 = value.getBookmarked() ? 1 : 0;
        statement.bindLong(49, _tmp_15);
        final int _tmp_16 = value.getClaimed() ? 1 : 0;
        statement.bindLong(50, _tmp_16);
        final int _tmp_17 = value.getNotificationOn() ? 1 : 0;
        statement.bindLong(51, _tmp_17);
        statement.bindLong(52, value.getSpLikeCnt());
        statement.bindLong(53, value.getMustPayCnt());
        statement.bindLong(54, value.getWopInterval());
        statement.bindLong(55, value.getUnusedKeyCnt());
        statement.bindLong(56, value.getEarlyAccessEpCnt());
        final int _tmp_18 = value.getDisplayAd() ? 1 : 0;
        statement.bindLong(57, _tmp_18);
        final int _tmp_19 = value.getAvailableImpression() ? 1 : 0;
        statement.bindLong(58, _tmp_19);
        final String _tmp_20 = __converters.fromImage(value.getSupportingAd());
        if (_tmp_20 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmp_20);
        }
        if (value.getSupportingAdLink() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.getSupportingAdLink());
        }
        final int _tmp_21 = value.getMasterKeyBanner() ? 1 : 0;
        statement.bindLong(61, _tmp_21);
        // The selected collection id is nullable, so NULL is stored when none is chosen. The
        // readers check isNull before getLong and restore null.
        if (value.getSelectedCollectionId() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getSelectedCollectionId());
        }
        // getTimerInterval feeds `three_hour_timer_interval` at position 63. It is not the
        // `timer_interval` column at position 73, which comes from the embedded timer object
        // further down. The two values are stored independently.
        if (value.getTimerInterval() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getTimerInterval());
        }
        // The bulk unlock discount is stored as one converted string. removeBulkUnlockDiscount
        // later sets this column to NULL directly, without going through the converter, and the
        // readers then pass a null string to toBulkUnlockDiscount.
        final String _tmp_22 = __converters.fromBulkUnlockDiscount(value.getBulkUnlockDiscount());
        if (_tmp_22 == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, _tmp_22);
        }
        final int _tmp_23 = value.getWatchAdInvisible() ? 1 : 0;
        statement.bindLong(65, _tmp_23);
        statement.bindLong(66, value.getTotalTicketCnt());
        if (value.getExpireTicketType() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, value.getExpireTicketType());
        }
        statement.bindLong(68, value.getExpireTicketCnt());
        if (value.getExpireTicketDate() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, value.getExpireTicketDate());
        }
        // Badges are API model objects of type BadgeApiData kept as one converted string; they
        // have no table of their own here.
        final String _tmp_24 = __converters.fromBadgeList(value.getBadges());
        if (_tmp_24 == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, _tmp_24);
        }
        // The embedded timer is flattened into the four timer_ columns. A null timer writes NULL
        // to all four, and the readers build a null timer only when all four cells are NULL, so a
        // missing timer round-trips as null.
        final KeyTimerEntity _tmpTimer = value.getTimer();
        if (_tmpTimer != null) {
          if (_tmpTimer.getCreatedDate() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpTimer.getCreatedDate());
          }
          if (_tmpTimer.getEndDate() == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmpTimer.getEndDate());
          }
          // Inside a present timer, interval and enabled are primitives and are always bound as
          // numbers. For example, a timer with both dates null still stores an interval and 0 or 1
          // for enabled, so it reads back as a non-null KeyTimerEntity with null dates.
          statement.bindLong(73, _tmpTimer.getInterval());
          final int _tmp_25 = _tmpTimer.getEnabled() ? 1 : 0;
          statement.bindLong(74, _tmp_25);
        } else {
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
        }
        // The announcement is spread over four nullable string columns. A present announcement
        // whose title, body and both dates are all null writes four NULLs, which is
        // indistinguishable from no announcement, so the readers return null for it: an empty
        // announcement does not survive a round trip.
        final SeriesAnnouncementEntity _tmpAnnouncement = value.getAnnouncement();
        if (_tmpAnnouncement != null) {
          if (_tmpAnnouncement.getTitle() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpAnnouncement.getTitle());
          }
          if (_tmpAnnouncement.getBody() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpAnnouncement.getBody());
          }
          if (_tmpAnnouncement.getStartDate() == null) {
            statement.bindNull(77);
          } else {
            statement.bindString(77, _tmpAnnouncement.getStartDate());
          }
          if (_tmpAnnouncement.getEndDate() == null) {
            statement.bindNull(78);
          } else {
            statement.bindString(78, _tmpAnnouncement.getEndDate());
          }
        } else {
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
        }
        // The language link writes its seriesId as a primitive long, so a present link always
        // leaves link_seriesId non-null and reads back as a non-null SeriesLanguageLinkEntity,
        // even when both of its strings are null. A null link writes NULL to all three columns.
        final SeriesLanguageLinkEntity _tmpLanguageLink = value.getLanguageLink();
        if (_tmpLanguageLink != null) {
          statement.bindLong(79, _tmpLanguageLink.getSeriesId());
          if (_tmpLanguageLink.getLanguageCode() == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, _tmpLanguageLink.getLanguageCode());
          }
          if (_tmpLanguageLink.getLanguageDisplayName() == null) {
            statement.bindNull(81);
          } else {
            statement.bindString(81, _tmpLanguageLink.getLanguageDisplayName());
          }
        } else {
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
        }
      }
    };
    // Same binding as the REPLACE adapter above, position for position, with only the conflict
    // clause changed. The two bind bodies must stay identical, or insert and insertIfNotExist
    // would store different values for the same entity.
    this.__insertionAdapterOfSeriesEntity_1 = new EntityInsertionAdapter<SeriesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps any row already stored under a conflicting key. The new values are bound
        // but discarded for that row, and no error reaches the caller.
        return "INSERT OR IGNORE INTO `series` (`id`,`title`,`description`,`type`,`saleType`,`thumb`,`bookCoverUrl`,`backgroundUrl`,`rectBannerUrl`,`creators`,`genre`,`rgbHex`,`subTitle`,`blurb`,`episodeCnt`,`humanUrl`,`colophon`,`restricted`,`restrictedMsg`,`merchUrl`,`relatedSeries`,`original`,`descOrder`,`publishDays`,`tags`,`onSale`,`discountRate`,`saleStartDate`,`saleEndDate`,`subscribeCnt`,`likeCnt`,`viewCnt`,`commentCnt`,`newEpisodeCnt`,`up`,`hasNewEpisode`,`completed`,`activated`,`updatedDate`,`lastEpisodeUpdatedDate`,`lastEpisodeModifiedDate`,`lastEpisodeScheduledDate`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeDate`,`lastReadEpisodeThumbUrl`,`privateReading`,`bookmarked`,`claimed`,`notificationOn`,`spLikeCnt`,`mustPayCnt`,`wopInterval`,`unusedKeyCnt`,`earlyAccessEpCnt`,`displayAd`,`availableImpression`,`supportingAd`,`supportingAdLink`,`masterKeyBanner`,`selectedCollectionId`,`three_hour_timer_interval`,`bulkUnlockDiscount`,`watchAdInvisible`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`badges`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`announcement_title`,`announcement_body`,`announcement_startDate`,`announcement_endDate`,`link_seriesId`,`link_languageCode`,`link_languageDisplayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeriesEntity value) {
        // All 81 positions are still bound when the row turns out to exist; ignoring the insert
        // happens in SQLite at execution time, not here.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getSaleType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSaleType());
        }
        // Converters run for every entity even when SQLite will ignore the row, so their cost and
        // any exception they throw still apply to entities that end up skipped.
        final String _tmp = __converters.fromImage(value.getThumb());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (value.getBookCoverUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBookCoverUrl());
        }
        if (value.getBackgroundUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBackgroundUrl());
        }
        if (value.getRectBannerUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRectBannerUrl());
        }
        final String _tmp_1 = __converters.fromUserList(value.getCreators());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromGenre(value.getGenre());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (value.getRgbHex() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRgbHex());
        }
        if (value.getSubTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSubTitle());
        }
        if (value.getBlurb() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getBlurb());
        }
        statement.bindLong(15, value.getEpisodeCnt());
        if (value.getHumanUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getHumanUrl());
        }
        if (value.getColophon() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getColophon());
        }
        // Booleans use the same 1 and 0 encoding as the REPLACE adapter, so rows written by either
        // insert method decode the same way.
        final int _tmp_3 = value.getRestricted() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (value.getRestrictedMsg() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getRestrictedMsg());
        }
        if (value.getMerchUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMerchUrl());
        }
        final String _tmp_4 = __converters.fromSeriesList(value.getRelatedSeries());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_4);
        }
        final int _tmp_5 = value.getOriginal() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
        final int _tmp_6 = value.getDescOrder() ? 1 : 0;
        statement.bindLong(23, _tmp_6);
        final String _tmp_7 = __converters.fromStringList(value.getPublishDays());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringList(value.getTags());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        final int _tmp_9 = value.getOnSale() ? 1 : 0;
        statement.bindLong(26, _tmp_9);
        statement.bindLong(27, value.getDiscountRate());
        if (value.getSaleStartDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSaleStartDate());
        }
        if (value.getSaleEndDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getSaleEndDate());
        }
        statement.bindLong(30, value.getSubscribeCnt());
        statement.bindLong(31, value.getLikeCnt());
        statement.bindLong(32, value.getViewCnt());
        statement.bindLong(33, value.getCommentCnt());
        statement.bindLong(34, value.getNewEpisodeCnt());
        final int _tmp_10 = value.getUp() ? 1 : 0;
        statement.bindLong(35, _tmp_10);
        final int _tmp_11 = value.getHasNewEpisode() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final int _tmp_12 = value.getCompleted() ? 1 : 0;
        statement.bindLong(37, _tmp_12);
        final int _tmp_13 = value.getActivated() ? 1 : 0;
        statement.bindLong(38, _tmp_13);
        if (value.getUpdatedDate() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getUpdatedDate());
        }
        if (value.getLastEpisodeUpdatedDate() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getLastEpisodeUpdatedDate());
        }
        if (value.getLastEpisodeModifiedDate() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getLastEpisodeModifiedDate());
        }
        if (value.getLastEpisodeScheduledDate() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getLastEpisodeScheduledDate());
        }
        if (value.getLastReadEpisodeId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, value.getLastReadEpisodeId());
        }
        statement.bindLong(44, value.getLastReadEpisodeScene());
        if (value.getLastReadEpisodeTitle() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getLastReadEpisodeTitle());
        }
        if (value.getLastReadEpisodeDate() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getLastReadEpisodeDate());
        }
        if (value.getLastReadEpisodeThumbUrl() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getLastReadEpisodeThumbUrl());
        }
        final int _tmp_14 = value.getPrivateReading() ? 1 : 0;
        statement.bindLong(48, _tmp_14);
        final int _tmp_15 = value.getBookmarked() ? 1 : 0;
        statement.bindLong(49, _tmp_15);
        final int _tmp_16 = value.getClaimed() ? 1 : 0;
        statement.bindLong(50, _tmp_16);
        final int _tmp_17 = value.getNotificationOn() ? 1 : 0;
        statement.bindLong(51, _tmp_17);
        statement.bindLong(52, value.getSpLikeCnt());
        statement.bindLong(53, value.getMustPayCnt());
        statement.bindLong(54, value.getWopInterval());
        statement.bindLong(55, value.getUnusedKeyCnt());
        statement.bindLong(56, value.getEarlyAccessEpCnt());
        final int _tmp_18 = value.getDisplayAd() ? 1 : 0;
        statement.bindLong(57, _tmp_18);
        final int _tmp_19 = value.getAvailableImpression() ? 1 : 0;
        statement.bindLong(58, _tmp_19);
        final String _tmp_20 = __converters.fromImage(value.getSupportingAd());
        if (_tmp_20 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmp_20);
        }
        if (value.getSupportingAdLink() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.getSupportingAdLink());
        }
        final int _tmp_21 = value.getMasterKeyBanner() ? 1 : 0;
        statement.bindLong(61, _tmp_21);
        if (value.getSelectedCollectionId() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getSelectedCollectionId());
        }
        // As in the REPLACE adapter, getTimerInterval goes to `three_hour_timer_interval`, not to
        // the embedded timer's `timer_interval`.
        if (value.getTimerInterval() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getTimerInterval());
        }
        final String _tmp_22 = __converters.fromBulkUnlockDiscount(value.getBulkUnlockDiscount());
        if (_tmp_22 == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, _tmp_22);
        }
        final int _tmp_23 = value.getWatchAdInvisible() ? 1 : 0;
        statement.bindLong(65, _tmp_23);
        statement.bindLong(66, value.getTotalTicketCnt());
        if (value.getExpireTicketType() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, value.getExpireTicketType());
        }
        statement.bindLong(68, value.getExpireTicketCnt());
        if (value.getExpireTicketDate() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, value.getExpireTicketDate());
        }
        final String _tmp_24 = __converters.fromBadgeList(value.getBadges());
        if (_tmp_24 == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, _tmp_24);
        }
        // A null timer writes NULL to all four timer_ columns here too, matching the readers'
        // all-NULL rule for a null timer.
        final KeyTimerEntity _tmpTimer = value.getTimer();
        if (_tmpTimer != null) {
          if (_tmpTimer.getCreatedDate() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpTimer.getCreatedDate());
          }
          if (_tmpTimer.getEndDate() == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmpTimer.getEndDate());
          }
          statement.bindLong(73, _tmpTimer.getInterval());
          final int _tmp_25 = _tmpTimer.getEnabled() ? 1 : 0;
          statement.bindLong(74, _tmp_25);
        } else {
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
        }
        final SeriesAnnouncementEntity _tmpAnnouncement = value.getAnnouncement();
        if (_tmpAnnouncement != null) {
          if (_tmpAnnouncement.getTitle() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpAnnouncement.getTitle());
          }
          if (_tmpAnnouncement.getBody() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpAnnouncement.getBody());
          }
          if (_tmpAnnouncement.getStartDate() == null) {
            statement.bindNull(77);
          } else {
            statement.bindString(77, _tmpAnnouncement.getStartDate());
          }
          if (_tmpAnnouncement.getEndDate() == null) {
            statement.bindNull(78);
          } else {
            statement.bindString(78, _tmpAnnouncement.getEndDate());
          }
        } else {
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
        }
        // A present link always writes a numeric link_seriesId, so readers will rebuild a link
        // object for any row inserted with one.
        final SeriesLanguageLinkEntity _tmpLanguageLink = value.getLanguageLink();
        if (_tmpLanguageLink != null) {
          statement.bindLong(79, _tmpLanguageLink.getSeriesId());
          if (_tmpLanguageLink.getLanguageCode() == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, _tmpLanguageLink.getLanguageCode());
          }
          if (_tmpLanguageLink.getLanguageDisplayName() == null) {
            statement.bindNull(81);
          } else {
            statement.bindString(81, _tmpLanguageLink.getLanguageDisplayName());
          }
        } else {
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
        }
      }
    };
    // Only the id is bound, so any SeriesEntity carrying the right id deletes that row whatever
    // its other fields hold. An id with no stored row deletes nothing and raises no error.
    this.__deletionAdapterOfSeriesEntity = new EntityDeletionOrUpdateAdapter<SeriesEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement matches on `id` alone. Rows in other tables that refer to this series are
        // not touched by it.
        return "DELETE FROM `series` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeriesEntity value) {
        // Position 1 is the only placeholder, filled with the entity's primitive id.
        statement.bindLong(1, value.getId());
      }
    };
    // Builds an UPDATE that writes every column from the entity. The whole stored row is
    // overwritten, not merged, so fields left null or 0 on the entity replace stored values.
    this.__updateAdapterOfSeriesEntity = new EntityDeletionOrUpdateAdapter<SeriesEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list covers all 81 columns in the same order as the insert SQL, and the WHERE
        // placeholder is position 82. OR ABORT makes a constraint violation abort this statement
        // with an error instead of replacing or skipping rows.
        return "UPDATE OR ABORT `series` SET `id` = ?,`title` = ?,`description` = ?,`type` = ?,`saleType` = ?,`thumb` = ?,`bookCoverUrl` = ?,`backgroundUrl` = ?,`rectBannerUrl` = ?,`creators` = ?,`genre` = ?,`rgbHex` = ?,`subTitle` = ?,`blurb` = ?,`episodeCnt` = ?,`humanUrl` = ?,`colophon` = ?,`restricted` = ?,`restrictedMsg` = ?,`merchUrl` = ?,`relatedSeries` = ?,`original` = ?,`descOrder` = ?,`publishDays` = ?,`tags` = ?,`onSale` = ?,`discountRate` = ?,`saleStartDate` = ?,`saleEndDate` = ?,`subscribeCnt` = ?,`likeCnt` = ?,`viewCnt` = ?,`commentCnt` = ?,`newEpisodeCnt` = ?,`up` = ?,`hasNewEpisode` = ?,`completed` = ?,`activated` = ?,`updatedDate` = ?,`lastEpisodeUpdatedDate` = ?,`lastEpisodeModifiedDate` = ?,`lastEpisodeScheduledDate` = ?,`lastReadEpisodeId` = ?,`lastReadEpisodeScene` = ?,`lastReadEpisodeTitle` = ?,`lastReadEpisodeDate` = ?,`lastReadEpisodeThumbUrl` = ?,`privateReading` = ?,`bookmarked` = ?,`claimed` = ?,`notificationOn` = ?,`spLikeCnt` = ?,`mustPayCnt` = ?,`wopInterval` = ?,`unusedKeyCnt` = ?,`earlyAccessEpCnt` = ?,`displayAd` = ?,`availableImpression` = ?,`supportingAd` = ?,`supportingAdLink` = ?,`masterKeyBanner` = ?,`selectedCollectionId` = ?,`three_hour_timer_interval` = ?,`bulkUnlockDiscount` = ?,`watchAdInvisible` = ?,`totalTicketCnt` = ?,`expireTicketType` = ?,`expireTicketCnt` = ?,`expireTicketDate` = ?,`badges` = ?,`timer_createdDate` = ?,`timer_endDate` = ?,`timer_interval` = ?,`timer_enabled` = ?,`announcement_title` = ?,`announcement_body` = ?,`announcement_startDate` = ?,`announcement_endDate` = ?,`link_seriesId` = ?,`link_languageCode` = ?,`link_languageDisplayName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeriesEntity value) {
        // Position 1 sets `id` to the entity's own id, and the same value is bound again at
        // position 82 for the WHERE clause. This adapter therefore never changes a row's id, and
        // an entity whose id has no stored row updates nothing.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getSaleType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSaleType());
        }
        final String _tmp = __converters.fromImage(value.getThumb());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (value.getBookCoverUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBookCoverUrl());
        }
        if (value.getBackgroundUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getBackgroundUrl());
        }
        if (value.getRectBannerUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRectBannerUrl());
        }
        final String _tmp_1 = __converters.fromUserList(value.getCreators());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromGenre(value.getGenre());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (value.getRgbHex() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRgbHex());
        }
        if (value.getSubTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getSubTitle());
        }
        if (value.getBlurb() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getBlurb());
        }
        statement.bindLong(15, value.getEpisodeCnt());
        if (value.getHumanUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getHumanUrl());
        }
        if (value.getColophon() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getColophon());
        }
        final int _tmp_3 = value.getRestricted() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        if (value.getRestrictedMsg() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getRestrictedMsg());
        }
        if (value.getMerchUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getMerchUrl());
        }
        final String _tmp_4 = __converters.fromSeriesList(value.getRelatedSeries());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_4);
        }
        final int _tmp_5 = value.getOriginal() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
        final int _tmp_6 = value.getDescOrder() ? 1 : 0;
        statement.bindLong(23, _tmp_6);
        final String _tmp_7 = __converters.fromStringList(value.getPublishDays());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringList(value.getTags());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        final int _tmp_9 = value.getOnSale() ? 1 : 0;
        statement.bindLong(26, _tmp_9);
        statement.bindLong(27, value.getDiscountRate());
        if (value.getSaleStartDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSaleStartDate());
        }
        if (value.getSaleEndDate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getSaleEndDate());
        }
        statement.bindLong(30, value.getSubscribeCnt());
        statement.bindLong(31, value.getLikeCnt());
        statement.bindLong(32, value.getViewCnt());
        statement.bindLong(33, value.getCommentCnt());
        statement.bindLong(34, value.getNewEpisodeCnt());
        final int _tmp_10 = value.getUp() ? 1 : 0;
        statement.bindLong(35, _tmp_10);
        final int _tmp_11 = value.getHasNewEpisode() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final int _tmp_12 = value.getCompleted() ? 1 : 0;
        statement.bindLong(37, _tmp_12);
        final int _tmp_13 = value.getActivated() ? 1 : 0;
        statement.bindLong(38, _tmp_13);
        if (value.getUpdatedDate() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getUpdatedDate());
        }
        if (value.getLastEpisodeUpdatedDate() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getLastEpisodeUpdatedDate());
        }
        if (value.getLastEpisodeModifiedDate() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getLastEpisodeModifiedDate());
        }
        if (value.getLastEpisodeScheduledDate() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getLastEpisodeScheduledDate());
        }
        if (value.getLastReadEpisodeId() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, value.getLastReadEpisodeId());
        }
        statement.bindLong(44, value.getLastReadEpisodeScene());
        if (value.getLastReadEpisodeTitle() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.getLastReadEpisodeTitle());
        }
        if (value.getLastReadEpisodeDate() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getLastReadEpisodeDate());
        }
        if (value.getLastReadEpisodeThumbUrl() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getLastReadEpisodeThumbUrl());
        }
        final int _tmp_14 = value.getPrivateReading() ? 1 : 0;
        statement.bindLong(48, _tmp_14);
        final int _tmp_15 = value.getBookmarked() ? 1 : 0;
        statement.bindLong(49, _tmp_15);
        final int _tmp_16 = value.getClaimed() ? 1 : 0;
        statement.bindLong(50, _tmp_16);
        final int _tmp_17 = value.getNotificationOn() ? 1 : 0;
        statement.bindLong(51, _tmp_17);
        statement.bindLong(52, value.getSpLikeCnt());
        statement.bindLong(53, value.getMustPayCnt());
        statement.bindLong(54, value.getWopInterval());
        statement.bindLong(55, value.getUnusedKeyCnt());
        statement.bindLong(56, value.getEarlyAccessEpCnt());
        final int _tmp_18 = value.getDisplayAd() ? 1 : 0;
        statement.bindLong(57, _tmp_18);
        final int _tmp_19 = value.getAvailableImpression() ? 1 : 0;
        statement.bindLong(58, _tmp_19);
        final String _tmp_20 = __converters.fromImage(value.getSupportingAd());
        if (_tmp_20 == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmp_20);
        }
        if (value.getSupportingAdLink() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, value.getSupportingAdLink());
        }
        final int _tmp_21 = value.getMasterKeyBanner() ? 1 : 0;
        statement.bindLong(61, _tmp_21);
        if (value.getSelectedCollectionId() == null) {
          statement.bindNull(62);
        } else {
          statement.bindLong(62, value.getSelectedCollectionId());
        }
        if (value.getTimerInterval() == null) {
          statement.bindNull(63);
        } else {
          statement.bindLong(63, value.getTimerInterval());
        }
        // The bulk unlock discount is rewritten with the rest of the row. An update with a null
        // discount clears the column just as removeBulkUnlockDiscount does, but also rewrites
        // every other column.
        final String _tmp_22 = __converters.fromBulkUnlockDiscount(value.getBulkUnlockDiscount());
        if (_tmp_22 == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, _tmp_22);
        }
        final int _tmp_23 = value.getWatchAdInvisible() ? 1 : 0;
        statement.bindLong(65, _tmp_23);
        statement.bindLong(66, value.getTotalTicketCnt());
        if (value.getExpireTicketType() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, value.getExpireTicketType());
        }
        statement.bindLong(68, value.getExpireTicketCnt());
        if (value.getExpireTicketDate() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, value.getExpireTicketDate());
        }
        final String _tmp_24 = __converters.fromBadgeList(value.getBadges());
        if (_tmp_24 == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, _tmp_24);
        }
        // Timer handling matches the insert adapters: a null timer writes four NULLs, and a
        // present one always writes a numeric interval and enabled flag.
        final KeyTimerEntity _tmpTimer = value.getTimer();
        if (_tmpTimer != null) {
          if (_tmpTimer.getCreatedDate() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpTimer.getCreatedDate());
          }
          if (_tmpTimer.getEndDate() == null) {
            statement.bindNull(72);
          } else {
            statement.bindString(72, _tmpTimer.getEndDate());
          }
          statement.bindLong(73, _tmpTimer.getInterval());
          final int _tmp_25 = _tmpTimer.getEnabled() ? 1 : 0;
          statement.bindLong(74, _tmp_25);
        } else {
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
        }
        final SeriesAnnouncementEntity _tmpAnnouncement = value.getAnnouncement();
        if (_tmpAnnouncement != null) {
          if (_tmpAnnouncement.getTitle() == null) {
            statement.bindNull(75);
          } else {
            statement.bindString(75, _tmpAnnouncement.getTitle());
          }
          if (_tmpAnnouncement.getBody() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpAnnouncement.getBody());
          }
          if (_tmpAnnouncement.getStartDate() == null) {
            statement.bindNull(77);
          } else {
            statement.bindString(77, _tmpAnnouncement.getStartDate());
          }
          if (_tmpAnnouncement.getEndDate() == null) {
            statement.bindNull(78);
          } else {
            statement.bindString(78, _tmpAnnouncement.getEndDate());
          }
        } else {
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
        }
        final SeriesLanguageLinkEntity _tmpLanguageLink = value.getLanguageLink();
        if (_tmpLanguageLink != null) {
          statement.bindLong(79, _tmpLanguageLink.getSeriesId());
          if (_tmpLanguageLink.getLanguageCode() == null) {
            statement.bindNull(80);
          } else {
            statement.bindString(80, _tmpLanguageLink.getLanguageCode());
          }
          if (_tmpLanguageLink.getLanguageDisplayName() == null) {
            statement.bindNull(81);
          } else {
            statement.bindString(81, _tmpLanguageLink.getLanguageDisplayName());
          }
        } else {
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
        }
        // Position 82 closes the WHERE clause with the same id that position 1 assigned. If a
        // column is added to the SET list, this index must move up with it.
        statement.bindLong(82, value.getId());
      }
    };
    // A reusable UPDATE that sets bulkUnlockDiscount to NULL for one id. Because the other columns
    // are untouched, the discount can be cleared without first loading the entity.
    this.__preparedStmtOfRemoveBulkUnlockDiscount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is the series id. No row matching means no change and no error.
        return "UPDATE series SET bulkUnlockDiscount = null WHERE id = ?";
      }
    };
  }

  @Override
  public Object insert(final SeriesEntity[] entities, final Continuation<? super Unit> $completion) {
    // The work runs inside a Callable handed to CoroutinesRoom.execute along with the caller's
    // continuation; the Object returned is what the suspending call yields, Unit.INSTANCE on
    // success.
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened before any row is written. An empty array still opens and
        // commits an empty transaction rather than returning early.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on both success and
          // failure; without it a thrown exception would leave the transaction open on this
          // connection.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfNotExist(final SeriesEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesEntity_1.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SeriesEntity series, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the deletion adapter and runs the DELETE; its
          // affected-row count is discarded here, so callers cannot tell whether a row was
          // removed.
          __deletionAdapterOfSeriesEntity.handle(series);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SeriesEntity series, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update adapter for this single entity; the row count it may report is
          // ignored, so an update that matches nothing looks the same as one that succeeds.
          __updateAdapterOfSeriesEntity.handle(series);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeBulkUnlockDiscount(final long seriesId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins, so binding
        // happens on the statement instance this call owns until it is released in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBulkUnlockDiscount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete's count of changed rows is not checked, so a missing series is
          // silent.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, on success and failure alike. Skipping
          // this would keep the shared statement checked out after the call.
          __preparedStmtOfRemoveBulkUnlockDiscount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getSeriesEntity(final long seriesId,
      final Continuation<? super SeriesEntity> $completion) {
    final String _sql = "SELECT * FROM series WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    // Binds the id to the first argument and creates the cancellation signal.
    final CancellationSignal _cancellationSignal = SignalBinder.bindAndCreateSignal(_statement, 1, seriesId);
    // Unlike the write methods, this callable opens no transaction of its own. The false flag and
    // the cancellation signal go to CoroutinesRoom.execute together with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SeriesEntity>() {
      @Override
      public SeriesEntity call() throws Exception {
        // The cursor is opened inside call, so the query runs where CoroutinesRoom.execute runs
        // the callable and not on the caller's thread directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each index is looked up by column name and the lookup throws when the column is
          // absent. A renamed or dropped column fails here, before any row is read, rather than
          // silently reading another column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfBookCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverUrl");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfRectBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rectBannerUrl");
          final int _cursorIndexOfCreators = CursorUtil.getColumnIndexOrThrow(_cursor, "creators");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfRgbHex = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbHex");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
          final int _cursorIndexOfEpisodeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeCnt");
          final int _cursorIndexOfHumanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "humanUrl");
          final int _cursorIndexOfColophon = CursorUtil.getColumnIndexOrThrow(_cursor, "colophon");
          final int _cursorIndexOfRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted");
          final int _cursorIndexOfRestrictedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedMsg");
          final int _cursorIndexOfMerchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUrl");
          final int _cursorIndexOfRelatedSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedSeries");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfDescOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descOrder");
          final int _cursorIndexOfPublishDays = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDays");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "onSale");
          final int _cursorIndexOfDiscountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRate");
          final int _cursorIndexOfSaleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleStartDate");
          final int _cursorIndexOfSaleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleEndDate");
          final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfViewCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCnt");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfNewEpisodeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodeCnt");
          final int _cursorIndexOfUp = CursorUtil.getColumnIndexOrThrow(_cursor, "up");
          final int _cursorIndexOfHasNewEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewEpisode");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfLastEpisodeUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeUpdatedDate");
          final int _cursorIndexOfLastEpisodeModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeModifiedDate");
          final int _cursorIndexOfLastEpisodeScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeScheduledDate");
          final int _cursorIndexOfLastReadEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeId");
          final int _cursorIndexOfLastReadEpisodeScene = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeScene");
          final int _cursorIndexOfLastReadEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeTitle");
          final int _cursorIndexOfLastReadEpisodeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeDate");
          final int _cursorIndexOfLastReadEpisodeThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeThumbUrl");
          final int _cursorIndexOfPrivateReading = CursorUtil.getColumnIndexOrThrow(_cursor, "privateReading");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final int _cursorIndexOfClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "claimed");
          final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
          final int _cursorIndexOfSpLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "spLikeCnt");
          final int _cursorIndexOfMustPayCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "mustPayCnt");
          final int _cursorIndexOfWopInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wopInterval");
          final int _cursorIndexOfUnusedKeyCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "unusedKeyCnt");
          final int _cursorIndexOfEarlyAccessEpCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyAccessEpCnt");
          final int _cursorIndexOfDisplayAd = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAd");
          final int _cursorIndexOfAvailableImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImpression");
          final int _cursorIndexOfSupportingAd = CursorUtil.getColumnIndexOrThrow(_cursor, "supportingAd");
          final int _cursorIndexOfSupportingAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "supportingAdLink");
          final int _cursorIndexOfMasterKeyBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "masterKeyBanner");
          final int _cursorIndexOfSelectedCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCollectionId");
          // `three_hour_timer_interval` is assigned to _cursorIndexOfTimerInterval, while the
          // embedded timer's `timer_interval` gets the _1 suffix below. The two names are easy to
          // swap when editing, and doing so would mix the two interval values.
          final int _cursorIndexOfTimerInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "three_hour_timer_interval");
          final int _cursorIndexOfBulkUnlockDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkUnlockDiscount");
          final int _cursorIndexOfWatchAdInvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "watchAdInvisible");
          final int _cursorIndexOfTotalTicketCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicketCnt");
          final int _cursorIndexOfExpireTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketType");
          final int _cursorIndexOfExpireTicketCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketCnt");
          final int _cursorIndexOfExpireTicketDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketDate");
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfTimerCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_createdDate");
          final int _cursorIndexOfTimerEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_endDate");
          final int _cursorIndexOfTimerInterval_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_interval");
          final int _cursorIndexOfTimerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_enabled");
          final int _cursorIndexOfAnnouncementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_title");
          final int _cursorIndexOfAnnouncementBody = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_body");
          final int _cursorIndexOfAnnouncementStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_startDate");
          final int _cursorIndexOfAnnouncementEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_endDate");
          final int _cursorIndexOfLinkSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_seriesId");
          final int _cursorIndexOfLinkLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "link_languageCode");
          final int _cursorIndexOfLinkLanguageDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_languageDisplayName");
          final SeriesEntity _result;
          // Only the first row is decoded. When the id has no row, moveToFirst fails and the
          // method resolves to null instead of throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read with getLong and no null check, matching the write side, where it is
            // always bound as a number.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSaleType;
            if (_cursor.isNull(_cursorIndexOfSaleType)) {
              _tmpSaleType = null;
            } else {
              _tmpSaleType = _cursor.getString(_cursorIndexOfSaleType);
            }
            final ImageEntity _tmpThumb;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfThumb);
            }
            // The converter is called even when the cell was NULL, receiving a null string; what
            // thumb ends up as in that case is decided by toImage.
            _tmpThumb = __converters.toImage(_tmp);
            final String _tmpBookCoverUrl;
            if (_cursor.isNull(_cursorIndexOfBookCoverUrl)) {
              _tmpBookCoverUrl = null;
            } else {
              _tmpBookCoverUrl = _cursor.getString(_cursorIndexOfBookCoverUrl);
            }
            final String _tmpBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _tmpBackgroundUrl = null;
            } else {
              _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            final String _tmpRectBannerUrl;
            if (_cursor.isNull(_cursorIndexOfRectBannerUrl)) {
              _tmpRectBannerUrl = null;
            } else {
              _tmpRectBannerUrl = _cursor.getString(_cursorIndexOfRectBannerUrl);
            }
            final List<UserEntity> _tmpCreators;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreators)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreators);
            }
            // The creator list is decoded from its single string column by toUserList, the
            // counterpart of the fromUserList call used on write.
            _tmpCreators = __converters.toUserList(_tmp_1);
            final GenreEntity _tmpGenre;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGenre);
            }
            _tmpGenre = __converters.toGenre(_tmp_2);
            final String _tmpRgbHex;
            if (_cursor.isNull(_cursorIndexOfRgbHex)) {
              _tmpRgbHex = null;
            } else {
              _tmpRgbHex = _cursor.getString(_cursorIndexOfRgbHex);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpBlurb;
            if (_cursor.isNull(_cursorIndexOfBlurb)) {
              _tmpBlurb = null;
            } else {
              _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
            }
            final int _tmpEpisodeCnt;
            _tmpEpisodeCnt = _cursor.getInt(_cursorIndexOfEpisodeCnt);
            final String _tmpHumanUrl;
            if (_cursor.isNull(_cursorIndexOfHumanUrl)) {
              _tmpHumanUrl = null;
            } else {
              _tmpHumanUrl = _cursor.getString(_cursorIndexOfHumanUrl);
            }
            final String _tmpColophon;
            if (_cursor.isNull(_cursorIndexOfColophon)) {
              _tmpColophon = null;
            } else {
              _tmpColophon = _cursor.getString(_cursorIndexOfColophon);
            }
            final boolean _tmpRestricted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRestricted);
            // Stored integers become booleans by comparing with 0: 0 reads as false, and 1 or any
            // other non-zero value reads as true.
            _tmpRestricted = _tmp_3 != 0;
            final String _tmpRestrictedMsg;
            if (_cursor.isNull(_cursorIndexOfRestrictedMsg)) {
              _tmpRestrictedMsg = null;
            } else {
              _tmpRestrictedMsg = _cursor.getString(_cursorIndexOfRestrictedMsg);
            }
            final String _tmpMerchUrl;
            if (_cursor.isNull(_cursorIndexOfMerchUrl)) {
              _tmpMerchUrl = null;
            } else {
              _tmpMerchUrl = _cursor.getString(_cursorIndexOfMerchUrl);
            }
            final List<SeriesEntity> _tmpRelatedSeries;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelatedSeries)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelatedSeries);
            }
            // Related series come back as SeriesEntity objects rebuilt by the converter from this
            // row's own column, not from other rows of the table.
            _tmpRelatedSeries = __converters.toSeriesList(_tmp_4);
            final boolean _tmpOriginal;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOriginal);
            _tmpOriginal = _tmp_5 != 0;
            final boolean _tmpDescOrder;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDescOrder);
            _tmpDescOrder = _tmp_6 != 0;
            final List<String> _tmpPublishDays;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPublishDays)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPublishDays);
            }
            _tmpPublishDays = __converters.toStringList(_tmp_7);
            final List<String> _tmpTags;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.toStringList(_tmp_8);
            final boolean _tmpOnSale;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnSale);
            _tmpOnSale = _tmp_9 != 0;
            final int _tmpDiscountRate;
            _tmpDiscountRate = _cursor.getInt(_cursorIndexOfDiscountRate);
            final String _tmpSaleStartDate;
            if (_cursor.isNull(_cursorIndexOfSaleStartDate)) {
              _tmpSaleStartDate = null;
            } else {
              _tmpSaleStartDate = _cursor.getString(_cursorIndexOfSaleStartDate);
            }
            final String _tmpSaleEndDate;
            if (_cursor.isNull(_cursorIndexOfSaleEndDate)) {
              _tmpSaleEndDate = null;
            } else {
              _tmpSaleEndDate = _cursor.getString(_cursorIndexOfSaleEndDate);
            }
            final int _tmpSubscribeCnt;
            _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
            final int _tmpLikeCnt;
            _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
            final int _tmpViewCnt;
            _tmpViewCnt = _cursor.getInt(_cursorIndexOfViewCnt);
            final int _tmpCommentCnt;
            _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            final int _tmpNewEpisodeCnt;
            _tmpNewEpisodeCnt = _cursor.getInt(_cursorIndexOfNewEpisodeCnt);
            final boolean _tmpUp;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfUp);
            _tmpUp = _tmp_10 != 0;
            final boolean _tmpHasNewEpisode;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasNewEpisode);
            _tmpHasNewEpisode = _tmp_11 != 0;
            final boolean _tmpCompleted;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_12 != 0;
            final boolean _tmpActivated;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfActivated);
            _tmpActivated = _tmp_13 != 0;
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final String _tmpLastEpisodeUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastEpisodeUpdatedDate)) {
              _tmpLastEpisodeUpdatedDate = null;
            } else {
              _tmpLastEpisodeUpdatedDate = _cursor.getString(_cursorIndexOfLastEpisodeUpdatedDate);
            }
            final String _tmpLastEpisodeModifiedDate;
            if (_cursor.isNull(_cursorIndexOfLastEpisodeModifiedDate)) {
              _tmpLastEpisodeModifiedDate = null;
            } else {
              _tmpLastEpisodeModifiedDate = _cursor.getString(_cursorIndexOfLastEpisodeModifiedDate);
            }
            final String _tmpLastEpisodeScheduledDate;
            if (_cursor.isNull(_cursorIndexOfLastEpisodeScheduledDate)) {
              _tmpLastEpisodeScheduledDate = null;
            } else {
              _tmpLastEpisodeScheduledDate = _cursor.getString(_cursorIndexOfLastEpisodeScheduledDate);
            }
            // A boxed Long keeps NULL as null. The isNull check comes first because getLong on its
            // own has no null form to return.
            final Long _tmpLastReadEpisodeId;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeId)) {
              _tmpLastReadEpisodeId = null;
            } else {
              _tmpLastReadEpisodeId = _cursor.getLong(_cursorIndexOfLastReadEpisodeId);
            }
            final int _tmpLastReadEpisodeScene;
            _tmpLastReadEpisodeScene = _cursor.getInt(_cursorIndexOfLastReadEpisodeScene);
            final String _tmpLastReadEpisodeTitle;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeTitle)) {
              _tmpLastReadEpisodeTitle = null;
            } else {
              _tmpLastReadEpisodeTitle = _cursor.getString(_cursorIndexOfLastReadEpisodeTitle);
            }
            final String _tmpLastReadEpisodeDate;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeDate)) {
              _tmpLastReadEpisodeDate = null;
            } else {
              _tmpLastReadEpisodeDate = _cursor.getString(_cursorIndexOfLastReadEpisodeDate);
            }
            final String _tmpLastReadEpisodeThumbUrl;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeThumbUrl)) {
              _tmpLastReadEpisodeThumbUrl = null;
            } else {
              _tmpLastReadEpisodeThumbUrl = _cursor.getString(_cursorIndexOfLastReadEpisodeThumbUrl);
            }
            final boolean _tmpPrivateReading;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPrivateReading);
            _tmpPrivateReading = _tmp_14 != 0;
            final boolean _tmpBookmarked;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp_15 != 0;
            final boolean _tmpClaimed;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfClaimed);
            _tmpClaimed = _tmp_16 != 0;
            final boolean _tmpNotificationOn;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfNotificationOn);
            _tmpNotificationOn = _tmp_17 != 0;
            final int _tmpSpLikeCnt;
            _tmpSpLikeCnt = _cursor.getInt(_cursorIndexOfSpLikeCnt);
            final int _tmpMustPayCnt;
            _tmpMustPayCnt = _cursor.getInt(_cursorIndexOfMustPayCnt);
            final int _tmpWopInterval;
            _tmpWopInterval = _cursor.getInt(_cursorIndexOfWopInterval);
            final int _tmpUnusedKeyCnt;
            _tmpUnusedKeyCnt = _cursor.getInt(_cursorIndexOfUnusedKeyCnt);
            final int _tmpEarlyAccessEpCnt;
            _tmpEarlyAccessEpCnt = _cursor.getInt(_cursorIndexOfEarlyAccessEpCnt);
            final boolean _tmpDisplayAd;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayAd);
            _tmpDisplayAd = _tmp_18 != 0;
            final boolean _tmpAvailableImpression;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAvailableImpression);
            _tmpAvailableImpression = _tmp_19 != 0;
            final ImageEntity _tmpSupportingAd;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSupportingAd)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSupportingAd);
            }
            _tmpSupportingAd = __converters.toImage(_tmp_20);
            final String _tmpSupportingAdLink;
            if (_cursor.isNull(_cursorIndexOfSupportingAdLink)) {
              _tmpSupportingAdLink = null;
            } else {
              _tmpSupportingAdLink = _cursor.getString(_cursorIndexOfSupportingAdLink);
            }
            final boolean _tmpMasterKeyBanner;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfMasterKeyBanner);
            _tmpMasterKeyBanner = _tmp_21 != 0;
            final Long _tmpSelectedCollectionId;
            if (_cursor.isNull(_cursorIndexOfSelectedCollectionId)) {
              _tmpSelectedCollectionId = null;
            } else {
              _tmpSelectedCollectionId = _cursor.getLong(_cursorIndexOfSelectedCollectionId);
            }
            // The three-hour interval is restored as a boxed Integer, so a NULL cell stays null
            // instead of turning into 0.
            final Integer _tmpTimerInterval;
            if (_cursor.isNull(_cursorIndexOfTimerInterval)) {
              _tmpTimerInterval = null;
            } else {
              _tmpTimerInterval = _cursor.getInt(_cursorIndexOfTimerInterval);
            }
            final BulkUnlockDiscountEntity _tmpBulkUnlockDiscount;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfBulkUnlockDiscount)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfBulkUnlockDiscount);
            }
            _tmpBulkUnlockDiscount = __converters.toBulkUnlockDiscount(_tmp_22);
            final boolean _tmpWatchAdInvisible;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfWatchAdInvisible);
            _tmpWatchAdInvisible = _tmp_23 != 0;
            final int _tmpTotalTicketCnt;
            _tmpTotalTicketCnt = _cursor.getInt(_cursorIndexOfTotalTicketCnt);
            final String _tmpExpireTicketType;
            if (_cursor.isNull(_cursorIndexOfExpireTicketType)) {
              _tmpExpireTicketType = null;
            } else {
              _tmpExpireTicketType = _cursor.getString(_cursorIndexOfExpireTicketType);
            }
            final int _tmpExpireTicketCnt;
            _tmpExpireTicketCnt = _cursor.getInt(_cursorIndexOfExpireTicketCnt);
            final String _tmpExpireTicketDate;
            if (_cursor.isNull(_cursorIndexOfExpireTicketDate)) {
              _tmpExpireTicketDate = null;
            } else {
              _tmpExpireTicketDate = _cursor.getString(_cursorIndexOfExpireTicketDate);
            }
            final List<BadgeApiData> _tmpBadges;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfBadges);
            }
            _tmpBadges = __converters.toBadgeList(_tmp_24);
            final KeyTimerEntity _tmpTimer;
            // A KeyTimerEntity is created only if at least one of its four columns is non-NULL. A
            // row written with a null timer has all four NULL and reads back as a null timer.
            if (_cursor.isNull(_cursorIndexOfTimerCreatedDate) && _cursor.isNull(_cursorIndexOfTimerEndDate) && _cursor.isNull(_cursorIndexOfTimerInterval_1) && _cursor.isNull(_cursorIndexOfTimerEnabled)) {
              _tmpTimer = null;
            } else {
              final String _tmpCreatedDate;
              if (_cursor.isNull(_cursorIndexOfTimerCreatedDate)) {
                _tmpCreatedDate = null;
              } else {
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfTimerCreatedDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfTimerEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfTimerEndDate);
              }
              final int _tmpInterval;
              // Once the timer exists, interval and enabled are read with getInt and no null
              // check. A row where only timer_createdDate is set still yields a timer, and these
              // two fields come from NULL cells.
              _tmpInterval = _cursor.getInt(_cursorIndexOfTimerInterval_1);
              final boolean _tmpEnabled;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfTimerEnabled);
              _tmpEnabled = _tmp_25 != 0;
              _tmpTimer = new KeyTimerEntity(_tmpCreatedDate,_tmpEndDate,_tmpInterval,_tmpEnabled);
            }
            final SeriesAnnouncementEntity _tmpAnnouncement;
            // The announcement follows the same all-NULL rule. As the write side stores an
            // all-null announcement as four NULLs, such an announcement reads back as null.
            if (_cursor.isNull(_cursorIndexOfAnnouncementTitle) && _cursor.isNull(_cursorIndexOfAnnouncementBody) && _cursor.isNull(_cursorIndexOfAnnouncementStartDate) && _cursor.isNull(_cursorIndexOfAnnouncementEndDate)) {
              _tmpAnnouncement = null;
            } else {
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfAnnouncementTitle)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfAnnouncementTitle);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfAnnouncementBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfAnnouncementBody);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfAnnouncementStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfAnnouncementStartDate);
              }
              final String _tmpEndDate_1;
              if (_cursor.isNull(_cursorIndexOfAnnouncementEndDate)) {
                _tmpEndDate_1 = null;
              } else {
                _tmpEndDate_1 = _cursor.getString(_cursorIndexOfAnnouncementEndDate);
              }
              _tmpAnnouncement = new SeriesAnnouncementEntity(_tmpTitle_1,_tmpBody,_tmpStartDate,_tmpEndDate_1);
            }
            final SeriesLanguageLinkEntity _tmpLanguageLink;
            // The link is rebuilt when any of its three columns is non-NULL. link_seriesId is then
            // read as a primitive long without checking for NULL.
            if (_cursor.isNull(_cursorIndexOfLinkSeriesId) && _cursor.isNull(_cursorIndexOfLinkLanguageCode) && _cursor.isNull(_cursorIndexOfLinkLanguageDisplayName)) {
              _tmpLanguageLink = null;
            } else {
              final long _tmpSeriesId;
              _tmpSeriesId = _cursor.getLong(_cursorIndexOfLinkSeriesId);
              final String _tmpLanguageCode;
              if (_cursor.isNull(_cursorIndexOfLinkLanguageCode)) {
                _tmpLanguageCode = null;
              } else {
                _tmpLanguageCode = _cursor.getString(_cursorIndexOfLinkLanguageCode);
              }
              final String _tmpLanguageDisplayName;
              if (_cursor.isNull(_cursorIndexOfLinkLanguageDisplayName)) {
                _tmpLanguageDisplayName = null;
              } else {
                _tmpLanguageDisplayName = _cursor.getString(_cursorIndexOfLinkLanguageDisplayName);
              }
              _tmpLanguageLink = new SeriesLanguageLinkEntity(_tmpSeriesId,_tmpLanguageCode,_tmpLanguageDisplayName);
            }
            // Arguments follow the SeriesEntity constructor's parameter order, not the column
            // order. The timer comes right after spLikeCnt, the announcement after
            // selectedCollectionId, and the language link after the three-hour interval, so
            // reordering columns must not reorder this call.
            _result = new SeriesEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpType,_tmpSaleType,_tmpThumb,_tmpBookCoverUrl,_tmpBackgroundUrl,_tmpRectBannerUrl,_tmpCreators,_tmpGenre,_tmpRgbHex,_tmpSubTitle,_tmpBlurb,_tmpEpisodeCnt,_tmpHumanUrl,_tmpColophon,_tmpRestricted,_tmpRestrictedMsg,_tmpMerchUrl,_tmpRelatedSeries,_tmpOriginal,_tmpDescOrder,_tmpPublishDays,_tmpTags,_tmpOnSale,_tmpDiscountRate,_tmpSaleStartDate,_tmpSaleEndDate,_tmpSubscribeCnt,_tmpLikeCnt,_tmpViewCnt,_tmpCommentCnt,_tmpNewEpisodeCnt,_tmpUp,_tmpHasNewEpisode,_tmpCompleted,_tmpActivated,_tmpUpdatedDate,_tmpLastEpisodeUpdatedDate,_tmpLastEpisodeModifiedDate,_tmpLastEpisodeScheduledDate,_tmpLastReadEpisodeId,_tmpLastReadEpisodeScene,_tmpLastReadEpisodeTitle,_tmpLastReadEpisodeDate,_tmpLastReadEpisodeThumbUrl,_tmpPrivateReading,_tmpBookmarked,_tmpClaimed,_tmpNotificationOn,_tmpSpLikeCnt,_tmpTimer,_tmpMustPayCnt,_tmpWopInterval,_tmpUnusedKeyCnt,_tmpEarlyAccessEpCnt,_tmpDisplayAd,_tmpAvailableImpression,_tmpSupportingAd,_tmpSupportingAdLink,_tmpMasterKeyBanner,_tmpSelectedCollectionId,_tmpAnnouncement,_tmpTimerInterval,_tmpLanguageLink,_tmpBulkUnlockDiscount,_tmpWatchAdInvisible,_tmpTotalTicketCnt,_tmpExpireTicketType,_tmpExpireTicketCnt,_tmpExpireTicketDate,_tmpBadges);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both are returned
          // after this single run even when decoding throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final SeriesEntity series, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> SeriesDao.super.insertOrUpdate(series, __cont), $completion);
  }

  @Override
  public Object insertOrUpdateItem(final SeriesEntity series,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> SeriesDao.super.insertOrUpdateItem(series, __cont), $completion);
  }

  @Override
  public Flow<SeriesDetailsEntity> observeSeriesDetails(final long seriesId) {
    final String _sql = "SELECT * FROM series WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    // The id is bound once, before the flow exists. Every re-run of the callable reuses this bound
    // query object rather than binding again.
    _statement.bindLong(_argIndex, seriesId);
    // Writes to series, series_navigation or series_key trigger a re-query, so a change in
    // navigation or key data alone produces a new emission. The callable also opens its own
    // transaction, so the series row and both relations are read from one consistent state.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"series_navigation","series_key","series"}, new Callable<SeriesDetailsEntity>() {
      @Override
      public SeriesDetailsEntity call() throws Exception {
        // The transaction is held across the main query and both relation fetches, so a write
        // cannot land between reading the series and reading its related rows.
        __db.beginTransaction();
        try {
          // The query is opened with true as the last argument, where the one-off readers pass
          // false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfBookCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverUrl");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfRectBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rectBannerUrl");
            final int _cursorIndexOfCreators = CursorUtil.getColumnIndexOrThrow(_cursor, "creators");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfRgbHex = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbHex");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfEpisodeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeCnt");
            final int _cursorIndexOfHumanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "humanUrl");
            final int _cursorIndexOfColophon = CursorUtil.getColumnIndexOrThrow(_cursor, "colophon");
            final int _cursorIndexOfRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted");
            final int _cursorIndexOfRestrictedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedMsg");
            final int _cursorIndexOfMerchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUrl");
            final int _cursorIndexOfRelatedSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedSeries");
            final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
            final int _cursorIndexOfDescOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descOrder");
            final int _cursorIndexOfPublishDays = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDays");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "onSale");
            final int _cursorIndexOfDiscountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRate");
            final int _cursorIndexOfSaleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleStartDate");
            final int _cursorIndexOfSaleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleEndDate");
            final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
            final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
            final int _cursorIndexOfViewCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCnt");
            final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
            final int _cursorIndexOfNewEpisodeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodeCnt");
            final int _cursorIndexOfUp = CursorUtil.getColumnIndexOrThrow(_cursor, "up");
            final int _cursorIndexOfHasNewEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewEpisode");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfLastEpisodeUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeUpdatedDate");
            final int _cursorIndexOfLastEpisodeModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeModifiedDate");
            final int _cursorIndexOfLastEpisodeScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeScheduledDate");
            final int _cursorIndexOfLastReadEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeId");
            final int _cursorIndexOfLastReadEpisodeScene = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeScene");
            final int _cursorIndexOfLastReadEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeTitle");
            final int _cursorIndexOfLastReadEpisodeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeDate");
            final int _cursorIndexOfLastReadEpisodeThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeThumbUrl");
            final int _cursorIndexOfPrivateReading = CursorUtil.getColumnIndexOrThrow(_cursor, "privateReading");
            final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
            final int _cursorIndexOfClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "claimed");
            final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
            final int _cursorIndexOfSpLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "spLikeCnt");
            final int _cursorIndexOfMustPayCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "mustPayCnt");
            final int _cursorIndexOfWopInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wopInterval");
            final int _cursorIndexOfUnusedKeyCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "unusedKeyCnt");
            final int _cursorIndexOfEarlyAccessEpCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyAccessEpCnt");
            final int _cursorIndexOfDisplayAd = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAd");
            final int _cursorIndexOfAvailableImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImpression");
            final int _cursorIndexOfSupportingAd = CursorUtil.getColumnIndexOrThrow(_cursor, "supportingAd");
            final int _cursorIndexOfSupportingAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "supportingAdLink");
            final int _cursorIndexOfMasterKeyBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "masterKeyBanner");
            final int _cursorIndexOfSelectedCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCollectionId");
            final int _cursorIndexOfTimerInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "three_hour_timer_interval");
            final int _cursorIndexOfBulkUnlockDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkUnlockDiscount");
            final int _cursorIndexOfWatchAdInvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "watchAdInvisible");
            final int _cursorIndexOfTotalTicketCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicketCnt");
            final int _cursorIndexOfExpireTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketType");
            final int _cursorIndexOfExpireTicketCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketCnt");
            final int _cursorIndexOfExpireTicketDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketDate");
            final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
            final int _cursorIndexOfTimerCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_createdDate");
            final int _cursorIndexOfTimerEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_endDate");
            final int _cursorIndexOfTimerInterval_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_interval");
            final int _cursorIndexOfTimerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_enabled");
            final int _cursorIndexOfAnnouncementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_title");
            final int _cursorIndexOfAnnouncementBody = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_body");
            final int _cursorIndexOfAnnouncementStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_startDate");
            final int _cursorIndexOfAnnouncementEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_endDate");
            final int _cursorIndexOfLinkSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_seriesId");
            final int _cursorIndexOfLinkLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "link_languageCode");
            final int _cursorIndexOfLinkLanguageDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_languageDisplayName");
            // Two sparse arrays keyed by series id collect which relations to load. Their values
            // start as null placeholders, and the fetch helpers replace them with loaded rows.
            final LongSparseArray<SeriesNavigationEntity> _collectionNavigation = new LongSparseArray<SeriesNavigationEntity>();
            final LongSparseArray<SeriesKeyDataEntity> _collectionKeyData = new LongSparseArray<SeriesKeyDataEntity>();
            // First pass over the cursor: every returned id is recorded in both maps, so both
            // relation queries ask for exactly the series in this result.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionNavigation.put(_tmpKey, null);
              // The same id column is read again for the second map; both maps are keyed by the
              // series id, one matched against series_navigation.id and one against
              // series_key.seriesId.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionKeyData.put(_tmpKey_1, null);
            }
            // Rewinds to before the first row. The key pass left the cursor at the end, and
            // moveToFirst below must start again from the top.
            _cursor.moveToPosition(-1);
            // Both relation fetches must run after the key pass and before any row is built, since
            // the lookups below read the maps they fill.
            __fetchRelationshipseriesNavigationAscomLantaniaDataModelSeriesSeriesNavigationEntity(_collectionNavigation);
            __fetchRelationshipseriesKeyAscomLantaniaDataModelSeriesSeriesKeyDataEntity(_collectionKeyData);
            final SeriesDetailsEntity _result;
            // Only the first row becomes a result, paired with whatever relations were loaded for
            // its id; no row means the flow emits null.
            if(_cursor.moveToFirst()) {
              final SeriesEntity _tmpSeries;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpSaleType;
              if (_cursor.isNull(_cursorIndexOfSaleType)) {
                _tmpSaleType = null;
              } else {
                _tmpSaleType = _cursor.getString(_cursorIndexOfSaleType);
              }
              final ImageEntity _tmpThumb;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfThumb)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfThumb);
              }
              _tmpThumb = __converters.toImage(_tmp);
              final String _tmpBookCoverUrl;
              if (_cursor.isNull(_cursorIndexOfBookCoverUrl)) {
                _tmpBookCoverUrl = null;
              } else {
                _tmpBookCoverUrl = _cursor.getString(_cursorIndexOfBookCoverUrl);
              }
              final String _tmpBackgroundUrl;
              if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
                _tmpBackgroundUrl = null;
              } else {
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
              }
              final String _tmpRectBannerUrl;
              if (_cursor.isNull(_cursorIndexOfRectBannerUrl)) {
                _tmpRectBannerUrl = null;
              } else {
                _tmpRectBannerUrl = _cursor.getString(_cursorIndexOfRectBannerUrl);
              }
              final List<UserEntity> _tmpCreators;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreators)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCreators);
              }
              _tmpCreators = __converters.toUserList(_tmp_1);
              final GenreEntity _tmpGenre;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfGenre)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfGenre);
              }
              _tmpGenre = __converters.toGenre(_tmp_2);
              final String _tmpRgbHex;
              if (_cursor.isNull(_cursorIndexOfRgbHex)) {
                _tmpRgbHex = null;
              } else {
                _tmpRgbHex = _cursor.getString(_cursorIndexOfRgbHex);
              }
              final String _tmpSubTitle;
              if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                _tmpSubTitle = null;
              } else {
                _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
              }
              final String _tmpBlurb;
              if (_cursor.isNull(_cursorIndexOfBlurb)) {
                _tmpBlurb = null;
              } else {
                _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
              }
              final int _tmpEpisodeCnt;
              _tmpEpisodeCnt = _cursor.getInt(_cursorIndexOfEpisodeCnt);
              final String _tmpHumanUrl;
              if (_cursor.isNull(_cursorIndexOfHumanUrl)) {
                _tmpHumanUrl = null;
              } else {
                _tmpHumanUrl = _cursor.getString(_cursorIndexOfHumanUrl);
              }
              final String _tmpColophon;
              if (_cursor.isNull(_cursorIndexOfColophon)) {
                _tmpColophon = null;
              } else {
                _tmpColophon = _cursor.getString(_cursorIndexOfColophon);
              }
              final boolean _tmpRestricted;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfRestricted);
              _tmpRestricted = _tmp_3 != 0;
              final String _tmpRestrictedMsg;
              if (_cursor.isNull(_cursorIndexOfRestrictedMsg)) {
                _tmpRestrictedMsg = null;
              } else {
                _tmpRestrictedMsg = _cursor.getString(_cursorIndexOfRestrictedMsg);
              }
              final String _tmpMerchUrl;
              if (_cursor.isNull(_cursorIndexOfMerchUrl)) {
                _tmpMerchUrl = null;
              } else {
                _tmpMerchUrl = _cursor.getString(_cursorIndexOfMerchUrl);
              }
              final List<SeriesEntity> _tmpRelatedSeries;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRelatedSeries)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRelatedSeries);
              }
              _tmpRelatedSeries = __converters.toSeriesList(_tmp_4);
              final boolean _tmpOriginal;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfOriginal);
              _tmpOriginal = _tmp_5 != 0;
              final boolean _tmpDescOrder;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfDescOrder);
              _tmpDescOrder = _tmp_6 != 0;
              final List<String> _tmpPublishDays;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPublishDays)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfPublishDays);
              }
              _tmpPublishDays = __converters.toStringList(_tmp_7);
              final List<String> _tmpTags;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfTags);
              }
              _tmpTags = __converters.toStringList(_tmp_8);
              final boolean _tmpOnSale;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfOnSale);
              _tmpOnSale = _tmp_9 != 0;
              final int _tmpDiscountRate;
              _tmpDiscountRate = _cursor.getInt(_cursorIndexOfDiscountRate);
              final String _tmpSaleStartDate;
              if (_cursor.isNull(_cursorIndexOfSaleStartDate)) {
                _tmpSaleStartDate = null;
              } else {
                _tmpSaleStartDate = _cursor.getString(_cursorIndexOfSaleStartDate);
              }
              final String _tmpSaleEndDate;
              if (_cursor.isNull(_cursorIndexOfSaleEndDate)) {
                _tmpSaleEndDate = null;
              } else {
                _tmpSaleEndDate = _cursor.getString(_cursorIndexOfSaleEndDate);
              }
              final int _tmpSubscribeCnt;
              _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
              final int _tmpLikeCnt;
              _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
              final int _tmpViewCnt;
              _tmpViewCnt = _cursor.getInt(_cursorIndexOfViewCnt);
              final int _tmpCommentCnt;
              _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
              final int _tmpNewEpisodeCnt;
              _tmpNewEpisodeCnt = _cursor.getInt(_cursorIndexOfNewEpisodeCnt);
              final boolean _tmpUp;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfUp);
              _tmpUp = _tmp_10 != 0;
              final boolean _tmpHasNewEpisode;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfHasNewEpisode);
              _tmpHasNewEpisode = _tmp_11 != 0;
              final boolean _tmpCompleted;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfCompleted);
              _tmpCompleted = _tmp_12 != 0;
              final boolean _tmpActivated;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfActivated);
              _tmpActivated = _tmp_13 != 0;
              final String _tmpUpdatedDate;
              if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                _tmpUpdatedDate = null;
              } else {
                _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
              }
              final String _tmpLastEpisodeUpdatedDate;
              if (_cursor.isNull(_cursorIndexOfLastEpisodeUpdatedDate)) {
                _tmpLastEpisodeUpdatedDate = null;
              } else {
                _tmpLastEpisodeUpdatedDate = _cursor.getString(_cursorIndexOfLastEpisodeUpdatedDate);
              }
              final String _tmpLastEpisodeModifiedDate;
              if (_cursor.isNull(_cursorIndexOfLastEpisodeModifiedDate)) {
                _tmpLastEpisodeModifiedDate = null;
              } else {
                _tmpLastEpisodeModifiedDate = _cursor.getString(_cursorIndexOfLastEpisodeModifiedDate);
              }
              final String _tmpLastEpisodeScheduledDate;
              if (_cursor.isNull(_cursorIndexOfLastEpisodeScheduledDate)) {
                _tmpLastEpisodeScheduledDate = null;
              } else {
                _tmpLastEpisodeScheduledDate = _cursor.getString(_cursorIndexOfLastEpisodeScheduledDate);
              }
              final Long _tmpLastReadEpisodeId;
              if (_cursor.isNull(_cursorIndexOfLastReadEpisodeId)) {
                _tmpLastReadEpisodeId = null;
              } else {
                _tmpLastReadEpisodeId = _cursor.getLong(_cursorIndexOfLastReadEpisodeId);
              }
              final int _tmpLastReadEpisodeScene;
              _tmpLastReadEpisodeScene = _cursor.getInt(_cursorIndexOfLastReadEpisodeScene);
              final String _tmpLastReadEpisodeTitle;
              if (_cursor.isNull(_cursorIndexOfLastReadEpisodeTitle)) {
                _tmpLastReadEpisodeTitle = null;
              } else {
                _tmpLastReadEpisodeTitle = _cursor.getString(_cursorIndexOfLastReadEpisodeTitle);
              }
              final String _tmpLastReadEpisodeDate;
              if (_cursor.isNull(_cursorIndexOfLastReadEpisodeDate)) {
                _tmpLastReadEpisodeDate = null;
              } else {
                _tmpLastReadEpisodeDate = _cursor.getString(_cursorIndexOfLastReadEpisodeDate);
              }
              final String _tmpLastReadEpisodeThumbUrl;
              if (_cursor.isNull(_cursorIndexOfLastReadEpisodeThumbUrl)) {
                _tmpLastReadEpisodeThumbUrl = null;
              } else {
                _tmpLastReadEpisodeThumbUrl = _cursor.getString(_cursorIndexOfLastReadEpisodeThumbUrl);
              }
              final boolean _tmpPrivateReading;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfPrivateReading);
              _tmpPrivateReading = _tmp_14 != 0;
              final boolean _tmpBookmarked;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfBookmarked);
              _tmpBookmarked = _tmp_15 != 0;
              final boolean _tmpClaimed;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfClaimed);
              _tmpClaimed = _tmp_16 != 0;
              final boolean _tmpNotificationOn;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfNotificationOn);
              _tmpNotificationOn = _tmp_17 != 0;
              final int _tmpSpLikeCnt;
              _tmpSpLikeCnt = _cursor.getInt(_cursorIndexOfSpLikeCnt);
              final int _tmpMustPayCnt;
              _tmpMustPayCnt = _cursor.getInt(_cursorIndexOfMustPayCnt);
              final int _tmpWopInterval;
              _tmpWopInterval = _cursor.getInt(_cursorIndexOfWopInterval);
              final int _tmpUnusedKeyCnt;
              _tmpUnusedKeyCnt = _cursor.getInt(_cursorIndexOfUnusedKeyCnt);
              final int _tmpEarlyAccessEpCnt;
              _tmpEarlyAccessEpCnt = _cursor.getInt(_cursorIndexOfEarlyAccessEpCnt);
              final boolean _tmpDisplayAd;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayAd);
              _tmpDisplayAd = _tmp_18 != 0;
              final boolean _tmpAvailableImpression;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfAvailableImpression);
              _tmpAvailableImpression = _tmp_19 != 0;
              final ImageEntity _tmpSupportingAd;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfSupportingAd)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfSupportingAd);
              }
              _tmpSupportingAd = __converters.toImage(_tmp_20);
              final String _tmpSupportingAdLink;
              if (_cursor.isNull(_cursorIndexOfSupportingAdLink)) {
                _tmpSupportingAdLink = null;
              } else {
                _tmpSupportingAdLink = _cursor.getString(_cursorIndexOfSupportingAdLink);
              }
              final boolean _tmpMasterKeyBanner;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfMasterKeyBanner);
              _tmpMasterKeyBanner = _tmp_21 != 0;
              final Long _tmpSelectedCollectionId;
              if (_cursor.isNull(_cursorIndexOfSelectedCollectionId)) {
                _tmpSelectedCollectionId = null;
              } else {
                _tmpSelectedCollectionId = _cursor.getLong(_cursorIndexOfSelectedCollectionId);
              }
              final Integer _tmpTimerInterval;
              if (_cursor.isNull(_cursorIndexOfTimerInterval)) {
                _tmpTimerInterval = null;
              } else {
                _tmpTimerInterval = _cursor.getInt(_cursorIndexOfTimerInterval);
              }
              final BulkUnlockDiscountEntity _tmpBulkUnlockDiscount;
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfBulkUnlockDiscount)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfBulkUnlockDiscount);
              }
              _tmpBulkUnlockDiscount = __converters.toBulkUnlockDiscount(_tmp_22);
              final boolean _tmpWatchAdInvisible;
              final int _tmp_23;
              _tmp_23 = _cursor.getInt(_cursorIndexOfWatchAdInvisible);
              _tmpWatchAdInvisible = _tmp_23 != 0;
              final int _tmpTotalTicketCnt;
              _tmpTotalTicketCnt = _cursor.getInt(_cursorIndexOfTotalTicketCnt);
              final String _tmpExpireTicketType;
              if (_cursor.isNull(_cursorIndexOfExpireTicketType)) {
                _tmpExpireTicketType = null;
              } else {
                _tmpExpireTicketType = _cursor.getString(_cursorIndexOfExpireTicketType);
              }
              final int _tmpExpireTicketCnt;
              _tmpExpireTicketCnt = _cursor.getInt(_cursorIndexOfExpireTicketCnt);
              final String _tmpExpireTicketDate;
              if (_cursor.isNull(_cursorIndexOfExpireTicketDate)) {
                _tmpExpireTicketDate = null;
              } else {
                _tmpExpireTicketDate = _cursor.getString(_cursorIndexOfExpireTicketDate);
              }
              final List<BadgeApiData> _tmpBadges;
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfBadges)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfBadges);
              }
              _tmpBadges = __converters.toBadgeList(_tmp_24);
              final KeyTimerEntity _tmpTimer;
              // Same all-NULL timer rule as the one-off reader; the series row's own timer_
              // columns are separate from the timer inside the series_key data.
              if (_cursor.isNull(_cursorIndexOfTimerCreatedDate) && _cursor.isNull(_cursorIndexOfTimerEndDate) && _cursor.isNull(_cursorIndexOfTimerInterval_1) && _cursor.isNull(_cursorIndexOfTimerEnabled)) {
                _tmpTimer = null;
              } else {
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfTimerCreatedDate)) {
                  _tmpCreatedDate = null;
                } else {
                  _tmpCreatedDate = _cursor.getString(_cursorIndexOfTimerCreatedDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfTimerEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfTimerEndDate);
                }
                final int _tmpInterval;
                _tmpInterval = _cursor.getInt(_cursorIndexOfTimerInterval_1);
                final boolean _tmpEnabled;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfTimerEnabled);
                _tmpEnabled = _tmp_25 != 0;
                _tmpTimer = new KeyTimerEntity(_tmpCreatedDate,_tmpEndDate,_tmpInterval,_tmpEnabled);
              }
              final SeriesAnnouncementEntity _tmpAnnouncement;
              if (_cursor.isNull(_cursorIndexOfAnnouncementTitle) && _cursor.isNull(_cursorIndexOfAnnouncementBody) && _cursor.isNull(_cursorIndexOfAnnouncementStartDate) && _cursor.isNull(_cursorIndexOfAnnouncementEndDate)) {
                _tmpAnnouncement = null;
              } else {
                final String _tmpTitle_1;
                if (_cursor.isNull(_cursorIndexOfAnnouncementTitle)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _cursor.getString(_cursorIndexOfAnnouncementTitle);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfAnnouncementBody)) {
                  _tmpBody = null;
                } else {
                  _tmpBody = _cursor.getString(_cursorIndexOfAnnouncementBody);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfAnnouncementStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfAnnouncementStartDate);
                }
                final String _tmpEndDate_1;
                if (_cursor.isNull(_cursorIndexOfAnnouncementEndDate)) {
                  _tmpEndDate_1 = null;
                } else {
                  _tmpEndDate_1 = _cursor.getString(_cursorIndexOfAnnouncementEndDate);
                }
                _tmpAnnouncement = new SeriesAnnouncementEntity(_tmpTitle_1,_tmpBody,_tmpStartDate,_tmpEndDate_1);
              }
              final SeriesLanguageLinkEntity _tmpLanguageLink;
              if (_cursor.isNull(_cursorIndexOfLinkSeriesId) && _cursor.isNull(_cursorIndexOfLinkLanguageCode) && _cursor.isNull(_cursorIndexOfLinkLanguageDisplayName)) {
                _tmpLanguageLink = null;
              } else {
                final long _tmpSeriesId;
                _tmpSeriesId = _cursor.getLong(_cursorIndexOfLinkSeriesId);
                final String _tmpLanguageCode;
                if (_cursor.isNull(_cursorIndexOfLinkLanguageCode)) {
                  _tmpLanguageCode = null;
                } else {
                  _tmpLanguageCode = _cursor.getString(_cursorIndexOfLinkLanguageCode);
                }
                final String _tmpLanguageDisplayName;
                if (_cursor.isNull(_cursorIndexOfLinkLanguageDisplayName)) {
                  _tmpLanguageDisplayName = null;
                } else {
                  _tmpLanguageDisplayName = _cursor.getString(_cursorIndexOfLinkLanguageDisplayName);
                }
                _tmpLanguageLink = new SeriesLanguageLinkEntity(_tmpSeriesId,_tmpLanguageCode,_tmpLanguageDisplayName);
              }
              // The SeriesEntity is built exactly as in getSeriesEntity and then wrapped, so both
              // readers return the same values for the same row.
              _tmpSeries = new SeriesEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpType,_tmpSaleType,_tmpThumb,_tmpBookCoverUrl,_tmpBackgroundUrl,_tmpRectBannerUrl,_tmpCreators,_tmpGenre,_tmpRgbHex,_tmpSubTitle,_tmpBlurb,_tmpEpisodeCnt,_tmpHumanUrl,_tmpColophon,_tmpRestricted,_tmpRestrictedMsg,_tmpMerchUrl,_tmpRelatedSeries,_tmpOriginal,_tmpDescOrder,_tmpPublishDays,_tmpTags,_tmpOnSale,_tmpDiscountRate,_tmpSaleStartDate,_tmpSaleEndDate,_tmpSubscribeCnt,_tmpLikeCnt,_tmpViewCnt,_tmpCommentCnt,_tmpNewEpisodeCnt,_tmpUp,_tmpHasNewEpisode,_tmpCompleted,_tmpActivated,_tmpUpdatedDate,_tmpLastEpisodeUpdatedDate,_tmpLastEpisodeModifiedDate,_tmpLastEpisodeScheduledDate,_tmpLastReadEpisodeId,_tmpLastReadEpisodeScene,_tmpLastReadEpisodeTitle,_tmpLastReadEpisodeDate,_tmpLastReadEpisodeThumbUrl,_tmpPrivateReading,_tmpBookmarked,_tmpClaimed,_tmpNotificationOn,_tmpSpLikeCnt,_tmpTimer,_tmpMustPayCnt,_tmpWopInterval,_tmpUnusedKeyCnt,_tmpEarlyAccessEpCnt,_tmpDisplayAd,_tmpAvailableImpression,_tmpSupportingAd,_tmpSupportingAdLink,_tmpMasterKeyBanner,_tmpSelectedCollectionId,_tmpAnnouncement,_tmpTimerInterval,_tmpLanguageLink,_tmpBulkUnlockDiscount,_tmpWatchAdInvisible,_tmpTotalTicketCnt,_tmpExpireTicketType,_tmpExpireTicketCnt,_tmpExpireTicketDate,_tmpBadges);
              final SeriesNavigationEntity _tmpNavigation;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // get falls back to null, so a series with no series_navigation row, or whose fetch
              // returned early, gets a null navigation rather than an error.
              _tmpNavigation = _collectionNavigation.get(_tmpKey_2, null);
              final SeriesKeyDataEntity _tmpKeyData;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Key data is looked up by the same series id; a missing series_key row leaves it
              // null in the result.
              _tmpKeyData = _collectionKeyData.get(_tmpKey_3, null);
              // The details object combines the series with its two possibly null relations.
              _result = new SeriesDetailsEntity(_tmpSeries,_tmpNavigation,_tmpKeyData);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built, so an exception while
            // decoding ends the read transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends. The query object is not released
            // here, because the flow reruns it on later changes.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<SeriesEntity> observeSeries(final long seriesId) {
    final String _sql = "SELECT * FROM series WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    // The false flag and the callable go to createFlow with only the series table listed. The
    // callable opens no transaction, since it reads a single table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"series"}, new Callable<SeriesEntity>() {
      @Override
      public SeriesEntity call() throws Exception {
        // Each emission opens a new cursor over the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfBookCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverUrl");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfRectBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rectBannerUrl");
          final int _cursorIndexOfCreators = CursorUtil.getColumnIndexOrThrow(_cursor, "creators");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfRgbHex = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbHex");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
          final int _cursorIndexOfEpisodeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeCnt");
          final int _cursorIndexOfHumanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "humanUrl");
          final int _cursorIndexOfColophon = CursorUtil.getColumnIndexOrThrow(_cursor, "colophon");
          final int _cursorIndexOfRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted");
          final int _cursorIndexOfRestrictedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedMsg");
          final int _cursorIndexOfMerchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "merchUrl");
          final int _cursorIndexOfRelatedSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedSeries");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfDescOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descOrder");
          final int _cursorIndexOfPublishDays = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDays");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "onSale");
          final int _cursorIndexOfDiscountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "discountRate");
          final int _cursorIndexOfSaleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleStartDate");
          final int _cursorIndexOfSaleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleEndDate");
          final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfViewCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCnt");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfNewEpisodeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodeCnt");
          final int _cursorIndexOfUp = CursorUtil.getColumnIndexOrThrow(_cursor, "up");
          final int _cursorIndexOfHasNewEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewEpisode");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfLastEpisodeUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeUpdatedDate");
          final int _cursorIndexOfLastEpisodeModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeModifiedDate");
          final int _cursorIndexOfLastEpisodeScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeScheduledDate");
          final int _cursorIndexOfLastReadEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeId");
          final int _cursorIndexOfLastReadEpisodeScene = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeScene");
          final int _cursorIndexOfLastReadEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeTitle");
          final int _cursorIndexOfLastReadEpisodeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeDate");
          final int _cursorIndexOfLastReadEpisodeThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeThumbUrl");
          final int _cursorIndexOfPrivateReading = CursorUtil.getColumnIndexOrThrow(_cursor, "privateReading");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final int _cursorIndexOfClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "claimed");
          final int _cursorIndexOfNotificationOn = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationOn");
          final int _cursorIndexOfSpLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "spLikeCnt");
          final int _cursorIndexOfMustPayCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "mustPayCnt");
          final int _cursorIndexOfWopInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "wopInterval");
          final int _cursorIndexOfUnusedKeyCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "unusedKeyCnt");
          final int _cursorIndexOfEarlyAccessEpCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyAccessEpCnt");
          final int _cursorIndexOfDisplayAd = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAd");
          final int _cursorIndexOfAvailableImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "availableImpression");
          final int _cursorIndexOfSupportingAd = CursorUtil.getColumnIndexOrThrow(_cursor, "supportingAd");
          final int _cursorIndexOfSupportingAdLink = CursorUtil.getColumnIndexOrThrow(_cursor, "supportingAdLink");
          final int _cursorIndexOfMasterKeyBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "masterKeyBanner");
          final int _cursorIndexOfSelectedCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCollectionId");
          final int _cursorIndexOfTimerInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "three_hour_timer_interval");
          final int _cursorIndexOfBulkUnlockDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "bulkUnlockDiscount");
          final int _cursorIndexOfWatchAdInvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "watchAdInvisible");
          final int _cursorIndexOfTotalTicketCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTicketCnt");
          final int _cursorIndexOfExpireTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketType");
          final int _cursorIndexOfExpireTicketCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketCnt");
          final int _cursorIndexOfExpireTicketDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTicketDate");
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfTimerCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_createdDate");
          final int _cursorIndexOfTimerEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_endDate");
          final int _cursorIndexOfTimerInterval_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_interval");
          final int _cursorIndexOfTimerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_enabled");
          final int _cursorIndexOfAnnouncementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_title");
          final int _cursorIndexOfAnnouncementBody = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_body");
          final int _cursorIndexOfAnnouncementStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_startDate");
          final int _cursorIndexOfAnnouncementEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "announcement_endDate");
          final int _cursorIndexOfLinkSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_seriesId");
          final int _cursorIndexOfLinkLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "link_languageCode");
          final int _cursorIndexOfLinkLanguageDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "link_languageDisplayName");
          final SeriesEntity _result;
          // As in the other readers, only the first row is decoded, and a missing row emits null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSaleType;
            if (_cursor.isNull(_cursorIndexOfSaleType)) {
              _tmpSaleType = null;
            } else {
              _tmpSaleType = _cursor.getString(_cursorIndexOfSaleType);
            }
            final ImageEntity _tmpThumb;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfThumb);
            }
            // The thumbnail string, or null, goes to toImage just as in getSeriesEntity; the three
            // readers must stay in step for values to match.
            _tmpThumb = __converters.toImage(_tmp);
            final String _tmpBookCoverUrl;
            if (_cursor.isNull(_cursorIndexOfBookCoverUrl)) {
              _tmpBookCoverUrl = null;
            } else {
              _tmpBookCoverUrl = _cursor.getString(_cursorIndexOfBookCoverUrl);
            }
            final String _tmpBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _tmpBackgroundUrl = null;
            } else {
              _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            final String _tmpRectBannerUrl;
            if (_cursor.isNull(_cursorIndexOfRectBannerUrl)) {
              _tmpRectBannerUrl = null;
            } else {
              _tmpRectBannerUrl = _cursor.getString(_cursorIndexOfRectBannerUrl);
            }
            final List<UserEntity> _tmpCreators;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreators)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreators);
            }
            _tmpCreators = __converters.toUserList(_tmp_1);
            final GenreEntity _tmpGenre;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGenre);
            }
            _tmpGenre = __converters.toGenre(_tmp_2);
            final String _tmpRgbHex;
            if (_cursor.isNull(_cursorIndexOfRgbHex)) {
              _tmpRgbHex = null;
            } else {
              _tmpRgbHex = _cursor.getString(_cursorIndexOfRgbHex);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpBlurb;
            if (_cursor.isNull(_cursorIndexOfBlurb)) {
              _tmpBlurb = null;
            } else {
              _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
            }
            final int _tmpEpisodeCnt;
            _tmpEpisodeCnt = _cursor.getInt(_cursorIndexOfEpisodeCnt);
            final String _tmpHumanUrl;
            if (_cursor.isNull(_cursorIndexOfHumanUrl)) {
              _tmpHumanUrl = null;
            } else {
              _tmpHumanUrl = _cursor.getString(_cursorIndexOfHumanUrl);
            }
            final String _tmpColophon;
            if (_cursor.isNull(_cursorIndexOfColophon)) {
              _tmpColophon = null;
            } else {
              _tmpColophon = _cursor.getString(_cursorIndexOfColophon);
            }
            final boolean _tmpRestricted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRestricted);
            _tmpRestricted = _tmp_3 != 0;
            final String _tmpRestrictedMsg;
            if (_cursor.isNull(_cursorIndexOfRestrictedMsg)) {
              _tmpRestrictedMsg = null;
            } else {
              _tmpRestrictedMsg = _cursor.getString(_cursorIndexOfRestrictedMsg);
            }
            final String _tmpMerchUrl;
            if (_cursor.isNull(_cursorIndexOfMerchUrl)) {
              _tmpMerchUrl = null;
            } else {
              _tmpMerchUrl = _cursor.getString(_cursorIndexOfMerchUrl);
            }
            final List<SeriesEntity> _tmpRelatedSeries;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRelatedSeries)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRelatedSeries);
            }
            _tmpRelatedSeries = __converters.toSeriesList(_tmp_4);
            final boolean _tmpOriginal;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOriginal);
            _tmpOriginal = _tmp_5 != 0;
            final boolean _tmpDescOrder;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDescOrder);
            _tmpDescOrder = _tmp_6 != 0;
            final List<String> _tmpPublishDays;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPublishDays)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPublishDays);
            }
            _tmpPublishDays = __converters.toStringList(_tmp_7);
            final List<String> _tmpTags;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.toStringList(_tmp_8);
            final boolean _tmpOnSale;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfOnSale);
            _tmpOnSale = _tmp_9 != 0;
            final int _tmpDiscountRate;
            _tmpDiscountRate = _cursor.getInt(_cursorIndexOfDiscountRate);
            final String _tmpSaleStartDate;
            if (_cursor.isNull(_cursorIndexOfSaleStartDate)) {
              _tmpSaleStartDate = null;
            } else {
              _tmpSaleStartDate = _cursor.getString(_cursorIndexOfSaleStartDate);
            }
            final String _tmpSaleEndDate;
            if (_cursor.isNull(_cursorIndexOfSaleEndDate)) {
              _tmpSaleEndDate = null;
            } else {
              _tmpSaleEndDate = _cursor.getString(_cursorIndexOfSaleEndDate);
            }
            final int _tmpSubscribeCnt;
            _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
            final int _tmpLikeCnt;
            _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
            final int _tmpViewCnt;
            _tmpViewCnt = _cursor.getInt(_cursorIndexOfViewCnt);
            final int _tmpCommentCnt;
            _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            final int _tmpNewEpisodeCnt;
            _tmpNewEpisodeCnt = _cursor.getInt(_cursorIndexOfNewEpisodeCnt);
            final boolean _tmpUp;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfUp);
            _tmpUp = _tmp_10 != 0;
            final boolean _tmpHasNewEpisode;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasNewEpisode);
            _tmpHasNewEpisode = _tmp_11 != 0;
            final boolean _tmpCompleted;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_12 != 0;
            final boolean _tmpActivated;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfActivated);
            _tmpActivated = _tmp_13 != 0;
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final String _tmpLastEpisodeUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastEpisodeUpdatedDate)) {
              _tmpLastEpisodeUpdatedDate = null;
            } else {
              _tmpLastEpisodeUpdatedDate = _cursor.getString(_cursorIndexOfLastEpisodeUpdatedDate);
            }
            final String _tmpLastEpisodeModifiedDate;
            if (_cursor.isNull(_cursorIndexOfLastEpisodeModifiedDate)) {
              _tmpLastEpisodeModifiedDate = null;
            } else {
              _tmpLastEpisodeModifiedDate = _cursor.getString(_cursorIndexOfLastEpisodeModifiedDate);
            }
            final String _tmpLastEpisodeScheduledDate;
            if (_cursor.isNull(_cursorIndexOfLastEpisodeScheduledDate)) {
              _tmpLastEpisodeScheduledDate = null;
            } else {
              _tmpLastEpisodeScheduledDate = _cursor.getString(_cursorIndexOfLastEpisodeScheduledDate);
            }
            final Long _tmpLastReadEpisodeId;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeId)) {
              _tmpLastReadEpisodeId = null;
            } else {
              _tmpLastReadEpisodeId = _cursor.getLong(_cursorIndexOfLastReadEpisodeId);
            }
            final int _tmpLastReadEpisodeScene;
            _tmpLastReadEpisodeScene = _cursor.getInt(_cursorIndexOfLastReadEpisodeScene);
            final String _tmpLastReadEpisodeTitle;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeTitle)) {
              _tmpLastReadEpisodeTitle = null;
            } else {
              _tmpLastReadEpisodeTitle = _cursor.getString(_cursorIndexOfLastReadEpisodeTitle);
            }
            final String _tmpLastReadEpisodeDate;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeDate)) {
              _tmpLastReadEpisodeDate = null;
            } else {
              _tmpLastReadEpisodeDate = _cursor.getString(_cursorIndexOfLastReadEpisodeDate);
            }
            final String _tmpLastReadEpisodeThumbUrl;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodeThumbUrl)) {
              _tmpLastReadEpisodeThumbUrl = null;
            } else {
              _tmpLastReadEpisodeThumbUrl = _cursor.getString(_cursorIndexOfLastReadEpisodeThumbUrl);
            }
            final boolean _tmpPrivateReading;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPrivateReading);
            _tmpPrivateReading = _tmp_14 != 0;
            final boolean _tmpBookmarked;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp_15 != 0;
            final boolean _tmpClaimed;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfClaimed);
            _tmpClaimed = _tmp_16 != 0;
            final boolean _tmpNotificationOn;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfNotificationOn);
            _tmpNotificationOn = _tmp_17 != 0;
            final int _tmpSpLikeCnt;
            _tmpSpLikeCnt = _cursor.getInt(_cursorIndexOfSpLikeCnt);
            final int _tmpMustPayCnt;
            _tmpMustPayCnt = _cursor.getInt(_cursorIndexOfMustPayCnt);
            final int _tmpWopInterval;
            _tmpWopInterval = _cursor.getInt(_cursorIndexOfWopInterval);
            final int _tmpUnusedKeyCnt;
            _tmpUnusedKeyCnt = _cursor.getInt(_cursorIndexOfUnusedKeyCnt);
            final int _tmpEarlyAccessEpCnt;
            _tmpEarlyAccessEpCnt = _cursor.getInt(_cursorIndexOfEarlyAccessEpCnt);
            final boolean _tmpDisplayAd;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayAd);
            _tmpDisplayAd = _tmp_18 != 0;
            final boolean _tmpAvailableImpression;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfAvailableImpression);
            _tmpAvailableImpression = _tmp_19 != 0;
            final ImageEntity _tmpSupportingAd;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSupportingAd)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSupportingAd);
            }
            _tmpSupportingAd = __converters.toImage(_tmp_20);
            final String _tmpSupportingAdLink;
            if (_cursor.isNull(_cursorIndexOfSupportingAdLink)) {
              _tmpSupportingAdLink = null;
            } else {
              _tmpSupportingAdLink = _cursor.getString(_cursorIndexOfSupportingAdLink);
            }
            final boolean _tmpMasterKeyBanner;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfMasterKeyBanner);
            _tmpMasterKeyBanner = _tmp_21 != 0;
            final Long _tmpSelectedCollectionId;
            if (_cursor.isNull(_cursorIndexOfSelectedCollectionId)) {
              _tmpSelectedCollectionId = null;
            } else {
              _tmpSelectedCollectionId = _cursor.getLong(_cursorIndexOfSelectedCollectionId);
            }
            final Integer _tmpTimerInterval;
            if (_cursor.isNull(_cursorIndexOfTimerInterval)) {
              _tmpTimerInterval = null;
            } else {
              _tmpTimerInterval = _cursor.getInt(_cursorIndexOfTimerInterval);
            }
            final BulkUnlockDiscountEntity _tmpBulkUnlockDiscount;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfBulkUnlockDiscount)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfBulkUnlockDiscount);
            }
            _tmpBulkUnlockDiscount = __converters.toBulkUnlockDiscount(_tmp_22);
            final boolean _tmpWatchAdInvisible;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfWatchAdInvisible);
            _tmpWatchAdInvisible = _tmp_23 != 0;
            final int _tmpTotalTicketCnt;
            _tmpTotalTicketCnt = _cursor.getInt(_cursorIndexOfTotalTicketCnt);
            final String _tmpExpireTicketType;
            if (_cursor.isNull(_cursorIndexOfExpireTicketType)) {
              _tmpExpireTicketType = null;
            } else {
              _tmpExpireTicketType = _cursor.getString(_cursorIndexOfExpireTicketType);
            }
            final int _tmpExpireTicketCnt;
            _tmpExpireTicketCnt = _cursor.getInt(_cursorIndexOfExpireTicketCnt);
            final String _tmpExpireTicketDate;
            if (_cursor.isNull(_cursorIndexOfExpireTicketDate)) {
              _tmpExpireTicketDate = null;
            } else {
              _tmpExpireTicketDate = _cursor.getString(_cursorIndexOfExpireTicketDate);
            }
            final List<BadgeApiData> _tmpBadges;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfBadges)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfBadges);
            }
            // Badges are decoded from their single converted column; the badge order is whatever
            // toBadgeList produces from the stored string.
            _tmpBadges = __converters.toBadgeList(_tmp_24);
            final KeyTimerEntity _tmpTimer;
            if (_cursor.isNull(_cursorIndexOfTimerCreatedDate) && _cursor.isNull(_cursorIndexOfTimerEndDate) && _cursor.isNull(_cursorIndexOfTimerInterval_1) && _cursor.isNull(_cursorIndexOfTimerEnabled)) {
              _tmpTimer = null;
            } else {
              final String _tmpCreatedDate;
              if (_cursor.isNull(_cursorIndexOfTimerCreatedDate)) {
                _tmpCreatedDate = null;
              } else {
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfTimerCreatedDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfTimerEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfTimerEndDate);
              }
              final int _tmpInterval;
              _tmpInterval = _cursor.getInt(_cursorIndexOfTimerInterval_1);
              final boolean _tmpEnabled;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfTimerEnabled);
              _tmpEnabled = _tmp_25 != 0;
              _tmpTimer = new KeyTimerEntity(_tmpCreatedDate,_tmpEndDate,_tmpInterval,_tmpEnabled);
            }
            final SeriesAnnouncementEntity _tmpAnnouncement;
            // An announcement whose four columns are all NULL reads as null, matching the write
            // side's handling of a missing announcement.
            if (_cursor.isNull(_cursorIndexOfAnnouncementTitle) && _cursor.isNull(_cursorIndexOfAnnouncementBody) && _cursor.isNull(_cursorIndexOfAnnouncementStartDate) && _cursor.isNull(_cursorIndexOfAnnouncementEndDate)) {
              _tmpAnnouncement = null;
            } else {
              final String _tmpTitle_1;
              if (_cursor.isNull(_cursorIndexOfAnnouncementTitle)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfAnnouncementTitle);
              }
              final String _tmpBody;
              if (_cursor.isNull(_cursorIndexOfAnnouncementBody)) {
                _tmpBody = null;
              } else {
                _tmpBody = _cursor.getString(_cursorIndexOfAnnouncementBody);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfAnnouncementStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfAnnouncementStartDate);
              }
              final String _tmpEndDate_1;
              if (_cursor.isNull(_cursorIndexOfAnnouncementEndDate)) {
                _tmpEndDate_1 = null;
              } else {
                _tmpEndDate_1 = _cursor.getString(_cursorIndexOfAnnouncementEndDate);
              }
              _tmpAnnouncement = new SeriesAnnouncementEntity(_tmpTitle_1,_tmpBody,_tmpStartDate,_tmpEndDate_1);
            }
            final SeriesLanguageLinkEntity _tmpLanguageLink;
            if (_cursor.isNull(_cursorIndexOfLinkSeriesId) && _cursor.isNull(_cursorIndexOfLinkLanguageCode) && _cursor.isNull(_cursorIndexOfLinkLanguageDisplayName)) {
              _tmpLanguageLink = null;
            } else {
              final long _tmpSeriesId;
              _tmpSeriesId = _cursor.getLong(_cursorIndexOfLinkSeriesId);
              final String _tmpLanguageCode;
              if (_cursor.isNull(_cursorIndexOfLinkLanguageCode)) {
                _tmpLanguageCode = null;
              } else {
                _tmpLanguageCode = _cursor.getString(_cursorIndexOfLinkLanguageCode);
              }
              final String _tmpLanguageDisplayName;
              if (_cursor.isNull(_cursorIndexOfLinkLanguageDisplayName)) {
                _tmpLanguageDisplayName = null;
              } else {
                _tmpLanguageDisplayName = _cursor.getString(_cursorIndexOfLinkLanguageDisplayName);
              }
              _tmpLanguageLink = new SeriesLanguageLinkEntity(_tmpSeriesId,_tmpLanguageCode,_tmpLanguageDisplayName);
            }
            // Same constructor order as the other readers, timer after spLikeCnt and announcement
            // after selectedCollectionId; a change to SeriesEntity's parameters must be mirrored
            // in all three.
            _result = new SeriesEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpType,_tmpSaleType,_tmpThumb,_tmpBookCoverUrl,_tmpBackgroundUrl,_tmpRectBannerUrl,_tmpCreators,_tmpGenre,_tmpRgbHex,_tmpSubTitle,_tmpBlurb,_tmpEpisodeCnt,_tmpHumanUrl,_tmpColophon,_tmpRestricted,_tmpRestrictedMsg,_tmpMerchUrl,_tmpRelatedSeries,_tmpOriginal,_tmpDescOrder,_tmpPublishDays,_tmpTags,_tmpOnSale,_tmpDiscountRate,_tmpSaleStartDate,_tmpSaleEndDate,_tmpSubscribeCnt,_tmpLikeCnt,_tmpViewCnt,_tmpCommentCnt,_tmpNewEpisodeCnt,_tmpUp,_tmpHasNewEpisode,_tmpCompleted,_tmpActivated,_tmpUpdatedDate,_tmpLastEpisodeUpdatedDate,_tmpLastEpisodeModifiedDate,_tmpLastEpisodeScheduledDate,_tmpLastReadEpisodeId,_tmpLastReadEpisodeScene,_tmpLastReadEpisodeTitle,_tmpLastReadEpisodeDate,_tmpLastReadEpisodeThumbUrl,_tmpPrivateReading,_tmpBookmarked,_tmpClaimed,_tmpNotificationOn,_tmpSpLikeCnt,_tmpTimer,_tmpMustPayCnt,_tmpWopInterval,_tmpUnusedKeyCnt,_tmpEarlyAccessEpCnt,_tmpDisplayAd,_tmpAvailableImpression,_tmpSupportingAd,_tmpSupportingAdLink,_tmpMasterKeyBanner,_tmpSelectedCollectionId,_tmpAnnouncement,_tmpTimerInterval,_tmpLanguageLink,_tmpBulkUnlockDiscount,_tmpWatchAdInvisible,_tmpTotalTicketCnt,_tmpExpireTicketType,_tmpExpireTicketCnt,_tmpExpireTicketDate,_tmpBadges);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query object stays bound for the next re-run of this
          // flow and is freed in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing here rather than after each run is what lets one bound query serve every
        // emission of the flow.
        _statement.release();
      }
    });
  }

  private void __fetchRelationshipseriesNavigationAscomLantaniaDataModelSeriesSeriesNavigationEntity(
      final LongSparseArray<SeriesNavigationEntity> _map) {
    // An empty map means the main query returned no rows, so there is nothing to look up and no
    // SQL is run.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in chunks of 999.
    if (_map.size() > 999) {
      // Chunks of at most 999 keys are copied into fresh maps, and each chunk is fetched
      // separately. For example, 2,500 keys give chunks of 999, 999 and 502, and each is fetched
      // on its own.
      LongSparseArray<SeriesNavigationEntity> _tmpInnerMap = new LongSparseArray<SeriesNavigationEntity>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // The recursive call sees a map of exactly 999 keys, which is not over the limit, so it
          // runs the direct query path instead of splitting again.
          __fetchRelationshipseriesNavigationAscomLantaniaDataModelSeriesSeriesNavigationEntity(_tmpInnerMap);
          // putAll copies the chunk's results back under the same keys. Keys found in
          // series_navigation overwrite their null placeholders, and the others are set to null
          // again.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeriesNavigationEntity>(999);
          _tmpIndex = 0;
        }
      }
      // The final partial chunk, 502 keys in the example above, is fetched here, because the loop
      // only flushes when a chunk reaches 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipseriesNavigationAscomLantaniaDataModelSeriesSeriesNavigationEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The SELECT names its columns explicitly, which is why the fixed indices 0 to 7 below can
    // stand in for name lookups.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder("SELECT `id`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeThumb`,`lastReadEpisodeDate`,`lastReadEpisodePoint`,`descOrder` FROM `series_navigation` WHERE `id` IN (");
    final int _inputSize = _map.size();
    ResultKt2.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; the number of bound keys must match the size used when the IN list was
    // built, or the statement will not bind.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_argCount, _sql);
    int _argIndex = 1;
    // Keys are bound in the map's index order, position 1 upward, one per IN placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result carries no `id` column, the method returns and every key keeps its null
      // value; the cursor is still closed by finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT list: id at 0 through descOrder at 7. Reordering
      // that list without updating them would read the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLastReadEpisodeId = 1;
      final int _cursorIndexOfLastReadEpisodeScene = 2;
      final int _cursorIndexOfLastReadEpisodeTitle = 3;
      final int _cursorIndexOfLastReadEpisodeThumb = 4;
      final int _cursorIndexOfLastReadEpisodeDate = 5;
      final int _cursorIndexOfLastReadEpisodePoint = 6;
      final int _cursorIndexOfDescOrder = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id was not requested are skipped. If two rows shared an id, put would keep
        // the later one.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpLastReadEpisodeId;
          if (_cursor.isNull(_cursorIndexOfLastReadEpisodeId)) {
            _tmpLastReadEpisodeId = null;
          } else {
            _tmpLastReadEpisodeId = _cursor.getLong(_cursorIndexOfLastReadEpisodeId);
          }
          final int _tmpLastReadEpisodeScene;
          _tmpLastReadEpisodeScene = _cursor.getInt(_cursorIndexOfLastReadEpisodeScene);
          final String _tmpLastReadEpisodeTitle;
          if (_cursor.isNull(_cursorIndexOfLastReadEpisodeTitle)) {
            _tmpLastReadEpisodeTitle = null;
          } else {
            _tmpLastReadEpisodeTitle = _cursor.getString(_cursorIndexOfLastReadEpisodeTitle);
          }
          final String _tmpLastReadEpisodeThumb;
          if (_cursor.isNull(_cursorIndexOfLastReadEpisodeThumb)) {
            _tmpLastReadEpisodeThumb = null;
          } else {
            _tmpLastReadEpisodeThumb = _cursor.getString(_cursorIndexOfLastReadEpisodeThumb);
          }
          final String _tmpLastReadEpisodeDate;
          if (_cursor.isNull(_cursorIndexOfLastReadEpisodeDate)) {
            _tmpLastReadEpisodeDate = null;
          } else {
            _tmpLastReadEpisodeDate = _cursor.getString(_cursorIndexOfLastReadEpisodeDate);
          }
          // The point is restored as a boxed Float, so NULL stays null instead of becoming 0.
          final Float _tmpLastReadEpisodePoint;
          if (_cursor.isNull(_cursorIndexOfLastReadEpisodePoint)) {
            _tmpLastReadEpisodePoint = null;
          } else {
            _tmpLastReadEpisodePoint = _cursor.getFloat(_cursorIndexOfLastReadEpisodePoint);
          }
          final boolean _tmpDescOrder;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDescOrder);
          _tmpDescOrder = _tmp != 0;
          final SeriesNavigationEntity _item_1 = new SeriesNavigationEntity(_tmpId,_tmpLastReadEpisodeId,_tmpLastReadEpisodeScene,_tmpLastReadEpisodeTitle,_tmpLastReadEpisodeThumb,_tmpLastReadEpisodeDate,_tmpLastReadEpisodePoint,_tmpDescOrder);
          // put replaces the null placeholder for this key with the loaded navigation.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipseriesKeyAscomLantaniaDataModelSeriesSeriesKeyDataEntity(
      final LongSparseArray<SeriesKeyDataEntity> _map) {
    // Nothing to fetch for an empty map, so the method returns without querying.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch them in chunks of 999.
    if (_map.size() > 999) {
      // Splits more than 999 keys into chunks of up to 999 and fetches each one separately, as the
      // navigation fetch does.
      LongSparseArray<SeriesKeyDataEntity> _tmpInnerMap = new LongSparseArray<SeriesKeyDataEntity>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // A full chunk of 999 keys goes through the direct query path in the recursive call.
          __fetchRelationshipseriesKeyAscomLantaniaDataModelSeriesSeriesKeyDataEntity(_tmpInnerMap);
          // Results for the chunk, loaded rows or nulls, are merged back into the caller's map
          // under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeriesKeyDataEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the remaining keys that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipseriesKeyAscomLantaniaDataModelSeriesSeriesKeyDataEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The column order of this SELECT fixes the indices 0 to 16 below. The embedded timer's
    // columns come last, at 13 to 16.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder("SELECT `seriesId`,`unusedKeyCnt`,`unusedMasterKeyCnt`,`remainingFreeKeyCnt`,`remainingKeyCnt`,`mustPay`,`autoUnlock`,`autoUnlockPrice`,`masterKeyAvailable`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled` FROM `series_key` WHERE `seriesId` IN (");
    final int _inputSize = _map.size();
    ResultKt2.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Without a `seriesId` column in the result, the method stops and leaves every key at null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seriesId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT list. The timer's columns are named without their timer_
      // prefix here but point at 13 to 16.
      final int _cursorIndexOfSeriesId = 0;
      final int _cursorIndexOfUnusedKeyCnt = 1;
      final int _cursorIndexOfUnusedMasterKeyCnt = 2;
      final int _cursorIndexOfRemainingFreeKeyCnt = 3;
      final int _cursorIndexOfRemainingKeyCnt = 4;
      final int _cursorIndexOfMustPay = 5;
      final int _cursorIndexOfAutoUnlock = 6;
      final int _cursorIndexOfAutoUnlockPrice = 7;
      final int _cursorIndexOfMasterKeyAvailable = 8;
      final int _cursorIndexOfTotalTicketCnt = 9;
      final int _cursorIndexOfExpireTicketType = 10;
      final int _cursorIndexOfExpireTicketCnt = 11;
      final int _cursorIndexOfExpireTicketDate = 12;
      final int _cursorIndexOfCreatedDate = 13;
      final int _cursorIndexOfEndDate = 14;
      final int _cursorIndexOfInterval = 15;
      final int _cursorIndexOfEnabled = 16;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows for requested keys are decoded; any other row is skipped.
        if (_map.containsKey(_tmpKey)) {
          final Long _tmpSeriesId;
          // seriesId is read as a nullable Long. A row matched through the IN list cannot have a
          // NULL seriesId, since NULL never matches IN, so the null branch is not taken for rows
          // that reach this point.
          if (_cursor.isNull(_cursorIndexOfSeriesId)) {
            _tmpSeriesId = null;
          } else {
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
          }
          final int _tmpUnusedKeyCnt;
          _tmpUnusedKeyCnt = _cursor.getInt(_cursorIndexOfUnusedKeyCnt);
          final int _tmpUnusedMasterKeyCnt;
          _tmpUnusedMasterKeyCnt = _cursor.getInt(_cursorIndexOfUnusedMasterKeyCnt);
          final int _tmpRemainingFreeKeyCnt;
          _tmpRemainingFreeKeyCnt = _cursor.getInt(_cursorIndexOfRemainingFreeKeyCnt);
          final int _tmpRemainingKeyCnt;
          _tmpRemainingKeyCnt = _cursor.getInt(_cursorIndexOfRemainingKeyCnt);
          final boolean _tmpMustPay;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMustPay);
          _tmpMustPay = _tmp != 0;
          final boolean _tmpAutoUnlock;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAutoUnlock);
          _tmpAutoUnlock = _tmp_1 != 0;
          final int _tmpAutoUnlockPrice;
          _tmpAutoUnlockPrice = _cursor.getInt(_cursorIndexOfAutoUnlockPrice);
          final boolean _tmpMasterKeyAvailable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfMasterKeyAvailable);
          _tmpMasterKeyAvailable = _tmp_2 != 0;
          final int _tmpTotalTicketCnt;
          _tmpTotalTicketCnt = _cursor.getInt(_cursorIndexOfTotalTicketCnt);
          final String _tmpExpireTicketType;
          if (_cursor.isNull(_cursorIndexOfExpireTicketType)) {
            _tmpExpireTicketType = null;
          } else {
            _tmpExpireTicketType = _cursor.getString(_cursorIndexOfExpireTicketType);
          }
          final int _tmpExpireTicketCnt;
          _tmpExpireTicketCnt = _cursor.getInt(_cursorIndexOfExpireTicketCnt);
          final String _tmpExpireTicketDate;
          if (_cursor.isNull(_cursorIndexOfExpireTicketDate)) {
            _tmpExpireTicketDate = null;
          } else {
            _tmpExpireTicketDate = _cursor.getString(_cursorIndexOfExpireTicketDate);
          }
          final KeyTimerEntity _tmpTimer;
          // Same all-NULL rule as the series row: key data gets a null timer only when all four
          // timer columns are NULL.
          if (_cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfEnabled)) {
            _tmpTimer = null;
          } else {
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            final boolean _tmpEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_3 != 0;
            _tmpTimer = new KeyTimerEntity(_tmpCreatedDate,_tmpEndDate,_tmpInterval,_tmpEnabled);
          }
          // The timer is passed after masterKeyAvailable and before totalTicketCnt, following the
          // SeriesKeyDataEntity constructor rather than the SELECT order.
          final SeriesKeyDataEntity _item_1 = new SeriesKeyDataEntity(_tmpSeriesId,_tmpUnusedKeyCnt,_tmpUnusedMasterKeyCnt,_tmpRemainingFreeKeyCnt,_tmpRemainingKeyCnt,_tmpMustPay,_tmpAutoUnlock,_tmpAutoUnlockPrice,_tmpMasterKeyAvailable,_tmpTimer,_tmpTotalTicketCnt,_tmpExpireTicketType,_tmpExpireTicketCnt,_tmpExpireTicketDate);
          // Replaces this key's null placeholder with the loaded key data.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that no converters need to be supplied from outside. The Converters instance this
   * class uses is created by the class itself, and the list returned is empty and immutable.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
