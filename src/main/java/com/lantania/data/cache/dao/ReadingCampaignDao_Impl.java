/*
 * Stores and reads rows of the reading_campaign table, each pairing a heroInboxId with a seriesId,
 * for the ReadingCampaignDao interface. The constructor builds the SQL adapters and shared
 * statements once. Each write method wraps one of them in a Callable that opens a database
 * transaction, runs the statement, marks success and ends the transaction. That Callable and the
 * caller's Continuation go to TransactionHelper.executeInTransaction. Deletes and updates match
 * rows by heroInboxId, while the single read looks rows up by seriesId.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.StatementUtil;
import androidx.activity.CursorUtil;

import ap.TransactionHelper;

import com.lantania.data.model.marketing.ReadingCampaignEntity;

import f2.SharedSQLiteStatement;
import f2.EntityDeletionOrUpdateAdapter;
import f2.EntityInsertionAdapter;
import f2.RoomDatabase;
import f2.RoomSQLiteQuery;

import j2.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import no.Unit;

import ro.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingCampaignDao_Impl implements ReadingCampaignDao {
  // Database that every adapter and statement is bound to, and whose transaction methods each
  // Callable calls.
  private final RoomDatabase db;

  // Insert that replaces any row conflicting with a table constraint; used by insert.
  private final EntityInsertionAdapter<ReadingCampaignEntity> insertReplaceAdapter;

  // Insert that skips a conflicting row and keeps the stored one; used by insertIfNotExist.
  private final EntityInsertionAdapter<ReadingCampaignEntity> insertIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<ReadingCampaignEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<ReadingCampaignEntity> updateAdapter;

  // Reusable statement for deleteById; its single heroInboxId argument is bound on each call.
  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public ReadingCampaignDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertReplaceAdapter = new EntityInsertionAdapter<ReadingCampaignEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, ReadingCampaignEntity entity) {
        // Bind positions follow the column order in the query: heroInboxId first, seriesId second.
        statement.bindLong(1, entity.getHeroInboxId());
        statement.bindLong(2, entity.getSeriesId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reading_campaign` (`heroInboxId`,`seriesId`) VALUES (?,?)";
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<ReadingCampaignEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, ReadingCampaignEntity entity) {
        statement.bindLong(1, entity.getHeroInboxId());
        statement.bindLong(2, entity.getSeriesId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `reading_campaign` (`heroInboxId`,`seriesId`) VALUES (?,?)";
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ReadingCampaignEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, ReadingCampaignEntity entity) {
        // Only heroInboxId is bound, so the entity's seriesId plays no part in choosing the row to
        // delete.
        statement.bindLong(1, entity.getHeroInboxId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `reading_campaign` WHERE `heroInboxId` = ?";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ReadingCampaignEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, ReadingCampaignEntity entity) {
        statement.bindLong(1, entity.getHeroInboxId());
        statement.bindLong(2, entity.getSeriesId());
        // heroInboxId is bound twice: position 1 is the value written and position 3 selects the
        // row, so the key never changes. For an entity with heroInboxId 7 and seriesId 3, the
        // statement runs as SET heroInboxId = 7, seriesId = 3 WHERE heroInboxId = 7. An entity
        // with no stored row changes nothing.
        statement.bindLong(3, entity.getHeroInboxId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing or skipping
        // a row.
        return "UPDATE OR ABORT `reading_campaign` SET `heroInboxId` = ?,`seriesId` = ? WHERE `heroInboxId` = ?";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reading_campaign WHERE heroInboxId = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reading_campaign";
        return _query;
      }
    };
  }

  // Both columns are plain longs, so no type converters are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ReadingCampaignEntity[] values,
      final Continuation<? super Unit> $completion) {
    return TransactionHelper.executeInTransaction(db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole array. If an insert throws, setTransactionSuccessful is
        // skipped and the finally block ends the transaction without marking it successful, so the
        // batch is not committed.
        db.beginTransaction();
        try {
          insertReplaceAdapter.insert(values);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfNotExist(final ReadingCampaignEntity[] values,
      final Continuation<? super Unit> $completion) {
    return TransactionHelper.executeInTransaction(db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A conflicting row stays as stored and the incoming value is dropped without an error.
          insertIgnoreAdapter.insert(values);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ReadingCampaignEntity entity,
      final Continuation<? super Unit> $completion) {
    return TransactionHelper.executeInTransaction(db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The row is matched by heroInboxId only; an entity whose id is not stored leaves the
          // table unchanged.
          deletionAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ReadingCampaignEntity entity,
      final Continuation<? super Unit> $completion) {
    return TransactionHelper.executeInTransaction(db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If no stored row has the entity's heroInboxId, the update touches nothing and raises
          // no error.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long heroInboxId, final Continuation<? super Unit> $completion) {
    return TransactionHelper.executeInTransaction(db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction starts. Releasing it in the finally
        // block hands it back even when the delete throws, so a later call can acquire it again.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, heroInboxId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return TransactionHelper.executeInTransaction(db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every row of the table in one statement; on an empty table it changes nothing.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getReadingCampaign(final long seriesId,
      final Continuation<? super ReadingCampaignEntity> $completion) {
    // The query has no ORDER BY or LIMIT, so if several rows share the seriesId, SQLite decides
    // which one comes first.
    final String _sql = "SELECT * FROM reading_campaign WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    // binds seriesId to the first argument and creates the signal for the query
    final CancellationSignal _cancellationSignal = StatementUtil.bindAndCreateCancellationSignal(_statement, 1, seriesId);
    return TransactionHelper.executeSuspending(db, false, _cancellationSignal, new Callable<ReadingCampaignEntity>() {
      @Override
      public ReadingCampaignEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // getColumnIndexOrThrow makes the read fail if either column is missing from the result.
          final int _cursorIndexOfHeroInboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "heroInboxId");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final ReadingCampaignEntity _result;
          // Only the first row is read, and a missing match gives null. For example, seriesId 3
          // with no stored row returns null rather than throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpHeroInboxId;
            _tmpHeroInboxId = _cursor.getLong(_cursorIndexOfHeroInboxId);
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            _result = new ReadingCampaignEntity(_tmpHeroInboxId,_tmpSeriesId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
