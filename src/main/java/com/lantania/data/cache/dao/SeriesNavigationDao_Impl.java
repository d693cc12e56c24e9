/*
 * Stores and reads per-series navigation state in the series_navigation table through a
 * RoomDatabase. Each row holds an id, the last read episode's id, scene, title, thumb, date and
 * point, and a descOrder flag. The constructor prepares every write once as an adapter or shared
 * statement that binds an entity's fields to positional parameters. Each suspend write then runs
 * its adapter inside a database transaction and returns Unit. The three insertOrUpdate methods run
 * the interface's default bodies inside withTransaction, and the single read maps at most one row
 * back to an entity or null.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.CursorUtil;
import androidx.activity.StatementBinder;

import roomcoroutines.CoroutinesRoom;

import com.lantania.data.model.series.EpisodeEntity;
import com.lantania.data.model.series.SeriesEntity;
import com.lantania.data.model.series.SeriesNavigationEntity;

import room.EntityDeletionOrUpdateAdapter;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomDatabaseKt;
import room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;

import sqlite.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lang.Unit;

import coroutines.Continuation;

public final class SeriesNavigationDao_Impl implements SeriesNavigationDao {
  /**
   * Shared database handle; every adapter, transaction and query in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert. Its REPLACE clause overwrites any existing row that has the same id.
   */
  private final EntityInsertionAdapter<SeriesNavigationEntity> __insertionAdapterOfSeriesNavigationEntity;

  /**
   * Used only by insertIfNotExist. Its IGNORE clause leaves an existing row with the same id
   * untouched and skips the new one.
   */
  private final EntityInsertionAdapter<SeriesNavigationEntity> __insertionAdapterOfSeriesNavigationEntity_1;

  /**
   * Used by delete. It matches rows by id alone, so the entity's other fields have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<SeriesNavigationEntity> __deletionAdapterOfSeriesNavigationEntity;

  /**
   * Used by update. It binds nine parameters, where the ninth is the id for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<SeriesNavigationEntity> __updateAdapterOfSeriesNavigationEntity;

  /**
   * Used by deleteAll. It is acquired and released on each call rather than built per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SeriesNavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesNavigationEntity = new EntityInsertionAdapter<SeriesNavigationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `series_navigation` (`id`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeThumb`,`lastReadEpisodeDate`,`lastReadEpisodePoint`,`descOrder`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesNavigationEntity value) {
        // Parameter indexes 1 to 8 must follow the column order in the INSERT text above. The id
        // is a primitive, so it is always bound as a long.
        stmt.bindLong(1, value.getId());
        // A nullable field is bound as SQL NULL when its getter returns null; otherwise its value
        // is bound.
        if (value.getLastReadEpisodeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastReadEpisodeId());
        }
        stmt.bindLong(3, value.getLastReadEpisodeScene());
        if (value.getLastReadEpisodeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastReadEpisodeTitle());
        }
        if (value.getLastReadEpisodeThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastReadEpisodeThumb());
        }
        if (value.getLastReadEpisodeDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastReadEpisodeDate());
        }
        if (value.getLastReadEpisodePoint() == null) {
          stmt.bindNull(7);
        } else {
          // The null check above is required because unboxing a null Float here would throw.
          stmt.bindFloat(7, value.getLastReadEpisodePoint().floatValue());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. getSeriesNavigation reads
        // any nonzero value back as true.
        final int _tmp = value.getDescOrder() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfSeriesNavigationEntity_1 = new EntityInsertionAdapter<SeriesNavigationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `series_navigation` (`id`,`lastReadEpisodeId`,`lastReadEpisodeScene`,`lastReadEpisodeTitle`,`lastReadEpisodeThumb`,`lastReadEpisodeDate`,`lastReadEpisodePoint`,`descOrder`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesNavigationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLastReadEpisodeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastReadEpisodeId());
        }
        stmt.bindLong(3, value.getLastReadEpisodeScene());
        if (value.getLastReadEpisodeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastReadEpisodeTitle());
        }
        if (value.getLastReadEpisodeThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastReadEpisodeThumb());
        }
        if (value.getLastReadEpisodeDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastReadEpisodeDate());
        }
        if (value.getLastReadEpisodePoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindFloat(7, value.getLastReadEpisodePoint().floatValue());
        }
        final int _tmp = value.getDescOrder() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfSeriesNavigationEntity = new EntityDeletionOrUpdateAdapter<SeriesNavigationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `series_navigation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesNavigationEntity value) {
        // Only the key is bound, matching the single placeholder in the DELETE text.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSeriesNavigationEntity = new EntityDeletionOrUpdateAdapter<SeriesNavigationEntity>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound both in SET and in WHERE, so the key never changes. If no row has
        // that id, the statement changes nothing.
        return "UPDATE OR ABORT `series_navigation` SET `id` = ?,`lastReadEpisodeId` = ?,`lastReadEpisodeScene` = ?,`lastReadEpisodeTitle` = ?,`lastReadEpisodeThumb` = ?,`lastReadEpisodeDate` = ?,`lastReadEpisodePoint` = ?,`descOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesNavigationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLastReadEpisodeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLastReadEpisodeId());
        }
        stmt.bindLong(3, value.getLastReadEpisodeScene());
        if (value.getLastReadEpisodeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastReadEpisodeTitle());
        }
        if (value.getLastReadEpisodeThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastReadEpisodeThumb());
        }
        if (value.getLastReadEpisodeDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastReadEpisodeDate());
        }
        if (value.getLastReadEpisodePoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindFloat(7, value.getLastReadEpisodePoint().floatValue());
        }
        final int _tmp = value.getDescOrder() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Parameter 9 fills the WHERE placeholder. For an entity with id 42, it binds 42 at both
        // index 1 and index 9.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM series_navigation";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SeriesNavigationEntity[] value, Continuation<? super Unit> p1) {
    // Every element of the array is written inside one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls all of them back. An empty
    // array writes nothing.
    return CoroutinesRoom.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesNavigationEntity.insert(value);
          // This must run before endTransaction in the finally block; otherwise the transaction
          // ends without committing.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertIfNotExist(final SeriesNavigationEntity[] value,
      Continuation<? super Unit> p1) {
    // Same transaction pattern as insert, but rows whose id already exists are skipped instead of
    // replaced.
    return CoroutinesRoom.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesNavigationEntity_1.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final SeriesNavigationEntity value, Continuation<? super Unit> p1) {
    // Removes at most the one row whose id matches. A missing row is not an error.
    return CoroutinesRoom.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSeriesNavigationEntity.handle(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final SeriesNavigationEntity value, Continuation<? super Unit> p1) {
    // The row is located by the entity's id. A constraint conflict aborts the statement and the
    // exception rolls the transaction back.
    return CoroutinesRoom.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSeriesNavigationEntity.handle(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertOrUpdate(final SeriesEntity series, final boolean flag,
      Continuation<? super Unit> p2) {
    // Runs the interface's default insertOrUpdate inside withTransaction, so every read and write
    // it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeriesNavigationDao.super.insertOrUpdate(series, flag, __cont), p2);
  }

  @Override
  public Object insertOrUpdateDescOrder(final long id, final boolean descOrder,
      Continuation<? super Unit> p2) {
    // Same wrapping for the default insertOrUpdateDescOrder, keyed by the series id.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeriesNavigationDao.super.insertOrUpdateDescOrder(id, descOrder, __cont), p2);
  }

  @Override
  public Object insertOrUpdateLastReadEpisode(final long id, final EpisodeEntity episode,
      Continuation<? super Unit> p2) {
    // Same wrapping for the default insertOrUpdateLastReadEpisode, which receives the series id
    // and the episode.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeriesNavigationDao.super.insertOrUpdateLastReadEpisode(id, episode, __cont), p2);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> p0) {
    return CoroutinesRoom.executeInTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it is handed back even when the delete throws.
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
    }, p0);
  }

  @Override
  public Object getSeriesNavigation(final long id,
      Continuation<? super SeriesNavigationEntity> p1) {
    final String _sql = "SELECT * FROM series_navigation WHERE id = ?";
    // The query has one placeholder, so it is obtained with one bind argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.obtain(1, _sql);
    final CancellationSignal _cancellationSignal = StatementBinder.bindLongAndCreateSignal(_statement, 1, id);
    // The read runs through CoroutinesRoom.execute with a cancellation signal, not with
    // executeInTransaction as the writes do.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SeriesNavigationEntity>() {
      @Override
      public SeriesNavigationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before any values are read from the row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastReadEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeId");
          final int _cursorIndexOfLastReadEpisodeScene = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeScene");
          final int _cursorIndexOfLastReadEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeTitle");
          final int _cursorIndexOfLastReadEpisodeThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeThumb");
          final int _cursorIndexOfLastReadEpisodeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodeDate");
          final int _cursorIndexOfLastReadEpisodePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadEpisodePoint");
          final int _cursorIndexOfDescOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descOrder");
          final SeriesNavigationEntity _result;
          // Only the first row is read. Because the lookup is by id, a missing id leaves the
          // cursor empty and the method returns null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpLastReadEpisodeId;
            // Nullable columns are checked with isNull first; getLong on a NULL column would not
            // yield null.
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
            final Float _tmpLastReadEpisodePoint;
            if (_cursor.isNull(_cursorIndexOfLastReadEpisodePoint)) {
              _tmpLastReadEpisodePoint = null;
            } else {
              // A stored point is read back as a Float, and NULL maps to null, mirroring how the
              // insert adapters bind it.
              _tmpLastReadEpisodePoint = _cursor.getFloat(_cursorIndexOfLastReadEpisodePoint);
            }
            final boolean _tmpDescOrder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDescOrder);
            // For example, a stored 1 gives true and 0 gives false.
            _tmpDescOrder = _tmp != 0;
            // Constructor arguments follow the same column order used by the insert and update
            // adapters.
            _result = new SeriesNavigationEntity(_tmpId,_tmpLastReadEpisodeId,_tmpLastReadEpisodeScene,_tmpLastReadEpisodeTitle,_tmpLastReadEpisodeThumb,_tmpLastReadEpisodeDate,_tmpLastReadEpisodePoint,_tmpDescOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in this finally block, even if mapping the
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * No type converters are needed here, because every column maps directly to a long, int, float,
   * string or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
