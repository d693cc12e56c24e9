/*
 * Implements EpisodeDao over the episodes table of a RoomDatabase. Each EpisodeEntity is turned
 * into 31 bound SQL columns, and each result row is turned back into an EpisodeEntity. The
 * constructor builds the insert, update and delete adapters and the shared SQL statements once,
 * and the DAO methods then borrow them, bind arguments and run the SQL inside a transaction.
 * Suspending methods hand their work to CoroutinesRoom.execute as a Callable, except
 * insertOrUpdate, which runs the interface's default body through RoomDatabaseKt.withTransaction.
 * observeEpisodeList returns a Flow, and expireEpisodeRental runs on the caller's thread. The
 * thumb, mature reasons, next and previous episode, tags and contents fields pass through one
 * shared Converters instance as strings.
 */
package com.lantania.data.cache.dao;

import text.TextJoiner;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.SignalUtil;
import androidx.activity.CursorUtil;

import roomcoroutines.CoroutinesRoom;

import strings.ResultKt2;

import com.lantania.data.cache.Converters;
import com.lantania.data.model.ImageEntity;
import com.lantania.data.model.browse.TagItemEntity;
import com.lantania.data.model.series.EpisodeEntity;
import com.lantania.data.model.series.NextEpisodeEntity;

import room.EntityDeletionOrUpdateAdapter;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomDatabaseKt;
import room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;

import sqlite.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unit.Unit;

import coroutine.Continuation;

import flow.Flow;

/**
 * One instance holds every reusable adapter and statement for the episodes table, all created in
 * the constructor against the same RoomDatabase. The method bodies only borrow and bind them. A
 * new fixed query that can be prepared once fits the same pattern: a field plus a constructor
 * entry.
 */
public final class EpisodeDao_Impl implements EpisodeDao {
  /**
   * Database used by every method: it opens and ends the transactions, compiles the IN-list
   * statement, runs the cursor queries and is handed to CoroutinesRoom and withTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insert(): its INSERT OR REPLACE text means an incoming row that clashes with a
   * stored one on a uniqueness constraint replaces it rather than failing.
   */
  private final EntityInsertionAdapter<EpisodeEntity> __insertionAdapterOfEpisodeEntity;

  /**
   * Adapter behind insertIfNotExist(): same 31 columns and binding as the REPLACE adapter, but
   * INSERT OR IGNORE keeps a conflicting stored row untouched and skips the incoming one without
   * an error.
   */
  private final EntityInsertionAdapter<EpisodeEntity> __insertionAdapterOfEpisodeEntity_1;

  /**
   * One Converters shared by all three bind methods and all readers; it turns six composite fields
   * into strings on the way in and back into objects on the way out. The field initializer runs
   * before the constructor body, so it exists before the adapters that use it are built.
   */
  private final Converters __converters = new Converters();

