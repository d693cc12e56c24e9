/*
 * Implements BillingTransactionDao against the BillingTransaction table with Room. The constructor
 * builds one statement adapter per write strategy (replace, ignore, delete, update, upsert) plus a
 * shared delete-by-id statement, all on the same database, and each write method uses the adapter
 * that matches its conflict policy. Every write runs in its own database transaction inside a
 * Callable handed to vy.b_2.z together with the caller's continuation. The two reads build a
 * RoomSQLiteQuery, map cursor rows to BillingTransactionEntity objects, and then close the cursor
 * and release the query.
 */
package com.lantania.data.db.dao.legacy;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import bu.c0_2;

import com.applovin.impl.uv_2;
import com.lantania.data.db.entity.BillingTransactionEntity;

import fu.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import m6.f_2;

public final class BillingTransactionDao_Impl implements BillingTransactionDao {
  /**
   * The database on which every adapter and statement below is built and every transaction is
   * opened.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by insert: a stored row that breaks a uniqueness constraint is
   * removed, and the new row is written in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBillingTransactionEntity;

  /**
   * INSERT OR IGNORE adapter used by insertIfNotExist: a conflicting entity is skipped without an
   * error, and the stored row stays untouched.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBillingTransactionEntity_1;

  /**
   * Deletes the row whose inAppPurchaseId equals the entity's; the other fields of the entity are
   * not used.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBillingTransactionEntity;

  /**
   * UPDATE OR ABORT adapter: a constraint violation aborts the statement, and the exception keeps
   * the transaction from being marked successful.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBillingTransactionEntity;

  /**
   * Reusable DELETE statement for deleteById; each acquire must be paired with a release so the
   * statement can be used again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Pairs an INSERT that has no conflict clause with an UPDATE keyed on inAppPurchaseId. Unlike
   * the replace adapter, a duplicate key does not overwrite the stored row through the INSERT.
   */
  private final EntityUpsertionAdapter __upsertionAdapterOfBillingTransactionEntity;

