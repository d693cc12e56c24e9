/*
 * Stores downloaded series ids in the download_series table and reads per-series summary rows from
 * DownloadSeriesState. The constructor builds the statement adapters once against the shared
 * database, and every call reuses them. Each write method wraps one statement in a transaction
 * inside a callable handed to RoomCoroutines.performWrite, which completes the suspend call
 * through the supplied continuation. Read methods acquire a RoomStatement, run it with
 * DBUtil.query and map each cursor row to an entity, closing the cursor in a finally block.
 * observeDownloadSeriesList hands the same mapping, with the table name DownloadSeriesState, to
 * RoomCoroutines.observeTable to build a Flow.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.t_2;

import coroutines.RoomCoroutines;

import com.lantania.data.cache.Converters;
import com.lantania.data.cache.view.DownloadSeriesState;
import com.lantania.data.model.ImageEntity;
import com.lantania.data.model.download.DownloadedSeriesEntity;

import room.EntityInsertAdapter;
import room.EntityWriteAdapter;
import room.RoomDatabase;
import room.RoomStatement;
import room.SharedStatement;

import sqlite.SupportStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import lang.Unit;

import async.Continuation;

import flow.Flow;

public final class DownloadedSeriesDao_Impl implements DownloadedSeriesDao {
   /**
    * Database that every adapter and statement is bound to; its beginTransaction and
    * endTransaction calls bracket each write.
    */
   private final RoomDatabase __db;

   /**
    * Adapter used by insert: INSERT OR REPLACE overwrites a row with the same id, so inserting id
    * 5 twice still leaves one row for 5.
    */
   private final EntityInsertAdapter<DownloadedSeriesEntity> __insertionAdapterOfDownloadedSeriesEntity;

   /**
    * Adapter used by insertIfNotExist: INSERT OR IGNORE skips a duplicate id without raising a
    * conflict error and leaves the stored row untouched.
    */
   private final EntityInsertAdapter<DownloadedSeriesEntity> __insertionAdapterOfDownloadedSeriesEntity_1;

   /**
    * Adapter used by delete: it matches on the bound id, so an entity with no stored row deletes
    * nothing.
    */
   private final EntityWriteAdapter<DownloadedSeriesEntity> __deletionAdapterOfDownloadedSeriesEntity;

   /**
    * Adapter used by update; OR ABORT aborts the statement if a constraint is violated.
    */
   private final EntityWriteAdapter<DownloadedSeriesEntity> __updateAdapterOfDownloadedSeriesEntity;

   /**
    * Statement shared by deleteById; each call acquires it and must release it so the next call
    * can reuse it.
    */
   private final SharedStatement __preparedStmtOfDeleteById;

   /**
    * Turns the stored thumb string into an ImageEntity when DownloadSeriesState rows are mapped.
    */
   private final Converters __converters = new Converters();

   /**
    * Each adapter pairs its SQL with a bind method that writes the entity id into the
    * placeholders, which are numbered from 1.
    */
   public DownloadedSeriesDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfDownloadedSeriesEntity = new EntityInsertAdapter<DownloadedSeriesEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `download_series` (`id`) VALUES (?)";
         }

         @Override
         public void bind(SupportStatement statement, DownloadedSeriesEntity entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.__insertionAdapterOfDownloadedSeriesEntity_1 = new EntityInsertAdapter<DownloadedSeriesEntity>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `download_series` (`id`) VALUES (?)";
         }

         @Override
         public void bind(SupportStatement statement, DownloadedSeriesEntity entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.__deletionAdapterOfDownloadedSeriesEntity = new EntityWriteAdapter<DownloadedSeriesEntity>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `download_series` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportStatement statement, DownloadedSeriesEntity entity) {
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfDownloadedSeriesEntity = new EntityWriteAdapter<DownloadedSeriesEntity>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `download_series` SET `id` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportStatement statement, DownloadedSeriesEntity entity) {
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getId());
         }
      };
      this.__preparedStmtOfDeleteById = new SharedStatement(__db) {
         @Override
         public String createQuery() {
            String _query = "\n        DELETE FROM download_series\n        WHERE id = ?\n    ";
            return _query;
         }
      };
   }

   /**
    * If the batch insert throws, setTransactionSuccessful is skipped, so endTransaction runs
    * without the success mark and none of the array's rows are committed.
    */
   @Override
   public Object insert(DownloadedSeriesEntity[] downloadedSeriesEntity,
         Continuation<? super Unit> $completion) {
      return RoomCoroutines.performWrite(__db,
            (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
         public Unit call() {
            __db.beginTransaction();
            try {
               __insertionAdapterOfDownloadedSeriesEntity.insert(downloadedSeriesEntity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }),
            $completion
      );
   }

   /**
    * Follows the same path as insert but with the ignoring adapter: with id 3 already stored,
    * passing ids 3 and 4 adds only 4 and leaves the row for 3 unchanged.
    */
   @Override
   public Object insertIfNotExist(DownloadedSeriesEntity[] downloadedSeriesEntity,
         Continuation<? super Unit> $completion) {
      return RoomCoroutines.performWrite(__db,
            (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
         public Unit call() {
            __db.beginTransaction();
            try {
               __insertionAdapterOfDownloadedSeriesEntity_1.insert(downloadedSeriesEntity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }),
            $completion
      );
   }

   /**
    * Deletes the row whose id matches the entity; success is marked only after handle returns
    * without throwing.
    */
   @Override
   public Object delete(DownloadedSeriesEntity entity, Continuation<? super Unit> $completion) {
      return RoomCoroutines.performWrite(__db,
            (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
         public Unit call() {
            __db.beginTransaction();
            try {
               __deletionAdapterOfDownloadedSeriesEntity.handle(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }),
            $completion
      );
   }

   /**
    * Writes the entity through the update adapter inside its own transaction, following the same
    * commit path as delete.
    */
   @Override
   public Object update(DownloadedSeriesEntity entity, Continuation<? super Unit> $completion) {
      return RoomCoroutines.performWrite(__db,
            (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
         public Unit call() {
            __db.beginTransaction();
            try {
               __updateAdapterOfDownloadedSeriesEntity.handle(entity);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }),
            $completion
      );
   }

   /**
    * Returns every download_series row as an entity holding only its id; an empty table yields an
    * empty list.
    */
   @Override
   public Object getAll(Continuation<? super List<DownloadedSeriesEntity>> $completion) {
      final String _sql = "SELECT * FROM download_series";
      // The count is 0 because the query has no placeholders to bind.
      final RoomStatement _statement = RoomStatement.acquire(0, _sql);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return RoomCoroutines.performRead(__db, false, _cancellationSignal,
            (java.util.concurrent.Callable<List<DownloadedSeriesEntity>>)(new Callable<List<DownloadedSeriesEntity>>() {
         public List<DownloadedSeriesEntity> call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
               // The column position is resolved once by name, before the loop, so each row is
               // read by index.
               int _cursorIndexOfId = t_2.R(_cursor, "id");
               // The cursor's row count sizes the list up front, so filling it does not grow the
               // backing array.
               ArrayList<DownloadedSeriesEntity> _result = new ArrayList<DownloadedSeriesEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  DownloadedSeriesEntity _item = new DownloadedSeriesEntity(_tmpId);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               // The statement serves this single read, so it is released together with the cursor
               // once the read finishes or fails.
               _statement.release();
            }
         }
      }), $completion);
   }

   /**
    * Deletes by raw id without building an entity, through the shared prepared statement.
    */
   @Override
   public Object deleteById(final long id, Continuation<? super Unit> $completion) {
      return RoomCoroutines.performWrite(__db,
            (java.util.concurrent.Callable<Unit>)(new Callable<Unit>() {
         public Unit call() {
            SupportStatement _stmt = __preparedStmtOfDeleteById.acquire();
            int _argIndex = 1;
            // The id is bound before the transaction opens; the statement only runs inside it.
            _stmt.bindLong(_argIndex, id);
            __db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               // Release comes after endTransaction in the finally block, so the shared statement
               // is handed back even when the delete throws.
               __preparedStmtOfDeleteById.release(_stmt);
            }
         }
      }),
            $completion
      );
   }

   /**
    * The flow's callable reruns this query and mapping each time it is invoked, reusing the one
    * acquired statement.
    */
   @Override
   public Flow<List<DownloadSeriesState>> observeDownloadSeriesList() {
      final String _sql = "SELECT * FROM DownloadSeriesState";
      final RoomStatement _statement = RoomStatement.acquire(0, _sql);
      return RoomCoroutines.observeTable(__db, true, new String[]{"DownloadSeriesState"},
            (java.util.concurrent.Callable<List<DownloadSeriesState>>)(new Callable<List<DownloadSeriesState>>() {
         public List<DownloadSeriesState> call() {
            // The read runs inside a transaction that is marked successful only after every row is
            // mapped, so all rows of one emission come from one consistent read.
            __db.beginTransaction();
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, false);
               try {
                  // Column positions are looked up by name, so the mapping does not depend on the
                  // view's column order.
                  int _cursorIndexOfId = t_2.R(_cursor, "id");
                  int _cursorIndexOfTitle = t_2.R(_cursor, "title");
                  int _cursorIndexOfThumb = t_2.R(_cursor, "thumb");
                  int _cursorIndexOfDownloadEpisodeCnt = t_2.R(_cursor, "downloadEpisodeCnt");
                  int _cursorIndexOfDownloading = t_2.R(_cursor, "downloading");
                  int _cursorIndexOfSize = t_2.R(_cursor, "size");
                  ArrayList<DownloadSeriesState> _result = new ArrayList<DownloadSeriesState>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                     long _tmpId;
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                     String _tmpTitle;
                     // A NULL title stays null rather than becoming a string.
                     if (_cursor.isNull(_cursorIndexOfTitle)) {
                       _tmpTitle = null;
                     } else {
                       _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                     }
                     String _tmp;
                     // The raw thumb string, or null, goes to Converters.toImage, which builds the
                     // ImageEntity.
                     if (_cursor.isNull(_cursorIndexOfThumb)) {
                       _tmp = null;
                     } else {
                       _tmp = _cursor.getString(_cursorIndexOfThumb);
                     }
                     ImageEntity _tmpThumb;
                     _tmpThumb = __converters.toImage(_tmp);
                     int _tmpDownloadEpisodeCnt;
                     _tmpDownloadEpisodeCnt = _cursor.getInt(_cursorIndexOfDownloadEpisodeCnt);
                     boolean _tmpDownloading;
                     final int _tmp_1;
                     _tmp_1 = _cursor.getInt(_cursorIndexOfDownloading);
                     // The downloading flag is stored as an integer: 0 maps to false and any other
                     // value, such as 1, maps to true.
                     _tmpDownloading = (_tmp_1 != 0);
                     long _tmpSize;
                     // Size is read as a long, so values beyond the int range keep their full
                     // width.
                     _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                     DownloadSeriesState _item = new DownloadSeriesState(_tmpId, _tmpTitle, _tmpThumb, _tmpDownloadEpisodeCnt, _tmpDownloading, _tmpSize);
                     _result.add(_item);
                  }
                  __db.setTransactionSuccessful();
                  return _result;
               } finally {
                  _cursor.close();
               }
            } finally {
               __db.endTransaction();
            }
         }

         // The query is reused for every emission, so it is only released once the callable is collected.
         @Override
         public void finalize() {
            _statement.release();
         }
      }));
   }

   /**
    * One-shot read of the same view with the same row mapping as observeDownloadSeriesList, but
    * with no explicit transaction and with the statement released after the single read.
    */
   @Override
   public Object getDownloadSeriesStateList(
         Continuation<? super List<DownloadSeriesState>> $completion) {
      final String _sql = "SELECT * FROM DownloadSeriesState";
      final RoomStatement _statement = RoomStatement.acquire(0, _sql);
      // The signal is passed to performRead along with the callable.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return RoomCoroutines.performRead(__db, false, _cancellationSignal,
            (java.util.concurrent.Callable<List<DownloadSeriesState>>)(new Callable<List<DownloadSeriesState>>() {
         public List<DownloadSeriesState> call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
               int _cursorIndexOfId = t_2.R(_cursor, "id");
               int _cursorIndexOfTitle = t_2.R(_cursor, "title");
               int _cursorIndexOfThumb = t_2.R(_cursor, "thumb");
               int _cursorIndexOfDownloadEpisodeCnt = t_2.R(_cursor, "downloadEpisodeCnt");
               int _cursorIndexOfDownloading = t_2.R(_cursor, "downloading");
               int _cursorIndexOfSize = t_2.R(_cursor, "size");
               ArrayList<DownloadSeriesState> _result = new ArrayList<DownloadSeriesState>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                  } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }
                  String _tmp;
                  if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfThumb);
                  }
                  ImageEntity _tmpThumb;
                  _tmpThumb = __converters.toImage(_tmp);
                  int _tmpDownloadEpisodeCnt;
                  _tmpDownloadEpisodeCnt = _cursor.getInt(_cursorIndexOfDownloadEpisodeCnt);
                  boolean _tmpDownloading;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDownloading);
                  _tmpDownloading = (_tmp_1 != 0);
                  long _tmpSize;
                  _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                  DownloadSeriesState _item = new DownloadSeriesState(_tmpId, _tmpTitle, _tmpThumb, _tmpDownloadEpisodeCnt, _tmpDownloading, _tmpSize);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }), $completion);
   }

   /**
    * Reports no converter classes; the Converters used by the mappings is created directly as a
    * field.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