  /**
   * Delete adapter keyed on id alone, so every other field of the EpisodeEntity passed to delete()
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EpisodeEntity> __deletionAdapterOfEpisodeEntity;

  /**
   * Update adapter that rewrites every column of the stored row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<EpisodeEntity> __updateAdapterOfEpisodeEntity;

  /**
   * Each SharedSQLiteStatement field below wraps one fixed SQL text with a constant number of
   * placeholders. Methods acquire it, bind it, run it and release it in a finally block, so one
   * prepared statement serves repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeriesAsUnlocked;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEpisodeAsUnlocked;

  /**
   * Variant of the single-episode unlock statement that also writes closingDate; it backs the
   * two-argument updateEpisodeAsUnlocked, while the plain field backs the one-argument overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEpisodeAsUnlocked_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySeries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByScene;

  /**
   * Reverse of the unlock statements: it resets unlocked, downloadable and closingDate together
   * for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfExpireEpisodeRental;

  /**
   * Builds every adapter and shared statement once. Each defines its SQL text in createQuery, and
   * for the entity adapters, bind defines how an EpisodeEntity fills the placeholders.
   */
  public EpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeEntity = new EntityInsertionAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders must stay in step: 31 names, 31 question marks, and bind
        // fills positions 1 to 31 in exactly this order. Adding or reordering a column means
        // changing this text, the IGNORE and UPDATE texts, all three bind methods and every row
        // reader together.
        return "INSERT OR REPLACE INTO `episodes` (`id`,`seriesId`,`title`,`scene`,`free`,`thumb`,`createdDate`,`unlocked`,`earlyAccess`,`supportSupportingAd`,`scheduledDate`,`matureReasons`,`nextEpisode`,`prevEpisode`,`description`,`tags`,`nsfw`,`read`,`nu`,`openComments`,`viewCnt`,`commentCnt`,`likeCnt`,`liked`,`contentSize`,`contents`,`downloadable`,`hasBgm`,`bgmUrl`,`mustPay`,`closingDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeEntity value) {
        // Primitive fields (id, seriesId, scene and the non-null booleans) are bound without a
        // null check, while every object-typed field is checked and written as SQL NULL when
        // absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeriesId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getScene());
        // Non-null booleans are stored as integers, with true bound as 1 and false as 0. The
        // readers decode them with != 0, so free = true round-trips as 1 and then true.
        final int _tmp = value.getFree() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Composite fields are serialised through __converters before binding. Whenever the
        // converter returns null, the column gets SQL NULL instead of a string.
        final String _tmp_1 = __converters.fromImage(value.getThumb());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        final int _tmp_2 = value.getUnlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getEarlyAccess() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getSupportSupportingAd() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        if (value.getScheduledDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScheduledDate());
        }
        // The List<String> of mature reasons is stored as one text column via fromStringList; the
        // readers undo it with toStringList.
        final String _tmp_5 = __converters.fromStringList(value.getMatureReasons());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // Next and previous episode share one NextEpisodeEntity converter, so columns 13 and 14
        // hold the same string format and both are read back with toNextEpisode.
        final String _tmp_6 = __converters.fromNextEpisode(value.getNextEpisode());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __converters.fromNextEpisode(value.getPrevEpisode());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        final String _tmp_8 = __converters.fromTagItemList(value.getTags());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final int _tmp_9 = value.getNsfw() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final int _tmp_10 = value.getRead() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        final int _tmp_11 = value.getNu() ? 1 : 0;
        stmt.bindLong(19, _tmp_11);
        // openComments is a nullable Boolean kept in three states: null binds NULL, true binds 1
        // and false binds 0, so a missing value never turns into false. liked at position 24
        // follows the same pattern.
        final Integer _tmp_12;
        if (value.getOpenComments() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getOpenComments() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_12);
        }
        // The view, comment and like counts are nullable Integers. They are bound through bindLong
        // when present and as NULL when absent, and are read back as Integer with getInt.
        if (value.getViewCnt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getViewCnt());
        }
        if (value.getCommentCnt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCommentCnt());
        }
        if (value.getLikeCnt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLikeCnt());
        }
        final Integer _tmp_13;
        if (value.getLiked() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        // contentSize is a nullable Long, bound the same way and read back with getLong rather
        // than getInt.
        if (value.getContentSize() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getContentSize());
        }
        // The contents image list is serialised with fromImageList into one text column and read
        // back with toImageList.
        final String _tmp_14 = __converters.fromImageList(value.getContents());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final int _tmp_15 = value.getDownloadable() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final int _tmp_16 = value.getHasBgm() ? 1 : 0;
        stmt.bindLong(28, _tmp_16);
        if (value.getBgmUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBgmUrl());
        }
        final int _tmp_17 = value.getMustPay() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        // closingDate fills the last of the 31 positions. The unlock-with-date and expire
        // statements also write this column directly, outside the entity adapters.
        if (value.getClosingDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getClosingDate());
        }
      }
    };
    this.__insertionAdapterOfEpisodeEntity_1 = new EntityInsertionAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE form of the same column list. Apart from the conflict clause, this text
        // and the bind method below match the REPLACE adapter's, and both must change together.
        return "INSERT OR IGNORE INTO `episodes` (`id`,`seriesId`,`title`,`scene`,`free`,`thumb`,`createdDate`,`unlocked`,`earlyAccess`,`supportSupportingAd`,`scheduledDate`,`matureReasons`,`nextEpisode`,`prevEpisode`,`description`,`tags`,`nsfw`,`read`,`nu`,`openComments`,`viewCnt`,`commentCnt`,`likeCnt`,`liked`,`contentSize`,`contents`,`downloadable`,`hasBgm`,`bgmUrl`,`mustPay`,`closingDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeEntity value) {
        // Binds positions 1 to 31 exactly as the REPLACE adapter does, including the 0/1 booleans
        // and the converter strings.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeriesId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getScene());
        final int _tmp = value.getFree() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1 = __converters.fromImage(value.getThumb());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        final int _tmp_2 = value.getUnlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getEarlyAccess() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getSupportSupportingAd() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        if (value.getScheduledDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScheduledDate());
        }
        final String _tmp_5 = __converters.fromStringList(value.getMatureReasons());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __converters.fromNextEpisode(value.getNextEpisode());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __converters.fromNextEpisode(value.getPrevEpisode());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        final String _tmp_8 = __converters.fromTagItemList(value.getTags());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final int _tmp_9 = value.getNsfw() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final int _tmp_10 = value.getRead() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        final int _tmp_11 = value.getNu() ? 1 : 0;
        stmt.bindLong(19, _tmp_11);
        final Integer _tmp_12;
        if (value.getOpenComments() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getOpenComments() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_12);
        }
        if (value.getViewCnt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getViewCnt());
        }
        if (value.getCommentCnt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCommentCnt());
        }
        if (value.getLikeCnt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLikeCnt());
        }
        final Integer _tmp_13;
        if (value.getLiked() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        if (value.getContentSize() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getContentSize());
        }
        final String _tmp_14 = __converters.fromImageList(value.getContents());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final int _tmp_15 = value.getDownloadable() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final int _tmp_16 = value.getHasBgm() ? 1 : 0;
        stmt.bindLong(28, _tmp_16);
        if (value.getBgmUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBgmUrl());
        }
        final int _tmp_17 = value.getMustPay() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        if (value.getClosingDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getClosingDate());
        }
      }
    };
    this.__deletionAdapterOfEpisodeEntity = new EntityDeletionOrUpdateAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `episodes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeEntity value) {
        // The DELETE text has a single placeholder, so only the id is bound.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEpisodeEntity = new EntityDeletionOrUpdateAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats all 31 columns, and WHERE adds a 32nd placeholder for the id. OR
        // ABORT makes a constraint violation stop this statement with an error instead of
        // replacing or skipping. When no row has the given id, nothing changes and no row is
        // inserted.
        return "UPDATE OR ABORT `episodes` SET `id` = ?,`seriesId` = ?,`title` = ?,`scene` = ?,`free` = ?,`thumb` = ?,`createdDate` = ?,`unlocked` = ?,`earlyAccess` = ?,`supportSupportingAd` = ?,`scheduledDate` = ?,`matureReasons` = ?,`nextEpisode` = ?,`prevEpisode` = ?,`description` = ?,`tags` = ?,`nsfw` = ?,`read` = ?,`nu` = ?,`openComments` = ?,`viewCnt` = ?,`commentCnt` = ?,`likeCnt` = ?,`liked` = ?,`contentSize` = ?,`contents` = ?,`downloadable` = ?,`hasBgm` = ?,`bgmUrl` = ?,`mustPay` = ?,`closingDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeEntity value) {
        // Positions 1 to 31 follow the SET list order, identical to the insert adapters' binding.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeriesId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getScene());
        final int _tmp = value.getFree() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final String _tmp_1 = __converters.fromImage(value.getThumb());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        final int _tmp_2 = value.getUnlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getEarlyAccess() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getSupportSupportingAd() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        if (value.getScheduledDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScheduledDate());
        }
        final String _tmp_5 = __converters.fromStringList(value.getMatureReasons());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __converters.fromNextEpisode(value.getNextEpisode());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7 = __converters.fromNextEpisode(value.getPrevEpisode());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        final String _tmp_8 = __converters.fromTagItemList(value.getTags());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final int _tmp_9 = value.getNsfw() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final int _tmp_10 = value.getRead() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        final int _tmp_11 = value.getNu() ? 1 : 0;
        stmt.bindLong(19, _tmp_11);
        final Integer _tmp_12;
        if (value.getOpenComments() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getOpenComments() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_12);
        }
        if (value.getViewCnt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getViewCnt());
        }
        if (value.getCommentCnt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCommentCnt());
        }
        if (value.getLikeCnt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLikeCnt());
        }
        final Integer _tmp_13;
        if (value.getLiked() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_13);
        }
        if (value.getContentSize() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getContentSize());
        }
        final String _tmp_14 = __converters.fromImageList(value.getContents());
        if (_tmp_14 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_14);
        }
        final int _tmp_15 = value.getDownloadable() ? 1 : 0;
        stmt.bindLong(27, _tmp_15);
        final int _tmp_16 = value.getHasBgm() ? 1 : 0;
        stmt.bindLong(28, _tmp_16);
        if (value.getBgmUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBgmUrl());
        }
        final int _tmp_17 = value.getMustPay() ? 1 : 0;
        stmt.bindLong(30, _tmp_17);
        if (value.getClosingDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getClosingDate());
        }
        // Position 32 is the WHERE id. Because position 1 writes the same id, the row keeps its
        // key: an entity with id 42 binds 42 at 1 and at 32, giving SET id = 42 … WHERE id = 42.
        stmt.bindLong(32, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSeriesAsUnlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlocks every episode of one series at once, setting unlocked and downloadable to 1
        // whatever their free or earlyAccess values; closingDate is left as it is.
        final String _query = "\n"
                + "        UPDATE episodes\n"
                + "        SET unlocked = 1,  downloadable = 1\n"
                + "        WHERE seriesId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEpisodeAsUnlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single-episode unlock by id. Like the series version, it sets both flags and leaves
        // closingDate unchanged.
        final String _query = "\n"
                + "        UPDATE episodes\n"
                + "        SET unlocked = 1,  downloadable = 1\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEpisodeAsUnlocked_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is closingDate and placeholder 2 is the id, matching the bind order in the
        // two-argument updateEpisodeAsUnlocked.
        final String _query = "\n"
                + "        UPDATE episodes\n"
                + "        SET unlocked = 1,  downloadable = 1, closingDate = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder and no WHERE clause: every stored episode row is removed.
        final String _query = "DELETE FROM episodes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every episode whose seriesId matches the single bound argument.
        final String _query = "DELETE FROM episodes WHERE seriesId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByScene = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only the given scene inside the given series is removed;
        // the same scene number in another series stays.
        final String _query = "DELETE FROM episodes WHERE seriesId = ? AND scene = ?";
        return _query;
      }
    };
    this.__preparedStmtOfExpireEpisodeRental = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets unlocked and downloadable back to 0 and clears closingDate for one id, undoing
        // either unlock statement.
        final String _query = "\n"
                + "        UPDATE episodes\n"
                + "        SET unlocked = 0,  downloadable = 0, closingDate = null\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list; the Converters this class uses is created in its own field rather than
   * passed in.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole array through the REPLACE adapter inside one transaction. If any row throws,
   * the transaction is never marked successful, so none of the array is kept. An empty array
   * writes nothing.
   */
  @Override
  public Object insert(final EpisodeEntity[] episode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin / mark successful / end pattern used by every write here.
        // setTransactionSuccessful is reached only after the statement returned normally, and
        // endTransaction sits in finally so the transaction is closed on every path, committing
        // only when it was marked successful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpisodeEntity.insert(episode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction shape as insert, but through the INSERT OR IGNORE adapter, so rows that
   * conflict with stored ones keep the stored values, such as unlocked, read and closingDate.
   */
  @Override
  public Object insertIfNotExist(final EpisodeEntity[] episodes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpisodeEntity_1.insert(episodes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes by the entity's id within a transaction; an id with no stored row changes nothing.
   */
  @Override
  public Object delete(final EpisodeEntity episode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEpisodeEntity.handle(episode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites all columns of the stored row with the same id through the UPDATE OR ABORT adapter; a
   * missing row is not created.
   */
  @Override
  public Object update(final EpisodeEntity episode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEpisodeEntity.handle(episode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending wrapper over the series unlock statement. The seriesId is bound before the
   * transaction opens, and the statement is handed back in finally even when the update throws.
   */
  @Override
  public Object updateSeriesAsUnlocked(final long seriesId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire borrows the shared prepared statement for this call. It is paired with the
        // release in finally, which runs after endTransaction on both the normal and the failing
        // path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeriesAsUnlocked.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSeriesAsUnlocked.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * One-argument overload: it unlocks one episode and leaves closingDate untouched, unlike the
   * overload that also takes a closingDate.
   */
  @Override
  public Object updateEpisodeAsUnlocked(final long episodeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEpisodeAsUnlocked.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEpisodeAsUnlocked.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Unlocks a whole list of episodes in one UPDATE. The placeholder count depends on the list
   * size, so the SQL is assembled per call and compiled directly on __db instead of coming from a
   * shared statement field.
   */
  @Override
  public Object updateEpisodeAsUnlockedFromEpisodeIds(final List<Long> episodeIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Starts the builder with the UPDATE and SET lines; the WHERE id IN clause and its closing
        // parenthesis are appended after it.
        final StringBuilder _stringBuilder = TextJoiner.joinLines(
            "\n",
            "        UPDATE episodes",
            "\n",
            "        SET unlocked = 1,  downloadable = 1",
            "\n"
        );
        _stringBuilder.append("        WHERE id IN (");
        final int _inputSize = episodeIds.size();
        // Appends one placeholder per list element. The loop below binds exactly _inputSize
        // values, so the two counts must match: ids [5, 9] give two placeholders, bound as 5 at
        // index 1 and 9 at index 2. An empty list appends none, and the loop binds nothing.
        ResultKt2.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Compiled only once the text is complete, because the number of positions to bind exists
        // only after the placeholders are in the SQL.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Indexes start at 1 and rise by one per element, null or not, so each position stays
        // aligned with its list entry. A null element is bound as SQL NULL, which matches no id
        // but still uses up its position.
        for (Long _item : episodeIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Two-argument overload: it unlocks one episode and writes closingDate in the same statement. A
   * null closingDate binds SQL NULL, clearing the column as expireEpisodeRental does while still
   * leaving the episode unlocked.
   */
  @Override
  public Object updateEpisodeAsUnlocked(final long episodeId, final String closingDate,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEpisodeAsUnlocked_1.acquire();
        int _argIndex = 1;
        // closingDate is optional and goes to position 1; episodeId always goes to position 2.
        if (closingDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, closingDate);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, episodeId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEpisodeAsUnlocked_1.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empties the episodes table inside a transaction. The statement has no arguments, so nothing is
   * bound between acquire and execute.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every episode of one series in a transaction; a series with no rows is a no-op.
   */
  @Override
  public Object deleteBySeries(final long seriesId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySeries.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBySeries.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes by series and scene together: seriesId goes to position 1 and scene to position 2,
   * matching the WHERE order.
   */
  @Override
  public Object deleteByScene(final long seriesId, final int scene,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScene.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seriesId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, scene);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByScene.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The only database method here that runs its work directly on the calling thread instead of
   * through CoroutinesRoom or a Flow, so the caller waits until the UPDATE and its transaction
   * finish.
   */
  @Override
  public void expireEpisodeRental(final long episodeId) {
    // Runs the database's check before any statement is acquired or transaction opened, so a
    // failing check leaves no borrowed statement to hand back.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExpireEpisodeRental.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, episodeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfExpireEpisodeRental.release(_stmt);
    }
  }

  /**
   * Reads one episode by id. It returns null when no row matches; otherwise it maps the cursor's
   * first row into a new EpisodeEntity.
   */
  @Override
  public Object getEpisodeById(final long episodeId,
      final Continuation<? super EpisodeEntity> $completion) {
    final String _sql = "SELECT * FROM episodes WHERE id = ?";
    // The 1 passed to acquire is the number of arguments in _sql and must equal its count of ?
    // marks, here just the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    // The id is handed to bindAndCreateSignal with its index 1 rather than bound with bindLong.
    // The CancellationSignal it returns is passed to CoroutinesRoom.execute with the query.
    final CancellationSignal _cancellationSignal = SignalUtil.bindAndCreateSignal(_statement, 1, episodeId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeEntity>() {
      @Override
      public EpisodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before decoding, so the reader does not
          // depend on the order in which SELECT * returns columns; all 31 entity columns are
          // expected in the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfEarlyAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyAccess");
          final int _cursorIndexOfSupportSupportingAd = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSupportingAd");
          final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDate");
          final int _cursorIndexOfMatureReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "matureReasons");
          final int _cursorIndexOfNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisode");
          final int _cursorIndexOfPrevEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "prevEpisode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfNu = CursorUtil.getColumnIndexOrThrow(_cursor, "nu");
          final int _cursorIndexOfOpenComments = CursorUtil.getColumnIndexOrThrow(_cursor, "openComments");
          final int _cursorIndexOfViewCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCnt");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfHasBgm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBgm");
          final int _cursorIndexOfBgmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmUrl");
          final int _cursorIndexOfMustPay = CursorUtil.getColumnIndexOrThrow(_cursor, "mustPay");
          final int _cursorIndexOfClosingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingDate");
          final EpisodeEntity _result;
          // moveToFirst is false on an empty result, which yields null. If more than one row came
          // back, only the first would be read.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpScene;
            _tmpScene = _cursor.getInt(_cursorIndexOfScene);
            final boolean _tmpFree;
            final int _tmp;
            // Non-null boolean columns are read as int and compared with 0, so any nonzero stored
            // value reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp != 0;
            final ImageEntity _tmpThumb;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfThumb);
            }
            // Converter columns are read as nullable strings first. A NULL column passes null to
            // toImage, and whatever that returns becomes the thumb.
            _tmpThumb = __converters.toImage(_tmp_1);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final boolean _tmpUnlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_2 != 0;
            final boolean _tmpEarlyAccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEarlyAccess);
            _tmpEarlyAccess = _tmp_3 != 0;
            final boolean _tmpSupportSupportingAd;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSupportSupportingAd);
            _tmpSupportSupportingAd = _tmp_4 != 0;
            final String _tmpScheduledDate;
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduledDate = null;
            } else {
              _tmpScheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
            }
            final List<String> _tmpMatureReasons;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMatureReasons)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMatureReasons);
            }
            _tmpMatureReasons = __converters.toStringList(_tmp_5);
            final NextEpisodeEntity _tmpNextEpisode;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNextEpisode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfNextEpisode);
            }
            _tmpNextEpisode = __converters.toNextEpisode(_tmp_6);
            final NextEpisodeEntity _tmpPrevEpisode;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPrevEpisode)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPrevEpisode);
            }
            _tmpPrevEpisode = __converters.toNextEpisode(_tmp_7);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<TagItemEntity> _tmpTags;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.toTagItemList(_tmp_8);
            final boolean _tmpNsfw;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNsfw);
            _tmpNsfw = _tmp_9 != 0;
            final boolean _tmpRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_10 != 0;
            final boolean _tmpNu;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNu);
            _tmpNu = _tmp_11 != 0;
            final Boolean _tmpOpenComments;
            final Integer _tmp_12;
            // openComments is decoded in two steps, NULL to null and otherwise int to Boolean,
            // mirroring its three-state binding: stored 1 gives TRUE, 0 gives FALSE, NULL gives
            // null. liked below is decoded the same way.
            if (_cursor.isNull(_cursorIndexOfOpenComments)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOpenComments);
            }
            if (_tmp_12 == null) {
              _tmpOpenComments = null;
            } else {
              _tmpOpenComments = _tmp_12 != 0;
            }
            final Integer _tmpViewCnt;
            if (_cursor.isNull(_cursorIndexOfViewCnt)) {
              _tmpViewCnt = null;
            } else {
              _tmpViewCnt = _cursor.getInt(_cursorIndexOfViewCnt);
            }
            final Integer _tmpCommentCnt;
            if (_cursor.isNull(_cursorIndexOfCommentCnt)) {
              _tmpCommentCnt = null;
            } else {
              _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            }
            final Integer _tmpLikeCnt;
            if (_cursor.isNull(_cursorIndexOfLikeCnt)) {
              _tmpLikeCnt = null;
            } else {
              _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
            }
            final Boolean _tmpLiked;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfLiked);
            }
            if (_tmp_13 == null) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _tmp_13 != 0;
            }
            // contentSize is the one nullable long read here; getLong keeps values beyond int
            // range that getInt would not.
            final Long _tmpContentSize;
            if (_cursor.isNull(_cursorIndexOfContentSize)) {
              _tmpContentSize = null;
            } else {
              _tmpContentSize = _cursor.getLong(_cursorIndexOfContentSize);
            }
            final List<ImageEntity> _tmpContents;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfContents);
            }
            _tmpContents = __converters.toImageList(_tmp_14);
            final boolean _tmpDownloadable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDownloadable);
            _tmpDownloadable = _tmp_15 != 0;
            final boolean _tmpHasBgm;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfHasBgm);
            _tmpHasBgm = _tmp_16 != 0;
            final String _tmpBgmUrl;
            if (_cursor.isNull(_cursorIndexOfBgmUrl)) {
              _tmpBgmUrl = null;
            } else {
              _tmpBgmUrl = _cursor.getString(_cursorIndexOfBgmUrl);
            }
            final boolean _tmpMustPay;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfMustPay);
            _tmpMustPay = _tmp_17 != 0;
            final String _tmpClosingDate;
            if (_cursor.isNull(_cursorIndexOfClosingDate)) {
              _tmpClosingDate = null;
            } else {
              _tmpClosingDate = _cursor.getString(_cursorIndexOfClosingDate);
            }
            // The 31 decoded values go to the EpisodeEntity constructor positionally, in the same
            // order as the column list used for inserts. Several neighbours share a type, such as
            // the runs of booleans, so the order has to be kept by hand.
            _result = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpTitle,_tmpScene,_tmpFree,_tmpThumb,_tmpCreatedDate,_tmpUnlocked,_tmpEarlyAccess,_tmpSupportSupportingAd,_tmpScheduledDate,_tmpMatureReasons,_tmpNextEpisode,_tmpPrevEpisode,_tmpDescription,_tmpTags,_tmpNsfw,_tmpRead,_tmpNu,_tmpOpenComments,_tmpViewCnt,_tmpCommentCnt,_tmpLikeCnt,_tmpLiked,_tmpContentSize,_tmpContents,_tmpDownloadable,_tmpHasBgm,_tmpBgmUrl,_tmpMustPay,_tmpClosingDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so both happen even when a
          // column lookup or a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up an episode by series and scene number. The SQL has no ORDER BY, so if several rows
   * share both values, the one returned is whichever the cursor yields first. No match returns
   * null.
   */
  @Override
  public Object getEpisodeByScene(final long seriesId, final int scene,
      final Continuation<? super EpisodeEntity> $completion) {
    final String _sql = "SELECT * FROM episodes WHERE seriesId = ? AND scene = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    // seriesId is bound directly at index 1, while scene goes with index 2 to bindAndCreateSignal,
    // the pattern every CoroutinesRoom.execute query here uses for its last argument.
    final CancellationSignal _cancellationSignal = SignalUtil.bindAndCreateSignal(_statement, _argIndex, scene);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeEntity>() {
      @Override
      public EpisodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfEarlyAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyAccess");
          final int _cursorIndexOfSupportSupportingAd = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSupportingAd");
          final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDate");
          final int _cursorIndexOfMatureReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "matureReasons");
          final int _cursorIndexOfNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisode");
          final int _cursorIndexOfPrevEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "prevEpisode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfNu = CursorUtil.getColumnIndexOrThrow(_cursor, "nu");
          final int _cursorIndexOfOpenComments = CursorUtil.getColumnIndexOrThrow(_cursor, "openComments");
          final int _cursorIndexOfViewCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCnt");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfHasBgm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBgm");
          final int _cursorIndexOfBgmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmUrl");
          final int _cursorIndexOfMustPay = CursorUtil.getColumnIndexOrThrow(_cursor, "mustPay");
          final int _cursorIndexOfClosingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingDate");
          final EpisodeEntity _result;
          // Maps at most one row. The field decoding below matches getEpisodeById line for line.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpScene;
            _tmpScene = _cursor.getInt(_cursorIndexOfScene);
            final boolean _tmpFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp != 0;
            final ImageEntity _tmpThumb;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfThumb);
            }
            _tmpThumb = __converters.toImage(_tmp_1);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final boolean _tmpUnlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_2 != 0;
            final boolean _tmpEarlyAccess;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEarlyAccess);
            _tmpEarlyAccess = _tmp_3 != 0;
            final boolean _tmpSupportSupportingAd;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSupportSupportingAd);
            _tmpSupportSupportingAd = _tmp_4 != 0;
            final String _tmpScheduledDate;
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduledDate = null;
            } else {
              _tmpScheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
            }
            final List<String> _tmpMatureReasons;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMatureReasons)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMatureReasons);
            }
            _tmpMatureReasons = __converters.toStringList(_tmp_5);
            final NextEpisodeEntity _tmpNextEpisode;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNextEpisode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfNextEpisode);
            }
            _tmpNextEpisode = __converters.toNextEpisode(_tmp_6);
            final NextEpisodeEntity _tmpPrevEpisode;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPrevEpisode)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPrevEpisode);
            }
            _tmpPrevEpisode = __converters.toNextEpisode(_tmp_7);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<TagItemEntity> _tmpTags;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.toTagItemList(_tmp_8);
            final boolean _tmpNsfw;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNsfw);
            _tmpNsfw = _tmp_9 != 0;
            final boolean _tmpRead;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_10 != 0;
            final boolean _tmpNu;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNu);
            _tmpNu = _tmp_11 != 0;
            final Boolean _tmpOpenComments;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOpenComments)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOpenComments);
            }
            if (_tmp_12 == null) {
              _tmpOpenComments = null;
            } else {
              _tmpOpenComments = _tmp_12 != 0;
            }
            final Integer _tmpViewCnt;
            if (_cursor.isNull(_cursorIndexOfViewCnt)) {
              _tmpViewCnt = null;
            } else {
              _tmpViewCnt = _cursor.getInt(_cursorIndexOfViewCnt);
            }
            final Integer _tmpCommentCnt;
            if (_cursor.isNull(_cursorIndexOfCommentCnt)) {
              _tmpCommentCnt = null;
            } else {
              _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            }
            final Integer _tmpLikeCnt;
            if (_cursor.isNull(_cursorIndexOfLikeCnt)) {
              _tmpLikeCnt = null;
            } else {
              _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
            }
            final Boolean _tmpLiked;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfLiked);
            }
            if (_tmp_13 == null) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _tmp_13 != 0;
            }
            final Long _tmpContentSize;
            if (_cursor.isNull(_cursorIndexOfContentSize)) {
              _tmpContentSize = null;
            } else {
              _tmpContentSize = _cursor.getLong(_cursorIndexOfContentSize);
            }
            final List<ImageEntity> _tmpContents;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfContents);
            }
            _tmpContents = __converters.toImageList(_tmp_14);
            final boolean _tmpDownloadable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDownloadable);
            _tmpDownloadable = _tmp_15 != 0;
            final boolean _tmpHasBgm;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfHasBgm);
            _tmpHasBgm = _tmp_16 != 0;
            final String _tmpBgmUrl;
            if (_cursor.isNull(_cursorIndexOfBgmUrl)) {
              _tmpBgmUrl = null;
            } else {
              _tmpBgmUrl = _cursor.getString(_cursorIndexOfBgmUrl);
            }
            final boolean _tmpMustPay;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfMustPay);
            _tmpMustPay = _tmp_17 != 0;
            final String _tmpClosingDate;
            if (_cursor.isNull(_cursorIndexOfClosingDate)) {
              _tmpClosingDate = null;
            } else {
              _tmpClosingDate = _cursor.getString(_cursorIndexOfClosingDate);
            }
            _result = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpTitle,_tmpScene,_tmpFree,_tmpThumb,_tmpCreatedDate,_tmpUnlocked,_tmpEarlyAccess,_tmpSupportSupportingAd,_tmpScheduledDate,_tmpMatureReasons,_tmpNextEpisode,_tmpPrevEpisode,_tmpDescription,_tmpTags,_tmpNsfw,_tmpRead,_tmpNu,_tmpOpenComments,_tmpViewCnt,_tmpCommentCnt,_tmpLikeCnt,_tmpLiked,_tmpContentSize,_tmpContents,_tmpDownloadable,_tmpHasBgm,_tmpBgmUrl,_tmpMustPay,_tmpClosingDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns, in scene order, the ids of up to size episodes of a series that still need unlocking,
   * from the scene of episodeId onward. A row qualifies when unlocked = 0 and either earlyAccess =
   * 1 or free = 0; a size of 0 gives an empty list.
   */
  @Override
  public Object getEpisodeIdListToUnlock(final long seriesId, final long episodeId, final int size,
      final Continuation<? super List<Long>> $completion) {
    // Worked case: scenes 3 to 6, where scene 4 is free, not early access and locked, and the rest
    // are locked and paid. With episodeId at scene 3 and size 2, the ids of scenes 3 and 5 come
    // back, because scene 4 fails both branches. If episodeId has no row, the subquery is NULL,
    // scene >= NULL is never true, and the list is empty.
    final String _sql = "\n"
            + "        SELECT id\n"
            + "        FROM episodes\n"
            + "        WHERE seriesId = ? AND scene >= (\n"
            + "            SELECT scene\n"
            + "            FROM episodes\n"
            + "            WHERE id = ?\n"
            + "        ) AND (\n"
            + "                (earlyAccess = 1 AND unlocked = 0)\n"
            + "                OR \n"
            + "                (unlocked = 0 AND free = 0)\n"
            + "            )\n"
            + "        ORDER BY scene ASC\n"
            + "        LIMIT ?\n"
            + "    ";
    // Three arguments in SQL order: seriesId for the outer filter, episodeId for the subquery and
    // size for LIMIT; the 3 passed to acquire must match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(3, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 3;
    final CancellationSignal _cancellationSignal = SignalUtil.bindAndCreateSignal(_statement, _argIndex, size);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Only the id column is selected, so it is read by position 0. The list is pre-sized
          // from the cursor count and keeps the query's ascending scene order.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL id would be added as a null element rather than skipped, keeping the list
            // one-to-one with the rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Overload without a starting episode: the same unlocked = 0 filter applied over the whole
   * series, lowest scenes first. If scenes 1 and 2 are free, not early access and locked, and
   * scenes 3 to 10 are locked and paid, size 3 returns the ids of scenes 3, 4 and 5.
   */
  @Override
  public Object getEpisodeIdListToUnlock(final long seriesId, final int size,
      final Continuation<? super List<Long>> $completion) {
    // Unlike the overload above, there is no scene lower bound, so only seriesId and size are
    // bound.
    final String _sql = "\n"
            + "        SELECT id\n"
            + "        FROM episodes\n"
            + "        WHERE seriesId = ? \n"
            + "            AND (\n"
            + "                (earlyAccess = 1 AND unlocked = 0)\n"
            + "                OR \n"
            + "                (unlocked = 0 AND free = 0)\n"
            + "            )\n"
            + "        ORDER BY scene ASC\n"
            + "        LIMIT ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    final CancellationSignal _cancellationSignal = SignalUtil.bindAndCreateSignal(_statement, _argIndex, size);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts the stored episodes of one series. COUNT(*) yields one row even when nothing matches,
   * so an unknown series gives 0 rather than null.
   */
  @Override
  public Object getEpisodesCnt(final long seriesId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM episodes WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    final CancellationSignal _cancellationSignal = SignalUtil.bindAndCreateSignal(_statement, 1, seriesId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // The single COUNT row is read by position 0, since the query names no column.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads one page of a series' episodes. With limit 20 and offset 40, it returns the 41st to 60th
   * episodes in the chosen order, and isDescending picks the direction.
   */
  @Override
  public Object getPagedEpisodeList(final long seriesId, final int offset, final int limit,
      final boolean isDescending, final Continuation<? super List<EpisodeEntity>> $completion) {
    // ORDER BY uses two CASE keys over the same flag. With the flag bound to 1, the first key is
    // scene and the second is NULL for every row, giving scene descending. With 0, the first key
    // is NULL everywhere and the second sorts ascending. Scenes 1, 2, 3 come back as 3, 2, 1 for
    // true and 1, 2, 3 for false.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM episodes\n"
            + "        WHERE seriesId = ?\n"
            + "        ORDER BY\n"
            + "        CASE WHEN ? = 1 THEN scene END DESC, \n"
            + "        CASE WHEN ? = 0 THEN scene END ASC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(5, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    // The flag is bound twice, at positions 2 and 3, because each ? in the CASE expressions is a
    // separate parameter, and both must receive the same 0 or 1.
    final int _tmp = isDescending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isDescending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    // Position 4 is LIMIT, and position 5, handed to bindAndCreateSignal, is OFFSET, following
    // their order in the SQL text.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    final CancellationSignal _cancellationSignal = SignalUtil.bindAndCreateSignal(_statement, _argIndex, offset);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeEntity>>() {
      @Override
      public List<EpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfEarlyAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyAccess");
          final int _cursorIndexOfSupportSupportingAd = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSupportingAd");
          final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDate");
          final int _cursorIndexOfMatureReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "matureReasons");
          final int _cursorIndexOfNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisode");
          final int _cursorIndexOfPrevEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "prevEpisode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfNu = CursorUtil.getColumnIndexOrThrow(_cursor, "nu");
          final int _cursorIndexOfOpenComments = CursorUtil.getColumnIndexOrThrow(_cursor, "openComments");
          final int _cursorIndexOfViewCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCnt");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfHasBgm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBgm");
          final int _cursorIndexOfBgmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmUrl");
          final int _cursorIndexOfMustPay = CursorUtil.getColumnIndexOrThrow(_cursor, "mustPay");
          final int _cursorIndexOfClosingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingDate");
          // Every row becomes an EpisodeEntity, decoded field by field as in getEpisodeById. An
          // empty page yields an empty list, not null.
          final List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpScene;
            _tmpScene = _cursor.getInt(_cursorIndexOfScene);
            final boolean _tmpFree;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_2 != 0;
            final ImageEntity _tmpThumb;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfThumb);
            }
            _tmpThumb = __converters.toImage(_tmp_3);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final boolean _tmpUnlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_4 != 0;
            final boolean _tmpEarlyAccess;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEarlyAccess);
            _tmpEarlyAccess = _tmp_5 != 0;
            final boolean _tmpSupportSupportingAd;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSupportSupportingAd);
            _tmpSupportSupportingAd = _tmp_6 != 0;
            final String _tmpScheduledDate;
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduledDate = null;
            } else {
              _tmpScheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
            }
            final List<String> _tmpMatureReasons;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMatureReasons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMatureReasons);
            }
            _tmpMatureReasons = __converters.toStringList(_tmp_7);
            final NextEpisodeEntity _tmpNextEpisode;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNextEpisode)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfNextEpisode);
            }
            _tmpNextEpisode = __converters.toNextEpisode(_tmp_8);
            final NextEpisodeEntity _tmpPrevEpisode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPrevEpisode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPrevEpisode);
            }
            _tmpPrevEpisode = __converters.toNextEpisode(_tmp_9);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<TagItemEntity> _tmpTags;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.toTagItemList(_tmp_10);
            final boolean _tmpNsfw;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNsfw);
            _tmpNsfw = _tmp_11 != 0;
            final boolean _tmpRead;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_12 != 0;
            final boolean _tmpNu;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfNu);
            _tmpNu = _tmp_13 != 0;
            final Boolean _tmpOpenComments;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfOpenComments)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfOpenComments);
            }
            if (_tmp_14 == null) {
              _tmpOpenComments = null;
            } else {
              _tmpOpenComments = _tmp_14 != 0;
            }
            final Integer _tmpViewCnt;
            if (_cursor.isNull(_cursorIndexOfViewCnt)) {
              _tmpViewCnt = null;
            } else {
              _tmpViewCnt = _cursor.getInt(_cursorIndexOfViewCnt);
            }
            final Integer _tmpCommentCnt;
            if (_cursor.isNull(_cursorIndexOfCommentCnt)) {
              _tmpCommentCnt = null;
            } else {
              _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            }
            final Integer _tmpLikeCnt;
            if (_cursor.isNull(_cursorIndexOfLikeCnt)) {
              _tmpLikeCnt = null;
            } else {
              _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
            }
            final Boolean _tmpLiked;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfLiked);
            }
            if (_tmp_15 == null) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _tmp_15 != 0;
            }
            final Long _tmpContentSize;
            if (_cursor.isNull(_cursorIndexOfContentSize)) {
              _tmpContentSize = null;
            } else {
              _tmpContentSize = _cursor.getLong(_cursorIndexOfContentSize);
            }
            final List<ImageEntity> _tmpContents;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfContents);
            }
            _tmpContents = __converters.toImageList(_tmp_16);
            final boolean _tmpDownloadable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
            _tmpDownloadable = _tmp_17 != 0;
            final boolean _tmpHasBgm;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfHasBgm);
            _tmpHasBgm = _tmp_18 != 0;
            final String _tmpBgmUrl;
            if (_cursor.isNull(_cursorIndexOfBgmUrl)) {
              _tmpBgmUrl = null;
            } else {
              _tmpBgmUrl = _cursor.getString(_cursorIndexOfBgmUrl);
            }
            final boolean _tmpMustPay;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfMustPay);
            _tmpMustPay = _tmp_19 != 0;
            final String _tmpClosingDate;
            if (_cursor.isNull(_cursorIndexOfClosingDate)) {
              _tmpClosingDate = null;
            } else {
              _tmpClosingDate = _cursor.getString(_cursorIndexOfClosingDate);
            }
            // Same constructor order as the single-row readers. The temporary numbering starts at
            // _tmp_2 here because _tmp and _tmp_1 already hold the two bound order flags.
            _item = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpTitle,_tmpScene,_tmpFree,_tmpThumb,_tmpCreatedDate,_tmpUnlocked,_tmpEarlyAccess,_tmpSupportSupportingAd,_tmpScheduledDate,_tmpMatureReasons,_tmpNextEpisode,_tmpPrevEpisode,_tmpDescription,_tmpTags,_tmpNsfw,_tmpRead,_tmpNu,_tmpOpenComments,_tmpViewCnt,_tmpCommentCnt,_tmpLikeCnt,_tmpLiked,_tmpContentSize,_tmpContents,_tmpDownloadable,_tmpHasBgm,_tmpBgmUrl,_tmpMustPay,_tmpClosingDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default insertOrUpdate body inside RoomDatabaseKt.withTransaction, so the
   * database calls that body makes through this DAO share one transaction.
   */
  @Override
  public Object insertOrUpdate(final List<EpisodeEntity> episodes,
      final Continuation<? super Unit> $completion) {
    // The lambda receives the transaction's continuation __cont and passes it to the default
    // method, while $completion resumes the caller once withTransaction finishes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EpisodeDao.super.insertOrUpdate(episodes, __cont), $completion);
  }

  /**
   * Observes the first limit episodes of a series as a Flow instead of returning a single list.
   * The offset is fixed at 0 in the SQL, so this method does no paging.
   */
  @Override
  public Flow<List<EpisodeEntity>> observeEpisodeList(final long seriesId, final int limit,
      final boolean isDescending) {
    // Uses the same two-key CASE ordering as getPagedEpisodeList, with four parameters: seriesId,
    // the order flag twice, and limit.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM episodes\n"
            + "        WHERE seriesId = ?\n"
            + "        ORDER BY\n"
            + "        CASE WHEN ? = 1 THEN scene END DESC, \n"
            + "        CASE WHEN ? = 0 THEN scene END ASC\n"
            + "        LIMIT ? OFFSET 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(4, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    _argIndex = 2;
    final int _tmp = isDescending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = isDescending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    // The statement is bound once, here, and reused by every run of the callable. No cancellation
    // signal is created, unlike the one-shot queries, and the table list names only episodes, the
    // table this query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"episodes"}, new Callable<List<EpisodeEntity>>() {
      @Override
      public List<EpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfEarlyAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyAccess");
          final int _cursorIndexOfSupportSupportingAd = CursorUtil.getColumnIndexOrThrow(_cursor, "supportSupportingAd");
          final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDate");
          final int _cursorIndexOfMatureReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "matureReasons");
          final int _cursorIndexOfNextEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisode");
          final int _cursorIndexOfPrevEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "prevEpisode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfNu = CursorUtil.getColumnIndexOrThrow(_cursor, "nu");
          final int _cursorIndexOfOpenComments = CursorUtil.getColumnIndexOrThrow(_cursor, "openComments");
          final int _cursorIndexOfViewCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCnt");
          final int _cursorIndexOfCommentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCnt");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfHasBgm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBgm");
          final int _cursorIndexOfBgmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmUrl");
          final int _cursorIndexOfMustPay = CursorUtil.getColumnIndexOrThrow(_cursor, "mustPay");
          final int _cursorIndexOfClosingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closingDate");
          final List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpScene;
            _tmpScene = _cursor.getInt(_cursorIndexOfScene);
            final boolean _tmpFree;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFree);
            _tmpFree = _tmp_2 != 0;
            final ImageEntity _tmpThumb;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfThumb);
            }
            _tmpThumb = __converters.toImage(_tmp_3);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final boolean _tmpUnlocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp_4 != 0;
            final boolean _tmpEarlyAccess;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEarlyAccess);
            _tmpEarlyAccess = _tmp_5 != 0;
            final boolean _tmpSupportSupportingAd;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSupportSupportingAd);
            _tmpSupportSupportingAd = _tmp_6 != 0;
            final String _tmpScheduledDate;
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduledDate = null;
            } else {
              _tmpScheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
            }
            final List<String> _tmpMatureReasons;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMatureReasons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMatureReasons);
            }
            _tmpMatureReasons = __converters.toStringList(_tmp_7);
            final NextEpisodeEntity _tmpNextEpisode;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNextEpisode)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfNextEpisode);
            }
            _tmpNextEpisode = __converters.toNextEpisode(_tmp_8);
            final NextEpisodeEntity _tmpPrevEpisode;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPrevEpisode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPrevEpisode);
            }
            _tmpPrevEpisode = __converters.toNextEpisode(_tmp_9);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<TagItemEntity> _tmpTags;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.toTagItemList(_tmp_10);
            final boolean _tmpNsfw;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfNsfw);
            _tmpNsfw = _tmp_11 != 0;
            final boolean _tmpRead;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_12 != 0;
            final boolean _tmpNu;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfNu);
            _tmpNu = _tmp_13 != 0;
            final Boolean _tmpOpenComments;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfOpenComments)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfOpenComments);
            }
            if (_tmp_14 == null) {
              _tmpOpenComments = null;
            } else {
              _tmpOpenComments = _tmp_14 != 0;
            }
            final Integer _tmpViewCnt;
            if (_cursor.isNull(_cursorIndexOfViewCnt)) {
              _tmpViewCnt = null;
            } else {
              _tmpViewCnt = _cursor.getInt(_cursorIndexOfViewCnt);
            }
            final Integer _tmpCommentCnt;
            if (_cursor.isNull(_cursorIndexOfCommentCnt)) {
              _tmpCommentCnt = null;
            } else {
              _tmpCommentCnt = _cursor.getInt(_cursorIndexOfCommentCnt);
            }
            final Integer _tmpLikeCnt;
            if (_cursor.isNull(_cursorIndexOfLikeCnt)) {
              _tmpLikeCnt = null;
            } else {
              _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
            }
            final Boolean _tmpLiked;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfLiked);
            }
            if (_tmp_15 == null) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _tmp_15 != 0;
            }
            final Long _tmpContentSize;
            if (_cursor.isNull(_cursorIndexOfContentSize)) {
              _tmpContentSize = null;
            } else {
              _tmpContentSize = _cursor.getLong(_cursorIndexOfContentSize);
            }
            final List<ImageEntity> _tmpContents;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfContents);
            }
            _tmpContents = __converters.toImageList(_tmp_16);
            final boolean _tmpDownloadable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
            _tmpDownloadable = _tmp_17 != 0;
            final boolean _tmpHasBgm;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfHasBgm);
            _tmpHasBgm = _tmp_18 != 0;
            final String _tmpBgmUrl;
            if (_cursor.isNull(_cursorIndexOfBgmUrl)) {
              _tmpBgmUrl = null;
            } else {
              _tmpBgmUrl = _cursor.getString(_cursorIndexOfBgmUrl);
            }
            final boolean _tmpMustPay;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfMustPay);
            _tmpMustPay = _tmp_19 != 0;
            final String _tmpClosingDate;
            if (_cursor.isNull(_cursorIndexOfClosingDate)) {
              _tmpClosingDate = null;
            } else {
              _tmpClosingDate = _cursor.getString(_cursorIndexOfClosingDate);
            }
            _item = new EpisodeEntity(_tmpId,_tmpSeriesId,_tmpTitle,_tmpScene,_tmpFree,_tmpThumb,_tmpCreatedDate,_tmpUnlocked,_tmpEarlyAccess,_tmpSupportSupportingAd,_tmpScheduledDate,_tmpMatureReasons,_tmpNextEpisode,_tmpPrevEpisode,_tmpDescription,_tmpTags,_tmpNsfw,_tmpRead,_tmpNu,_tmpOpenComments,_tmpViewCnt,_tmpCommentCnt,_tmpLikeCnt,_tmpLiked,_tmpContentSize,_tmpContents,_tmpDownloadable,_tmpHasBgm,_tmpBgmUrl,_tmpMustPay,_tmpClosingDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound so a later run of the
          // callable can query it again.
          _cursor.close();
        }
      }

      // Releases _statement, the counterpart to the acquire above. Releasing it inside call would
      // hand the bound statement back while the flow may still query it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
