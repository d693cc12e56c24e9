package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.QueryBinder;
import androidx.activity.CursorUtil;

import roomcoroutines.CoroutinesRoom;

import com.lantania.data.model.purchase.BillingTransactionEntity;

import room.SharedSQLiteStatement;
import room.EntityDeletionOrUpdateAdapter;
import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

import sqlite.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import coroutines.Continuation;

/**
 * DAO for the BillingTransaction table. Deletes and updates find rows by inAppPurchaseId; lookups
 * by id go through priceTierId.
 */
public final class BillingTransactionDao_Impl implements BillingTransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillingTransactionEntity> __insertionAdapterOfBillingTransactionEntity;

  private final EntityInsertionAdapter<BillingTransactionEntity> __insertionAdapterOfBillingTransactionEntity_1;

  private final EntityDeletionOrUpdateAdapter<BillingTransactionEntity> __deletionAdapterOfBillingTransactionEntity;

  private final EntityDeletionOrUpdateAdapter<BillingTransactionEntity> __updateAdapterOfBillingTransactionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BillingTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row that conflicts with the new one is replaced, so a repeated insert
    // overwrites the stored payload and price tier.
    this.__insertionAdapterOfBillingTransactionEntity = new EntityInsertionAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BillingTransaction` (`inAppPurchaseId`,`developerPayload`,`priceTierId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingTransactionEntity value) {
        stmt.bindLong(1, value.getInAppPurchaseId());
        // A null payload is stored as SQL NULL and read back as null.
        if (value.getDeveloperPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeveloperPayload());
        }
        stmt.bindLong(3, value.getPriceTierId());
      }
    };
    // INSERT OR IGNORE: a conflicting existing row is kept, and the new row is dropped without an
    // error.
    this.__insertionAdapterOfBillingTransactionEntity_1 = new EntityInsertionAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BillingTransaction` (`inAppPurchaseId`,`developerPayload`,`priceTierId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingTransactionEntity value) {
        stmt.bindLong(1, value.getInAppPurchaseId());
        if (value.getDeveloperPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeveloperPayload());
        }
        stmt.bindLong(3, value.getPriceTierId());
      }
    };
    this.__deletionAdapterOfBillingTransactionEntity = new EntityDeletionOrUpdateAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BillingTransaction` WHERE `inAppPurchaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingTransactionEntity value) {
        stmt.bindLong(1, value.getInAppPurchaseId());
      }
    };
    this.__updateAdapterOfBillingTransactionEntity = new EntityDeletionOrUpdateAdapter<BillingTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's own id, so an update can never move a row to a
        // different id. If no row matches, nothing changes. OR ABORT fails the statement on a
        // constraint conflict.
        return "UPDATE OR ABORT `BillingTransaction` SET `inAppPurchaseId` = ?,`developerPayload` = ?,`priceTierId` = ? WHERE `inAppPurchaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingTransactionEntity value) {
        stmt.bindLong(1, value.getInAppPurchaseId());
        if (value.getDeveloperPayload() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeveloperPayload());
        }
        stmt.bindLong(3, value.getPriceTierId());
        // Slot 4 feeds the WHERE clause and must bind the same id as slot 1.
        stmt.bindLong(4, value.getInAppPurchaseId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM BillingTransaction WHERE inAppPurchaseId IS ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final BillingTransactionEntity[] billingTransactionEntity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.executeWrite(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every row in the array is written inside one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back all of them.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBillingTransactionEntity.insert(billingTransactionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfNotExist(final BillingTransactionEntity[] billingTransactionEntity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.executeWrite(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBillingTransactionEntity_1.insert(billingTransactionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final BillingTransactionEntity billingTransactionEntity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.executeWrite(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only inAppPurchaseId is used to match. The other fields of the entity play no part in
          // choosing the row.
          __deletionAdapterOfBillingTransactionEntity.handle(billingTransactionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BillingTransactionEntity billingTransactionEntity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.executeWrite(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBillingTransactionEntity.handle(billingTransactionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.executeWrite(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction opens and released in finally after
        // it ends. This returns it for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // If no row has this id, nothing is deleted and no error is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTransactions(
      Continuation<? super List<BillingTransactionEntity>> $completion) {
    final String _sql = "SELECT * FROM BillingTransaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.obtain(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The read runs outside a transaction. An empty table yields an empty list, never null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillingTransactionEntity>>() {
      @Override
      public List<BillingTransactionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfInAppPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppPurchaseId");
          final int _cursorIndexOfDeveloperPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "developerPayload");
          final int _cursorIndexOfPriceTierId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTierId");
          // The list is sized from the row count so it does not have to grow while being filled.
          final List<BillingTransactionEntity> _result = new ArrayList<BillingTransactionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BillingTransactionEntity _item;
            final long _tmpInAppPurchaseId;
            _tmpInAppPurchaseId = _cursor.getLong(_cursorIndexOfInAppPurchaseId);
            final String _tmpDeveloperPayload;
            if (_cursor.isNull(_cursorIndexOfDeveloperPayload)) {
              _tmpDeveloperPayload = null;
            } else {
              _tmpDeveloperPayload = _cursor.getString(_cursorIndexOfDeveloperPayload);
            }
            final long _tmpPriceTierId;
            _tmpPriceTierId = _cursor.getLong(_cursorIndexOfPriceTierId);
            _item = new BillingTransactionEntity(_tmpInAppPurchaseId,_tmpDeveloperPayload,_tmpPriceTierId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query here frees both whether the mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final long id, Continuation<? super BillingTransactionEntity> $completion) {
    // The id is matched against priceTierId, not inAppPurchaseId. When several rows share that
    // tier, the one with the highest inAppPurchaseId comes first.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM BillingTransaction \n"
            + "        WHERE priceTierId IS ? \n"
            + "        ORDER BY inAppPurchaseId DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.obtain(1, _sql);
    int _argIndex = 1;
    // binds the id to the query and creates the signal used to cancel it
    final CancellationSignal _cancellationSignal = QueryBinder.bindLongWithSignal(_statement, _argIndex, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillingTransactionEntity>() {
      @Override
      public BillingTransactionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfInAppPurchaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppPurchaseId");
          final int _cursorIndexOfDeveloperPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "developerPayload");
          final int _cursorIndexOfPriceTierId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTierId");
          final BillingTransactionEntity _result;
          // Only the first row is read, so extra matches are ignored. If nothing matches, the
          // result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpInAppPurchaseId;
            _tmpInAppPurchaseId = _cursor.getLong(_cursorIndexOfInAppPurchaseId);
            final String _tmpDeveloperPayload;
            if (_cursor.isNull(_cursorIndexOfDeveloperPayload)) {
              _tmpDeveloperPayload = null;
            } else {
              _tmpDeveloperPayload = _cursor.getString(_cursorIndexOfDeveloperPayload);
            }
            final long _tmpPriceTierId;
            _tmpPriceTierId = _cursor.getLong(_cursorIndexOfPriceTierId);
            _result = new BillingTransactionEntity(_tmpInAppPurchaseId,_tmpDeveloperPayload,_tmpPriceTierId);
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
}
