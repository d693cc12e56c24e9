/*
 * Maps SeriesKeyDataEntity objects to and from rows of the series_key table, reading one row by
 * seriesId and writing through whole-entity adapters or single-purpose UPDATE and DELETE
 * statements. The nested KeyTimerEntity is flattened into the four timer_ columns, and booleans
 * are stored as 1 or 0. Every write builds a Callable that runs its statement inside a database
 * transaction, committing only after the statement returns, and hands that Callable with the
 * continuation to k_2.m. The read hands its Callable to k_2.n together with a cancellation signal.
 * The adapters and shared statements are created once in the constructor and reused by every call
 * on this instance.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.s_2;
import androidx.activity.t_2;

import ap.k_2;

import com.lantania.data.model.series.KeyTimerEntity;
import com.lantania.data.model.series.SeriesKeyDataEntity;

import room.SharedSQLiteStatement;
import room.EntityDeletionOrUpdateAdapter;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

import sqlite.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesKeyDataDao_Impl implements SeriesKeyDataDao {
  // The one database every adapter, shared statement, query and transaction in this class is bound
  // to; it is passed to each adapter's constructor and to k_2 on every call.
  private final RoomDatabase __db;

  // Whole-row writer using INSERT OR REPLACE; only insert uses it.
  private final EntityInsertionAdapter<SeriesKeyDataEntity> __insertionAdapterOfSeriesKeyDataEntity;

  // Whole-row writer using INSERT OR IGNORE; only insertIfNotExist uses it. It binds the same 17
  // values as the adapter above and differs only in how a conflict is resolved.
  private final EntityInsertionAdapter<SeriesKeyDataEntity> __insertionAdapterOfSeriesKeyDataEntity_1;

  // Removes a row by matching the entity's seriesId; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<SeriesKeyDataEntity> __deletionAdapterOfSeriesKeyDataEntity;

  // Rewrites all 17 columns of the row whose seriesId matches the entity's; only update uses it.
  private final EntityDeletionOrUpdateAdapter<SeriesKeyDataEntity> __updateAdapterOfSeriesKeyDataEntity;

  // Reusable statement that changes only the three ticket columns; every call acquires it and must
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeriesKey;

  // Reusable statement that changes only the four timer_ columns of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeriesKeyTimer;

  // Reusable statement that flips only the autoUnlock column of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeriesAutoUnlock;

  // Reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SeriesKeyDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A new row that collides with a stored row on a unique or primary key replaces that row
    // instead of failing, so inserting twice with the same key leaves the second entity's values.
    this.__insertionAdapterOfSeriesKeyDataEntity = new EntityInsertionAdapter<SeriesKeyDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `series_key` (`seriesId`,`unusedKeyCnt`,`unusedMasterKeyCnt`,`remainingFreeKeyCnt`,`remainingKeyCnt`,`mustPay`,`autoUnlock`,`autoUnlockPrice`,`masterKeyAvailable`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesKeyDataEntity value) {
        // A null seriesId is written as SQL NULL rather than throwing on unboxing.
        if (value.getSeriesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeriesId());
        }
        stmt.bindLong(2, value.getUnusedKeyCnt());
        stmt.bindLong(3, value.getUnusedMasterKeyCnt());
        stmt.bindLong(4, value.getRemainingFreeKeyCnt());
        stmt.bindLong(5, value.getRemainingKeyCnt());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read path turns
        // any nonzero value back into true.
        _tmp = value.getMustPay() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoUnlock() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getAutoUnlockPrice());
        final int _tmp_2;
        _tmp_2 = value.getMasterKeyAvailable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getTotalTicketCnt());
        if (value.getExpireTicketType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpireTicketType());
        }
        stmt.bindLong(12, value.getExpireTicketCnt());
        if (value.getExpireTicketDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExpireTicketDate());
        }
        // The timer is flattened into columns 14 to 17. When the entity has no timer, all four are
        // NULL, which is exactly the case getSeriesKeyData reads back as a null timer.
        final KeyTimerEntity _tmpKeyTimer = value.getKeyTimer();
        if (_tmpKeyTimer != null) {
          if (_tmpKeyTimer.getCreatedDate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpKeyTimer.getCreatedDate());
          }
          if (_tmpKeyTimer.getEndDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpKeyTimer.getEndDate());
          }
          // Interval and enabled are primitives and are always bound as numbers. A timer with both
          // dates null still stores interval and enabled, so it reads back as a non-null timer:
          // for example, dates null, interval 0 and disabled come back as KeyTimerEntity(null,
          // null, 0, false).
          stmt.bindLong(16, _tmpKeyTimer.getInterval());
          final int _tmp_3;
          _tmp_3 = _tmpKeyTimer.getEnabled() ? 1 : 0;
          stmt.bindLong(17, _tmp_3);
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // On a key conflict SQLite drops the new row without raising an error and keeps the stored
    // row's values unchanged.
    this.__insertionAdapterOfSeriesKeyDataEntity_1 = new EntityInsertionAdapter<SeriesKeyDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `series_key` (`seriesId`,`unusedKeyCnt`,`unusedMasterKeyCnt`,`remainingFreeKeyCnt`,`remainingKeyCnt`,`mustPay`,`autoUnlock`,`autoUnlockPrice`,`masterKeyAvailable`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesKeyDataEntity value) {
        if (value.getSeriesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeriesId());
        }
        stmt.bindLong(2, value.getUnusedKeyCnt());
        stmt.bindLong(3, value.getUnusedMasterKeyCnt());
        stmt.bindLong(4, value.getRemainingFreeKeyCnt());
        stmt.bindLong(5, value.getRemainingKeyCnt());
        final int _tmp;
        _tmp = value.getMustPay() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoUnlock() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getAutoUnlockPrice());
        final int _tmp_2;
        _tmp_2 = value.getMasterKeyAvailable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getTotalTicketCnt());
        if (value.getExpireTicketType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpireTicketType());
        }
        stmt.bindLong(12, value.getExpireTicketCnt());
        if (value.getExpireTicketDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExpireTicketDate());
        }
        final KeyTimerEntity _tmpKeyTimer = value.getKeyTimer();
        if (_tmpKeyTimer != null) {
          if (_tmpKeyTimer.getCreatedDate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpKeyTimer.getCreatedDate());
          }
          if (_tmpKeyTimer.getEndDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpKeyTimer.getEndDate());
          }
          stmt.bindLong(16, _tmpKeyTimer.getInterval());
          final int _tmp_3;
          _tmp_3 = _tmpKeyTimer.getEnabled() ? 1 : 0;
          stmt.bindLong(17, _tmp_3);
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Only the seriesId is bound, so every other field of the passed entity is ignored. A null
    // seriesId binds NULL, and because `seriesId = NULL` is never true in SQL, the delete matches
    // no row.
    this.__deletionAdapterOfSeriesKeyDataEntity = new EntityDeletionOrUpdateAdapter<SeriesKeyDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `series_key` WHERE `seriesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesKeyDataEntity value) {
        if (value.getSeriesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeriesId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation undo this statement's change and raise an
    // error, which then prevents the surrounding transaction from committing.
    this.__updateAdapterOfSeriesKeyDataEntity = new EntityDeletionOrUpdateAdapter<SeriesKeyDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `series_key` SET `seriesId` = ?,`unusedKeyCnt` = ?,`unusedMasterKeyCnt` = ?,`remainingFreeKeyCnt` = ?,`remainingKeyCnt` = ?,`mustPay` = ?,`autoUnlock` = ?,`autoUnlockPrice` = ?,`masterKeyAvailable` = ?,`totalTicketCnt` = ?,`expireTicketType` = ?,`expireTicketCnt` = ?,`expireTicketDate` = ?,`timer_createdDate` = ?,`timer_endDate` = ?,`timer_interval` = ?,`timer_enabled` = ? WHERE `seriesId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesKeyDataEntity value) {
        if (value.getSeriesId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSeriesId());
        }
        stmt.bindLong(2, value.getUnusedKeyCnt());
        stmt.bindLong(3, value.getUnusedMasterKeyCnt());
        stmt.bindLong(4, value.getRemainingFreeKeyCnt());
        stmt.bindLong(5, value.getRemainingKeyCnt());
        final int _tmp;
        _tmp = value.getMustPay() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoUnlock() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getAutoUnlockPrice());
        final int _tmp_2;
        _tmp_2 = value.getMasterKeyAvailable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getTotalTicketCnt());
        if (value.getExpireTicketType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpireTicketType());
        }
        stmt.bindLong(12, value.getExpireTicketCnt());
        if (value.getExpireTicketDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExpireTicketDate());
        }
        final KeyTimerEntity _tmpKeyTimer = value.getKeyTimer();
        if (_tmpKeyTimer != null) {
          if (_tmpKeyTimer.getCreatedDate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpKeyTimer.getCreatedDate());
          }
          if (_tmpKeyTimer.getEndDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpKeyTimer.getEndDate());
          }
          stmt.bindLong(16, _tmpKeyTimer.getInterval());
          final int _tmp_3;
          _tmp_3 = _tmpKeyTimer.getEnabled() ? 1 : 0;
          stmt.bindLong(17, _tmp_3);
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The entity's own seriesId is bound a second time as the WHERE key, so the row to change
        // is found by the entity's id. An entity whose id has no stored row updates nothing, and a
        // null id matches no row.
        if (value.getSeriesId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSeriesId());
        }
      }
    };
    // Changes the three ticket fields and leaves the key counts, flags and timer untouched. The
    // placeholders run totalTicketCnt, expireTicketCnt, expireTicketDate, seriesId, which is the
    // order updateSeriesKey binds them.
    this.__preparedStmtOfUpdateSeriesKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE series_key\n"
                + "        SET\n"
                + "            totalTicketCnt = ?,\n"
                + "            expireTicketCnt = ?,\n"
                + "            expireTicketDate = ?\n"
                + "        WHERE\n"
                + "            seriesId = ?\n"
                + "    ";
        return _query;
      }
    };
    // The placeholder order here (enabled, interval, createdDate, endDate, seriesId) differs from
    // the insert column order, and updateSeriesKeyTimer binds to match this order. Enabled and
    // interval are always written as numbers, so a row updated here reads back with a non-null
    // timer.
    this.__preparedStmtOfUpdateSeriesKeyTimer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE series_key\n"
                + "        SET \n"
                + "            timer_enabled = ?, \n"
                + "            timer_interval = ?, \n"
                + "            timer_createdDate = ?, \n"
                + "            timer_endDate = ?\n"
                + "        WHERE \n"
                + "            seriesId = ?\n"
                + "    ";
        return _query;
      }
    };
    // The first placeholder is the 1 or 0 flag and the second is the row key.
    this.__preparedStmtOfUpdateSeriesAutoUnlock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE series_key\n"
                + "        SET autoUnlock = ?\n"
                + "        WHERE seriesId = ?\n"
                + "    ";
        return _query;
      }
    };
    // Has no WHERE clause and no placeholders, so it removes every row in series_key.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM series_key";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here is bound as a long, a string or NULL, so no
  // type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getSeriesKeyData(final long seriesId,
      Continuation<? super SeriesKeyDataEntity> continuation) {
    final String _sql = "SELECT * FROM series_key WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    // binds seriesId as the first argument and creates the signal used to cancel the query
    final CancellationSignal _cancellationSignal = s_2.a(_statement, 1, seriesId);
    // The Callable below does the blocking read, and the cancellation signal built above is handed
    // along with it.
    return k_2.n(__db, false, _cancellationSignal, new Callable<SeriesKeyDataEntity>() {
      @Override
      public SeriesKeyDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each int returned here is used as the cursor column position for the named column in
          // every read below, so the names must match the table's column names exactly.
          final int _cursorIndexOfSeriesId = t_2.R(_cursor, "seriesId");
          final int _cursorIndexOfUnusedKeyCnt = t_2.R(_cursor, "unusedKeyCnt");
          final int _cursorIndexOfUnusedMasterKeyCnt = t_2.R(_cursor, "unusedMasterKeyCnt");
          final int _cursorIndexOfRemainingFreeKeyCnt = t_2.R(_cursor, "remainingFreeKeyCnt");
          final int _cursorIndexOfRemainingKeyCnt = t_2.R(_cursor, "remainingKeyCnt");
          final int _cursorIndexOfMustPay = t_2.R(_cursor, "mustPay");
          final int _cursorIndexOfAutoUnlock = t_2.R(_cursor, "autoUnlock");
          final int _cursorIndexOfAutoUnlockPrice = t_2.R(_cursor, "autoUnlockPrice");
          final int _cursorIndexOfMasterKeyAvailable = t_2.R(_cursor, "masterKeyAvailable");
          final int _cursorIndexOfTotalTicketCnt = t_2.R(_cursor, "totalTicketCnt");
          final int _cursorIndexOfExpireTicketType = t_2.R(_cursor, "expireTicketType");
          final int _cursorIndexOfExpireTicketCnt = t_2.R(_cursor, "expireTicketCnt");
          final int _cursorIndexOfExpireTicketDate = t_2.R(_cursor, "expireTicketDate");
          final int _cursorIndexOfCreatedDate = t_2.R(_cursor, "timer_createdDate");
          final int _cursorIndexOfEndDate = t_2.R(_cursor, "timer_endDate");
          final int _cursorIndexOfInterval = t_2.R(_cursor, "timer_interval");
          final int _cursorIndexOfEnabled = t_2.R(_cursor, "timer_enabled");
          final SeriesKeyDataEntity _result;
          // moveToFirst returns false on an empty result. For example, asking for seriesId 42 when
          // no such row is stored skips straight to the null result.
          if(_cursor.moveToFirst()) {
            final Long _tmpSeriesId;
            // seriesId is the only numeric column checked for NULL here, because the entity holds
            // it as a nullable Long.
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
            // Any nonzero stored value counts as true, mirroring the 1 or 0 written by the
            // adapters.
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
            // The two ticket text columns keep SQL NULL as a Java null instead of an empty string.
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
            final KeyTimerEntity _tmpKeyTimer;
            // A timer object is built when at least one of the four timer columns is non-NULL.
            // Only an all-NULL set, which is what the adapters write for a missing timer, yields a
            // null timer.
            if (!(_cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfInterval) && _cursor.isNull(_cursorIndexOfEnabled))) {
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
              // Interval and enabled are read without NULL checks, unlike the two date columns,
              // because the entity stores them as primitives.
              _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
              final boolean _tmpEnabled;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled);
              _tmpEnabled = _tmp_3 != 0;
              _tmpKeyTimer = new KeyTimerEntity(_tmpCreatedDate,_tmpEndDate,_tmpInterval,_tmpEnabled);
            } else {
              _tmpKeyTimer = null;
            }
            // The constructor takes the timer before the ticket fields, an order that differs from
            // the column order, so the arguments here must follow the constructor's signature
            // rather than the table.
            _result = new SeriesKeyDataEntity(_tmpSeriesId,_tmpUnusedKeyCnt,_tmpUnusedMasterKeyCnt,_tmpRemainingFreeKeyCnt,_tmpRemainingKeyCnt,_tmpMustPay,_tmpAutoUnlock,_tmpAutoUnlockPrice,_tmpMasterKeyAvailable,_tmpKeyTimer,_tmpTotalTicketCnt,_tmpExpireTicketType,_tmpExpireTicketCnt,_tmpExpireTicketDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released only after
        // endTransaction, in finally, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // The transaction is marked successful only after the statement returns. An exception
          // skips this line, so endTransaction rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSeriesKey(final long seriesId, final int totalTicketCnt,
      final int expireTicketCnt, final String expireTicketDate, Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeriesKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, totalTicketCnt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, expireTicketCnt);
        _argIndex = 3;
        // Passing a null expireTicketDate stores NULL and clears the column. For example, seriesId
        // 5 with totals 3 and 1 and a null date leaves that row's date empty.
        if (expireTicketDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expireTicketDate);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSeriesKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSeriesKeyTimer(final long seriesId, final boolean enabled, final int interval,
      final String createdDate, final String endDate, Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeriesKeyTimer.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The enabled flag is stored as 1 or 0 so it reads back through the nonzero check in
        // getSeriesKeyData.
        _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, interval);
        _argIndex = 3;
        // A null date is stored as NULL. The timer still reads back non-null afterwards, because
        // interval and enabled are always written.
        if (createdDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, createdDate);
        }
        _argIndex = 4;
        if (endDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endDate);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSeriesKeyTimer.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSeriesAutoUnlock(final long seriesId, final boolean state,
      Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeriesAutoUnlock.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = state ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSeriesAutoUnlock.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SeriesKeyDataEntity obj, Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSeriesKeyDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SeriesKeyDataEntity[] obj, Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesKeyDataEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertIfNotExist(final SeriesKeyDataEntity[] obj, Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSeriesKeyDataEntity_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SeriesKeyDataEntity obj, Continuation<? super Unit> continuation) {
    return k_2.m(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSeriesKeyDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