  public BillingTransactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillingTransactionEntity = new EntityInsertionAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BillingTransaction` (`inAppPurchaseId`,`developerPayload`,`priceTierId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final BillingTransactionEntity entity) {
        // Parameters follow the column list: 1 is inAppPurchaseId, 2 is developerPayload, 3 is
        // priceTierId.
        statement.X(1, entity.getInAppPurchaseId());
        statement.J(2, entity.getDeveloperPayload());
        statement.X(3, entity.getPriceTierId());
      }
    };
    this.__insertionAdapterOfBillingTransactionEntity_1 = new EntityInsertionAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BillingTransaction` (`inAppPurchaseId`,`developerPayload`,`priceTierId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final BillingTransactionEntity entity) {
        statement.X(1, entity.getInAppPurchaseId());
        statement.J(2, entity.getDeveloperPayload());
        statement.X(3, entity.getPriceTierId());
      }
    };
    this.__deletionAdapterOfBillingTransactionEntity = new EntityDeletionOrUpdateAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BillingTransaction` WHERE `inAppPurchaseId` = ?";
      }

      @Override
      public void bind(final f_2 statement,
          final BillingTransactionEntity entity) {
        statement.X(1, entity.getInAppPurchaseId());
      }
    };
    this.__updateAdapterOfBillingTransactionEntity = new EntityDeletionOrUpdateAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BillingTransaction` SET `inAppPurchaseId` = ?,`developerPayload` = ?,`priceTierId` = ? WHERE `inAppPurchaseId` = ?";
      }

      @Override
      public void bind(final f_2 statement,
          final BillingTransactionEntity entity) {
        statement.X(1, entity.getInAppPurchaseId());
        statement.J(2, entity.getDeveloperPayload());
        statement.X(3, entity.getPriceTierId());
        // Index 4 feeds the WHERE clause, so the row is matched by the entity's own
        // inAppPurchaseId. The SET of that column writes back the same value, and an entity whose
        // id is not stored changes no row.
        statement.X(4, entity.getInAppPurchaseId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS behaves like = here because the bound id is a primitive long and can never be NULL.
        final String _query = "DELETE FROM BillingTransaction WHERE inAppPurchaseId IS ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfBillingTransactionEntity = new EntityUpsertionAdapter<BillingTransactionEntity>(new EntityInsertionAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `BillingTransaction` (`inAppPurchaseId`,`developerPayload`,`priceTierId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final BillingTransactionEntity entity) {
        statement.X(1, entity.getInAppPurchaseId());
        statement.J(2, entity.getDeveloperPayload());
        statement.X(3, entity.getPriceTierId());
      }
    }, new EntityDeletionOrUpdateAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `BillingTransaction` SET `inAppPurchaseId` = ?,`developerPayload` = ?,`priceTierId` = ? WHERE `inAppPurchaseId` = ?";
      }

      @Override
      public void bind(final f_2 statement,
          final BillingTransactionEntity entity) {
        statement.X(1, entity.getInAppPurchaseId());
        statement.J(2, entity.getDeveloperPayload());
        statement.X(3, entity.getPriceTierId());
        statement.X(4, entity.getInAppPurchaseId());
      }
    });
  }

  @Override
  public Object insert(final BillingTransactionEntity[] entities,
      final e_2<? super c0_2> continuation) {
    return vy.b_2.z(__db, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        // All entities are written inside one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back, so the
        // array is stored whole or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBillingTransactionEntity.insert(entities);
          // Success must be marked after the last write, because endTransaction in the finally
          // block commits only when this line was reached.
          __db.setTransactionSuccessful();
          return c0_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertIfNotExist(final BillingTransactionEntity[] entities,
      final e_2<? super c0_2> continuation) {
    return vy.b_2.z(__db, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        // Same transaction pattern as insert, but conflicting rows are dropped without an error,
        // so a call can succeed having written only some of the entities, or none.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBillingTransactionEntity_1.insert(entities);
          __db.setTransactionSuccessful();
          return c0_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BillingTransactionEntity entity,
      final e_2<? super c0_2> continuation) {
    return vy.b_2.z(__db, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row is not an error; the delete then affects nothing and the transaction
          // still commits.
          __deletionAdapterOfBillingTransactionEntity.handle(entity);
          __db.setTransactionSuccessful();
          return c0_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BillingTransactionEntity entity,
      final e_2<? super c0_2> continuation) {
    return vy.b_2.z(__db, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBillingTransactionEntity.handle(entity);
          __db.setTransactionSuccessful();
          return c0_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final BillingTransactionEntity entity, final e_2<? super c0_2> $completion) {
    return vy.b_2.z(__db, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // Any exception thrown here skips setTransactionSuccessful, so nothing written by the
          // adapter is committed.
          __upsertionAdapterOfBillingTransactionEntity.a(entity);
          __db.setTransactionSuccessful();
          return c0_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final long priceTierId, final e_2<? super BillingTransactionEntity> $completion) {
    // Filters on priceTierId, not on inAppPurchaseId. ORDER BY inAppPurchaseId DESC, together with
    // moveToFirst below, picks the row with the largest inAppPurchaseId. Example: with rows (5,
    // tier 2), (9, tier 2) and (7, tier 3), priceTierId 2 returns the row with id 9.
    final String sql = "\n        SELECT * \n        FROM BillingTransaction \n        WHERE priceTierId IS ? \n        ORDER BY inAppPurchaseId DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, sql);
    // Binds the argument at index 1 and creates the cancellation signal
    final CancellationSignal _cancellationSignal = uv_2.d(_statement, 1, priceTierId);
    return vy.b_2.A(__db, false, _cancellationSignal, new Callable<BillingTransactionEntity>() {
      @Override
      public BillingTransactionEntity call() throws Exception {
        final Cursor _cursor = hf.b_2.K(__db, _statement, false);
        try {
          final int _cursorIndexOfInAppPurchaseId = hf.a_2.A(_cursor, "inAppPurchaseId");
          final int _cursorIndexOfDeveloperPayload = hf.a_2.A(_cursor, "developerPayload");
          final int _cursorIndexOfPriceTierId = hf.a_2.A(_cursor, "priceTierId");
          final BillingTransactionEntity _result;
          // Only the first row is read; when no row matches, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final long _tmpInAppPurchaseId;
            _tmpInAppPurchaseId = _cursor.getLong(_cursorIndexOfInAppPurchaseId);
            final String _tmpDeveloperPayload;
            // Cursor.getString returns null for a NULL column, so developerPayload can reach the
            // entity as null.
            _tmpDeveloperPayload = _cursor.getString(_cursorIndexOfDeveloperPayload);
            final long _tmpPriceTierId;
            _tmpPriceTierId = _cursor.getLong(_cursorIndexOfPriceTierId);
            _result = new BillingTransactionEntity(_tmpInAppPurchaseId,_tmpDeveloperPayload,_tmpPriceTierId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when mapping
          // throws; the released query must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTransactions(
      final e_2<? super List<BillingTransactionEntity>> $completion) {
    final String sql = "SELECT * FROM BillingTransaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, sql);
    // A fresh signal is created here because there is no argument to bind, unlike findById, which
    // gets its signal from the same call that binds its argument.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return vy.b_2.A(__db, false, _cancellationSignal, new Callable<List<BillingTransactionEntity>>() {
      @Override
      public List<BillingTransactionEntity> call() throws Exception {
        final Cursor _cursor = hf.b_2.K(__db, _statement, false);
        try {
          final int _cursorIndexOfInAppPurchaseId = hf.a_2.A(_cursor, "inAppPurchaseId");
          final int _cursorIndexOfDeveloperPayload = hf.a_2.A(_cursor, "developerPayload");
          final int _cursorIndexOfPriceTierId = hf.a_2.A(_cursor, "priceTierId");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<BillingTransactionEntity> _result = new ArrayList<BillingTransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillingTransactionEntity _item;
            final long _tmpInAppPurchaseId;
            _tmpInAppPurchaseId = _cursor.getLong(_cursorIndexOfInAppPurchaseId);
            final String _tmpDeveloperPayload;
            _tmpDeveloperPayload = _cursor.getString(_cursorIndexOfDeveloperPayload);
            final long _tmpPriceTierId;
            _tmpPriceTierId = _cursor.getLong(_cursorIndexOfPriceTierId);
            _item = new BillingTransactionEntity(_tmpInAppPurchaseId,_tmpDeveloperPayload,_tmpPriceTierId);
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

  @Override
  public Object deleteById(final long id, final e_2<? super c0_2> $completion) {
    return vy.b_2.z(__db, new Callable<c0_2>() {
      @Override
      public c0_2 call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally hands it back even if the transaction or the delete throws.
        final f_2 _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.X(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The delete runs inside the transaction; if it throws, the transaction is not marked
            // successful and nothing is committed.
            _stmt.s();
            __db.setTransactionSuccessful();
            return c0_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is read as a long or a String directly.
    return Collections.emptyList();
  }
}
