/*
 * Stores and reads downloaded-episode records with Room, using the `download_episode` table for
 * writes and single-row or full-table reads, and the `DownloadEpisodeState` view for per-series
 * listings. The constructor builds one prepared-statement object per write style (replace, ignore,
 * delete, update, delete-by-id), and the write methods reuse these objects for every call. Each
 * suspending method wraps its work in a `Callable` and passes it with `__db` and the caller's
 * `Continuation` to a `k_2` helper, then returns that helper's result. Reads map cursor columns to
 * entities by name. The shared `__converters` instance turns stored strings back into image
 * objects, and on writes turns the image list into a string.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ap.k_2;

import com.lantania.data.cache.Converters;
import com.lantania.data.cache.view.DownloadEpisodeState;
import com.lantania.data.model.ImageEntity;
import com.lantania.data.model.download.DownloadedEpisodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data-access implementation for downloaded episodes. Every field below is created once,
 * either at construction or in its initializer, and is then shared by all method calls on this
 * instance.
 */
public final class DownloadedEpisodeDao_Impl implements DownloadedEpisodeDao {
  /**
   * Database that every adapter, shared statement and query is built on. All transactions begin
   * and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict inserter used by `insert`, so a row whose `id` already exists is
   * overwritten with the new values.
   */
  private final EntityInsertionAdapter<DownloadedEpisodeEntity> __insertionAdapterOfDownloadedEpisodeEntity;

  /**
   * Ignore-on-conflict inserter used by `insertIfNotExist`, so a row whose `id` already exists is
   * left untouched.
   */
  private final EntityInsertionAdapter<DownloadedEpisodeEntity> __insertionAdapterOfDownloadedEpisodeEntity_1;

  /**
   * Deleter used by `delete`; it matches rows on `id` alone.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadedEpisodeEntity> __deletionAdapterOfDownloadedEpisodeEntity;

  /**
   * Updater used by `update`; it rewrites all seven columns of the row whose `id` matches.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadedEpisodeEntity> __updateAdapterOfDownloadedEpisodeEntity;

  /**
   * Reusable DELETE statement for `deleteByEpisodeId`. It must be acquired before use and released
   * afterwards, so the next call can have it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEpisodeId;

  /**
   * Single converter shared by all bind and read code here: `contents` goes image list to string
   * and back, and `thumb` goes string to one `ImageEntity`.
   */
  private final Converters __converters = new Converters();

  public DownloadedEpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedEpisodeEntity = new EntityInsertionAdapter<DownloadedEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: id=1, seriesId=2, contentKey=3,
        // contentFileUrl=4, contents=5, size=6, downloadedDate=7.
        return "INSERT OR REPLACE INTO `download_episode` (`id`,`seriesId`,`contentKey`,`contentFileUrl`,`contents`,`size`,`downloadedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadedEpisodeEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSeriesId());
        // Nullable string fields are bound as SQL NULL when absent, so `bindString` is only ever
        // called with a non-null value.
        if (value.getContentKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContentKey());
        }
        if (value.getContentFileUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContentFileUrl());
        }
        // The image list is stored as one text column. If the converter yields null for a list,
        // the column is NULL.
        final String _tmp = __converters.fromImageList(value.getContents());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // `size`, `id` and `seriesId` are primitive longs, so they are bound directly without a
        // null check.
        statement.bindLong(6, value.getSize());
        if (value.getDownloadedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDownloadedDate());
        }
      }
    };
    this.__insertionAdapterOfDownloadedEpisodeEntity_1 = new EntityInsertionAdapter<DownloadedEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        // Example: if row id 5 exists, inserting another id 5 here keeps the old row, while
        // `insert` would replace it.
        return "INSERT OR IGNORE INTO `download_episode` (`id`,`seriesId`,`contentKey`,`contentFileUrl`,`contents`,`size`,`downloadedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadedEpisodeEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSeriesId());
        if (value.getContentKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContentKey());
        }
        if (value.getContentFileUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContentFileUrl());
        }
        final String _tmp = __converters.fromImageList(value.getContents());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getSize());
        if (value.getDownloadedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDownloadedDate());
        }
      }
    };
    this.__deletionAdapterOfDownloadedEpisodeEntity = new EntityDeletionOrUpdateAdapter<DownloadedEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the entity's other fields have no effect on which row
        // is removed.
        return "DELETE FROM `download_episode` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadedEpisodeEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadedEpisodeEntity = new EntityDeletionOrUpdateAdapter<DownloadedEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // `id` appears both in SET and in WHERE, giving eight parameters. OR ABORT makes a
        // constraint violation fail the statement.
        return "UPDATE OR ABORT `download_episode` SET `id` = ?,`seriesId` = ?,`contentKey` = ?,`contentFileUrl` = ?,`contents` = ?,`size` = ?,`downloadedDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadedEpisodeEntity value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSeriesId());
        if (value.getContentKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContentKey());
        }
        if (value.getContentFileUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContentFileUrl());
        }
        final String _tmp = __converters.fromImageList(value.getContents());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getSize());
        if (value.getDownloadedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDownloadedDate());
        }
        // Parameter 8 is the WHERE key and carries the same id as parameter 1, so the row keeps
        // its id. An entity whose id has no row updates nothing.
        statement.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByEpisodeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The surrounding newlines and spaces are part of the SQL text and do not change the
        // statement. It removes the same row as the deletion adapter, but takes a bare id instead
        // of an entity.
        final String _query = "\n"
                + "        DELETE FROM download_episode\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Inserts every item in one transaction with replace-on-conflict semantics; an empty array
   * writes nothing.
   */
  @Override
  public Object insert(final DownloadedEpisodeEntity[] items,
      Continuation<? super Unit> $completion) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing. If any item throws,
        // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the earlier rows.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadedEpisodeEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction begun above is always closed.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the items in one transaction, skipping any whose id already has a row. The rest of the
   * batch is still written.
   */
  @Override
  public Object insertIfNotExist(final DownloadedEpisodeEntity[] items,
      Continuation<? super Unit> $completion) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadedEpisodeEntity_1.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row matching `entity`'s id inside a transaction; if no row matches, nothing
   * changes.
   */
  @Override
  public Object delete(final DownloadedEpisodeEntity entity, Continuation<? super Unit> $completion) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDownloadedEpisodeEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites the stored row for `entity`'s id inside a transaction, following the same
   * begin/success/end order as the other writes.
   */
  @Override
  public Object update(final DownloadedEpisodeEntity entity, Continuation<? super Unit> $completion) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDownloadedEpisodeEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes by raw episode id using the shared prepared statement, so callers need no entity
   * instance.
   */
  @Override
  public Object deleteByEpisodeId(final long episodeId, Continuation<? super Unit> $completion) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. Every path out of the
        // `try` below reaches the `finally` that releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEpisodeId.acquire();
        _stmt.bindLong(1, episodeId);
        __db.beginTransaction();
        try {
          _stmt.F();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after `endTransaction` and inside `finally`, so the shared statement is
          // handed back even when the delete throws.
          __preparedStmtOfDeleteByEpisodeId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Looks up one row by primary key and completes with the mapped entity, or with null when no row
   * exists. It runs the same query and mapping as `getDownloadedEpisode`.
   */
  @Override
  public Object findById(final long episodeId,
      Continuation<? super DownloadedEpisodeEntity> $completion) {
    final String _sql = "SELECT * FROM download_episode WHERE id = ?";
    // Query object with one argument slot for the `id` placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    // `s_2.a` receives the query, argument index 1 and the id, and its result is the cancellation
    // signal handed on to `k_2.n`.
    final CancellationSignal _cancellationSignal = s_2.a(_statement, 1, episodeId);
    return k_2.n(__db, false, _cancellationSignal, new Callable<DownloadedEpisodeEntity>() {
      @Override
      public DownloadedEpisodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once, before any row is read, so the mapping
          // does not depend on the column order of `SELECT *`.
          final int _cursorIndexOfId = t_2.R(_cursor, "id");
          final int _cursorIndexOfSeriesId = t_2.R(_cursor, "seriesId");
          final int _cursorIndexOfContentKey = t_2.R(_cursor, "contentKey");
          final int _cursorIndexOfContentFileUrl = t_2.R(_cursor, "contentFileUrl");
          final int _cursorIndexOfContents = t_2.R(_cursor, "contents");
          final int _cursorIndexOfSize = t_2.R(_cursor, "size");
          final int _cursorIndexOfDownloadedDate = t_2.R(_cursor, "downloadedDate");
          final DownloadedEpisodeEntity _result;
          // Only the first row is read. An empty result yields null instead of an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpContentKey;
            if (_cursor.isNull(_cursorIndexOfContentKey)) {
              _tmpContentKey = null;
            } else {
              _tmpContentKey = _cursor.getString(_cursorIndexOfContentKey);
            }
            final String _tmpContentFileUrl;
            if (_cursor.isNull(_cursorIndexOfContentFileUrl)) {
              _tmpContentFileUrl = null;
            } else {
              _tmpContentFileUrl = _cursor.getString(_cursorIndexOfContentFileUrl);
            }
            final List<ImageEntity> _tmpContents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContents);
            }
            // The converter is called even when the column was NULL, receiving null, so its own
            // null handling decides `contents` for such rows.
            _tmpContents = __converters.toImageList(_tmp);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpDownloadedDate;
            if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
              _tmpDownloadedDate = null;
            } else {
              _tmpDownloadedDate = _cursor.getString(_cursorIndexOfDownloadedDate);
            }
            // The constructor arguments follow the table's column order.
            _result = new DownloadedEpisodeEntity(_tmpId,_tmpSeriesId,_tmpContentKey,_tmpContentFileUrl,_tmpContents,_tmpSize,_tmpDownloadedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are freed in `finally`, so they are released on both a normal return
          // and an exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same query, binding and mapping as `findById`: the row with this id, or null when none exists.
   */
  @Override
  public Object getDownloadedEpisode(final long episodeId,
      Continuation<? super DownloadedEpisodeEntity> $completion) {
    final String _sql = "SELECT * FROM download_episode WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    final CancellationSignal _cancellationSignal = s_2.a(_statement, 1, episodeId);
    return k_2.n(__db, false, _cancellationSignal, new Callable<DownloadedEpisodeEntity>() {
      @Override
      public DownloadedEpisodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = t_2.R(_cursor, "id");
          final int _cursorIndexOfSeriesId = t_2.R(_cursor, "seriesId");
          final int _cursorIndexOfContentKey = t_2.R(_cursor, "contentKey");
          final int _cursorIndexOfContentFileUrl = t_2.R(_cursor, "contentFileUrl");
          final int _cursorIndexOfContents = t_2.R(_cursor, "contents");
          final int _cursorIndexOfSize = t_2.R(_cursor, "size");
          final int _cursorIndexOfDownloadedDate = t_2.R(_cursor, "downloadedDate");
          final DownloadedEpisodeEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpContentKey;
            if (_cursor.isNull(_cursorIndexOfContentKey)) {
              _tmpContentKey = null;
            } else {
              _tmpContentKey = _cursor.getString(_cursorIndexOfContentKey);
            }
            final String _tmpContentFileUrl;
            if (_cursor.isNull(_cursorIndexOfContentFileUrl)) {
              _tmpContentFileUrl = null;
            } else {
              _tmpContentFileUrl = _cursor.getString(_cursorIndexOfContentFileUrl);
            }
            final List<ImageEntity> _tmpContents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContents);
            }
            _tmpContents = __converters.toImageList(_tmp);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpDownloadedDate;
            if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
              _tmpDownloadedDate = null;
            } else {
              _tmpDownloadedDate = _cursor.getString(_cursorIndexOfDownloadedDate);
            }
            _result = new DownloadedEpisodeEntity(_tmpId,_tmpSeriesId,_tmpContentKey,_tmpContentFileUrl,_tmpContents,_tmpSize,_tmpDownloadedDate);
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
   * Counts the rows whose `seriesId` equals `id`. Example: three stored episodes of series 7 give
   * 3, and a series with no rows gives 0 rather than null.
   */
  @Override
  public Object getRemainingEpisodeCount(final long id, Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM download_episode WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    final CancellationSignal _cancellationSignal = s_2.a(_statement, 1, id);
    return k_2.n(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // `COUNT(*)` yields exactly one row, and that row's single column is read by position 0
          // because the column has no name to look up.
          if(_cursor.moveToFirst()) {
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
   * Reads every row of the table with no filter. An empty table completes with an empty list, not
   * null.
   */
  @Override
  public Object getDownloadedEpisodeList(
      Continuation<? super List<DownloadedEpisodeEntity>> $completion) {
    final String _sql = "SELECT * FROM download_episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    // The query has no arguments to bind, so a fresh `CancellationSignal` is created here instead
    // of coming from `s_2.a`.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k_2.n(__db, false, _cancellationSignal, new Callable<List<DownloadedEpisodeEntity>>() {
      @Override
      public List<DownloadedEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = t_2.R(_cursor, "id");
          final int _cursorIndexOfSeriesId = t_2.R(_cursor, "seriesId");
          final int _cursorIndexOfContentKey = t_2.R(_cursor, "contentKey");
          final int _cursorIndexOfContentFileUrl = t_2.R(_cursor, "contentFileUrl");
          final int _cursorIndexOfContents = t_2.R(_cursor, "contents");
          final int _cursorIndexOfSize = t_2.R(_cursor, "size");
          final int _cursorIndexOfDownloadedDate = t_2.R(_cursor, "downloadedDate");
          // The list is pre-sized to the cursor's row count so adding rows does not trigger
          // resizing.
          final List<DownloadedEpisodeEntity> _result = new ArrayList<DownloadedEpisodeEntity>(_cursor.getCount());
          // `moveToNext` starts before the first row, so each row, including the first, is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final DownloadedEpisodeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final String _tmpContentKey;
            if (_cursor.isNull(_cursorIndexOfContentKey)) {
              _tmpContentKey = null;
            } else {
              _tmpContentKey = _cursor.getString(_cursorIndexOfContentKey);
            }
            final String _tmpContentFileUrl;
            if (_cursor.isNull(_cursorIndexOfContentFileUrl)) {
              _tmpContentFileUrl = null;
            } else {
              _tmpContentFileUrl = _cursor.getString(_cursorIndexOfContentFileUrl);
            }
            final List<ImageEntity> _tmpContents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContents);
            }
            _tmpContents = __converters.toImageList(_tmp);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpDownloadedDate;
            if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
              _tmpDownloadedDate = null;
            } else {
              _tmpDownloadedDate = _cursor.getString(_cursorIndexOfDownloadedDate);
            }
            _item = new DownloadedEpisodeEntity(_tmpId,_tmpSeriesId,_tmpContentKey,_tmpContentFileUrl,_tmpContents,_tmpSize,_tmpDownloadedDate);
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
   * Lists one series' rows from the `DownloadEpisodeState` view, whose columns differ from the
   * table: `title`, `scene` and `thumb` replace the key, URL and contents columns.
   */
  @Override
  public Object getDownloadedEpisodeListById(final long id,
      Continuation<? super List<DownloadEpisodeState>> $completion) {
    final String _sql = "SELECT * FROM DownloadEpisodeState WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    final CancellationSignal _cancellationSignal = s_2.a(_statement, 1, id);
    return k_2.n(__db, true, _cancellationSignal, new Callable<List<DownloadEpisodeState>>() {
      @Override
      public List<DownloadEpisodeState> call() throws Exception {
        // Unlike the table reads, this read runs inside an explicit transaction, and `k_2.n` is
        // passed `true` instead of `false`.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = t_2.R(_cursor, "id");
            final int _cursorIndexOfSeriesId = t_2.R(_cursor, "seriesId");
            final int _cursorIndexOfTitle = t_2.R(_cursor, "title");
            final int _cursorIndexOfScene = t_2.R(_cursor, "scene");
            final int _cursorIndexOfThumb = t_2.R(_cursor, "thumb");
            final int _cursorIndexOfSize = t_2.R(_cursor, "size");
            final int _cursorIndexOfDownloadedDate = t_2.R(_cursor, "downloadedDate");
            final List<DownloadEpisodeState> _result = new ArrayList<DownloadEpisodeState>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DownloadEpisodeState _item;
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
              final ImageEntity _tmpThumb;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfThumb)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfThumb);
              }
              // `thumb` is decoded as a single `ImageEntity`, not a list; a NULL column is passed
              // to the converter as null.
              _tmpThumb = __converters.toImage(_tmp);
              final long _tmpSize;
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              final String _tmpDownloadedDate;
              if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
                _tmpDownloadedDate = null;
              } else {
                _tmpDownloadedDate = _cursor.getString(_cursorIndexOfDownloadedDate);
              }
              // The constructor takes `scene` before `title`, which differs from the order in
              // which the columns were looked up. Keep this order if fields are added.
              _item = new DownloadEpisodeState(_tmpId,_tmpSeriesId,_tmpScene,_tmpTitle,_tmpThumb,_tmpSize,_tmpDownloadedDate);
              _result.add(_item);
            }
            // The success mark is set only after every row is mapped. An exception during mapping
            // skips it, and the outer `finally` still ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns a `Flow` of the view rows for one series. The `Callable` is handed to `k_2.l` along
   * with the view name `DownloadEpisodeState` and `true`.
   */
  @Override
  public Flow<List<DownloadEpisodeState>> observeDownloadedEpisodeListById(final long id) {
    final String _sql = "SELECT * FROM DownloadEpisodeState WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    // The id is bound once, when the flow is built, so every run of the `Callable` below queries
    // the same series.
    _statement.bindLong(1, id);
    return k_2.l(__db, true, new String[] {"DownloadEpisodeState"}, new Callable<List<DownloadEpisodeState>>() {
      @Override
      public List<DownloadEpisodeState> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = t_2.R(_cursor, "id");
            final int _cursorIndexOfSeriesId = t_2.R(_cursor, "seriesId");
            final int _cursorIndexOfTitle = t_2.R(_cursor, "title");
            final int _cursorIndexOfScene = t_2.R(_cursor, "scene");
            final int _cursorIndexOfThumb = t_2.R(_cursor, "thumb");
            final int _cursorIndexOfSize = t_2.R(_cursor, "size");
            final int _cursorIndexOfDownloadedDate = t_2.R(_cursor, "downloadedDate");
            final List<DownloadEpisodeState> _result = new ArrayList<DownloadEpisodeState>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DownloadEpisodeState _item;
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
              final ImageEntity _tmpThumb;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfThumb)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfThumb);
              }
              _tmpThumb = __converters.toImage(_tmp);
              final long _tmpSize;
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              final String _tmpDownloadedDate;
              if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
                _tmpDownloadedDate = null;
              } else {
                _tmpDownloadedDate = _cursor.getString(_cursorIndexOfDownloadedDate);
              }
              _item = new DownloadEpisodeState(_tmpId,_tmpSeriesId,_tmpScene,_tmpTitle,_tmpThumb,_tmpSize,_tmpDownloadedDate);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays bound, so a later `call()` can
            // run the same query again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is released here, when this `Callable` is finalized, instead of after
      // each `call()`, because every call reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
