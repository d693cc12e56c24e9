/*
 * Maps LayoutItemEntity objects to and from rows of the `layouts` SQLite table through a
 * RoomDatabase, with every operation exposed as a suspending call that takes a Continuation. The
 * constructor prepares one statement holder per kind of write: two insert adapters that differ
 * only in conflict policy, a delete-by-id adapter, a full-row update adapter, and three shared SQL
 * statements for order, results and per-type deletes. Writes bind their values, open a
 * transaction, execute, and end the transaction in a finally block. Reads bind a pooled query,
 * walk a cursor column by column and rebuild entities. The results list crosses the boundary as a
 * string through one shared Converters instance, booleans are stored as 1 or 0, and two methods
 * run the interface's default bodies inside a single transaction.
 */
package com.lantania.data.cache.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.StatementBinder;
import androidx.activity.CursorUtil;

import ap.CoroutinesRoom;

import com.lantania.data.cache.Converters;
import com.lantania.data.model.layout.LayoutItemEntity;

import f2.SharedSQLiteStatement;
import f2.EntityDeletionOrUpdateAdapter;
import f2.EntityInsertionAdapter;
import f2.RoomDatabase;
import f2.RoomSQLiteQuery;
import f2.RoomDatabaseKt;

import fs.ResultObject;

import j2.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import no.Unit;

import ro.Continuation;

/**
 * Implements LayoutItemDao entirely with SQL against one table; every public method hands its work
 * to the database as a Callable or transaction block and returns the coroutine result object.
 */
public final class LayoutItemDao_Impl implements LayoutItemDao {
  /**
   * Database handle shared by every adapter, statement and query in this class; all transactions
   * are opened and closed on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for insert: INSERT OR REPLACE, so an incoming row that hits a uniqueness conflict
   * removes the stored row and writes the new one in its place.
   */
  private final EntityInsertionAdapter<LayoutItemEntity> __insertionAdapterOfLayoutItemEntity;

  /**
   * Adapter for insertIfNotExist: same columns and binding as the replacing adapter, but INSERT OR
   * IGNORE, so a conflicting incoming row is skipped and the stored row is left untouched.
   */
  private final EntityInsertionAdapter<LayoutItemEntity> __insertionAdapterOfLayoutItemEntity_1;

  /**
   * Adapter for delete; its statement matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<LayoutItemEntity> __deletionAdapterOfLayoutItemEntity;

  /**
   * Adapter for update; rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<LayoutItemEntity> __updateAdapterOfLayoutItemEntity;

  /**
   * Reusable statement behind updateOrder; it changes only `order` and lastUpdatedDate for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  /**
   * Reusable statement behind updateContent; it changes only the results column for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  /**
   * Reusable statement behind deleteAll; it removes every row of one type.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One Converters instance serves all three write adapters and all three row readers, turning the
   * results list into a string for the results column and back again.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the adapters and statement holders; none of them runs SQL until a DAO method uses
   * it, and each keeps its SQL text in createQuery.
   */
  public LayoutItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayoutItemEntity = new EntityInsertionAdapter<LayoutItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21 placeholders line up with bind positions 1 to 21 in the column order listed here,
        // so adding or moving a column means changing the SQL and every bind index in step.
        return "INSERT OR REPLACE INTO `layouts` (`id`,`title`,`blurb`,`xref`,`vueType`,`responseType`,`bookCoverType`,`hasMore`,`showGenre`,`showSubTitle`,`reloadable`,`hasShow`,`hasSortBy`,`results`,`order`,`lastUpdatedDate`,`helpNoteTitle`,`helpNoteDescription`,`hasGenre`,`hasBg`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutItemEntity value) {
        // id is bound as a primitive long with no null check; each nullable text column that
        // follows binds SQL NULL when its getter returns null instead of calling bindString with
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBlurb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlurb());
        }
        if (value.getXref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXref());
        }
        if (value.getVueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVueType());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponseType());
        }
        if (value.getBookCoverType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookCoverType());
        }
        // Booleans are stored as 1 for true and 0 for false; the readers below turn any nonzero
        // value back into true, so a hasMore of true is written as 1 and read as true.
        final int _tmp = value.getHasMore() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.getShowGenre() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getShowSubTitle() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.getReloadable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.getHasShow() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getHasSortBy() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // results is converted to a string before binding; a null string is stored as SQL NULL,
        // which keeps the row out of getCachedLayoutItems and puts it into getReloadableItems.
        final String _tmp_6 = __converters.fromJsonObjectList(value.getResults());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        // order is the value both list queries sort by, ascending.
        stmt.bindLong(15, value.getOrder());
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastUpdatedDate());
        }
        if (value.getHelpNoteTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHelpNoteTitle());
        }
        if (value.getHelpNoteDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHelpNoteDescription());
        }
        final int _tmp_7 = value.getHasGenre() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getHasBg() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
      }
    };
    this.__insertionAdapterOfLayoutItemEntity_1 = new EntityInsertionAdapter<LayoutItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the replacing adapter; the bind method below must
        // stay identical to it so both inserts write the same columns at the same positions.
        return "INSERT OR IGNORE INTO `layouts` (`id`,`title`,`blurb`,`xref`,`vueType`,`responseType`,`bookCoverType`,`hasMore`,`showGenre`,`showSubTitle`,`reloadable`,`hasShow`,`hasSortBy`,`results`,`order`,`lastUpdatedDate`,`helpNoteTitle`,`helpNoteDescription`,`hasGenre`,`hasBg`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutItemEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBlurb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlurb());
        }
        if (value.getXref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXref());
        }
        if (value.getVueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVueType());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponseType());
        }
        if (value.getBookCoverType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookCoverType());
        }
        final int _tmp = value.getHasMore() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.getShowGenre() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getShowSubTitle() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.getReloadable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.getHasShow() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getHasSortBy() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // Same conversion as the replacing adapter, so a row written by either insert is read back
        // the same way.
        final String _tmp_6 = __converters.fromJsonObjectList(value.getResults());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        stmt.bindLong(15, value.getOrder());
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastUpdatedDate());
        }
        if (value.getHelpNoteTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHelpNoteTitle());
        }
        if (value.getHelpNoteDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHelpNoteDescription());
        }
        final int _tmp_7 = value.getHasGenre() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getHasBg() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
      }
    };
    this.__deletionAdapterOfLayoutItemEntity = new EntityDeletionOrUpdateAdapter<LayoutItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; no other column takes part in the match.
        return "DELETE FROM `layouts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutItemEntity value) {
        // Only the id is read from the entity, so an entity with stale or missing fields still
        // deletes whatever row has that id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLayoutItemEntity = new EntityDeletionOrUpdateAdapter<LayoutItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and undoes its change on a constraint violation; there are
        // 22 placeholders, 21 for the SET list and one for the WHERE id.
        return "UPDATE OR ABORT `layouts` SET `id` = ?,`title` = ?,`blurb` = ?,`xref` = ?,`vueType` = ?,`responseType` = ?,`bookCoverType` = ?,`hasMore` = ?,`showGenre` = ?,`showSubTitle` = ?,`reloadable` = ?,`hasShow` = ?,`hasSortBy` = ?,`results` = ?,`order` = ?,`lastUpdatedDate` = ?,`helpNoteTitle` = ?,`helpNoteDescription` = ?,`hasGenre` = ?,`hasBg` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutItemEntity value) {
        // Position 1 sets id to the entity's own id, the same value bound for the WHERE clause at
        // position 22, so the row keeps its key while every other column is overwritten.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBlurb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBlurb());
        }
        if (value.getXref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXref());
        }
        if (value.getVueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVueType());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponseType());
        }
        if (value.getBookCoverType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookCoverType());
        }
        final int _tmp = value.getHasMore() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.getShowGenre() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.getShowSubTitle() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.getReloadable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.getHasShow() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getHasSortBy() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final String _tmp_6 = __converters.fromJsonObjectList(value.getResults());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        stmt.bindLong(15, value.getOrder());
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastUpdatedDate());
        }
        if (value.getHelpNoteTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHelpNoteTitle());
        }
        if (value.getHelpNoteDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHelpNoteDescription());
        }
        final int _tmp_7 = value.getHasGenre() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getHasBg() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
        // The WHERE id is bound last because it is the last placeholder; if no row has this id the
        // update changes nothing and raises no error.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is `order`, then lastUpdatedDate, then id, which is the order
        // updateOrder binds them in; `order` is backquoted because ORDER is an SQL keyword.
        final String _query = "\n"
                + "        UPDATE layouts\n"
                + "        SET `order` = ?, lastUpdatedDate = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The results value is bound as given by the caller, with no pass through Converters, so
        // it must already be in the string form that toJsonObjectList reads back.
        final String _query = "\n"
                + "        UPDATE layouts \n"
                + "        SET results = ?\n"
                + "        WHERE id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses = rather than IS, so binding a null type matches no rows and deletes nothing,
        // whereas the list queries use IS and would match NULL types.
        final String _query = "DELETE FROM layouts WHERE type = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole array in one transaction: either every row is stored, or, if any insert
   * throws, none of them are.
   */
  @Override
  public Object insert(final LayoutItemEntity[] layoutItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened inside the Callable so it runs on the thread where
        // CoroutinesRoom executes the work, not on the caller's thread.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLayoutItemEntity.insert(layoutItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending without the success flag having been set rolls the transaction back, which is
          // what happens when the insert throws before setTransactionSuccessful.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction pattern as insert, but with the ignoring adapter, so entries whose rows
   * already exist are dropped while the others are still written.
   */
  @Override
  public Object insertIfNotExist(final LayoutItemEntity[] layoutItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLayoutItemEntity_1.insert(layoutItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the single row whose id equals the entity's id, inside its own transaction.
   */
  @Override
  public Object delete(final LayoutItemEntity layoutItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the deletion adapter and executes it; the count it
          // returns is not passed on, so the caller cannot tell whether a row existed.
          __deletionAdapterOfLayoutItemEntity.handle(layoutItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites the stored row with all fields of the entity; a missing row leaves the table
   * unchanged.
   */
  @Override
  public Object update(final LayoutItemEntity layoutItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLayoutItemEntity.handle(layoutItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Changes only `order` and lastUpdatedDate for one id, leaving results and the other columns as
   * stored; a null date is written as SQL NULL.
   */
  @Override
  public Object updateOrder(final long id, final int order, final String lastUpdatedDate,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; every acquire here is paired with
        // release in the finally block so the statement can be handed out again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction begins; binding does not touch the table, so
        // a failure here leaves the database untouched.
        _stmt.bindLong(_argIndex, order);
        _argIndex = 2;
        if (lastUpdatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastUpdatedDate);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after the transaction has ended, so the statement is not given to
          // another caller while it may still be in use.
          __preparedStmtOfUpdateOrder.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces the results string of one row and nothing else; passing null writes SQL NULL, after
   * which getReloadableItems picks the row up and getCachedLayoutItems leaves it out.
   */
  @Override
  public Object updateContent(final long id, final String results,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
        int _argIndex = 1;
        if (results == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, results);
        }
        _argIndex = 2;
        // The id goes to position 2 because the results placeholder comes first in the statement.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateContent.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes every row whose type equals the argument in one statement and one transaction; a null
   * type deletes nothing because of the = comparison.
   */
  @Override
  public Object deleteAll(final String type, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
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
   * Returns the rows of one type that hold results, sorted by `order` ascending; it never returns
   * null, and an empty list means no matching rows.
   */
  @Override
  public Object getCachedLayoutItems(final String type,
      final Continuation<? super List<LayoutItemEntity>> $completion) {
    // IS compares null-safely, so a null type returns rows whose type is NULL; rows with NULL
    // results are left out.
    final String _sql = "SELECT * FROM layouts WHERE results IS NOT NULL AND type is ? ORDER BY `order` ASC";
    // The 1 is the number of arguments the pooled query holds; the query is released in the
    // finally block once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument asks for the query to run outside a transaction, since a single SELECT
    // needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LayoutItemEntity>>() {
      @Override
      public List<LayoutItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop and reused for every row;
          // each lookup throws if the name is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
          final int _cursorIndexOfXref = CursorUtil.getColumnIndexOrThrow(_cursor, "xref");
          final int _cursorIndexOfVueType = CursorUtil.getColumnIndexOrThrow(_cursor, "vueType");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
          final int _cursorIndexOfBookCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverType");
          final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
          final int _cursorIndexOfShowGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "showGenre");
          final int _cursorIndexOfShowSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showSubTitle");
          final int _cursorIndexOfReloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "reloadable");
          final int _cursorIndexOfHasShow = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShow");
          final int _cursorIndexOfHasSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSortBy");
          final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfHelpNoteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "helpNoteTitle");
          final int _cursorIndexOfHelpNoteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "helpNoteDescription");
          final int _cursorIndexOfHasGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGenre");
          final int _cursorIndexOfHasBg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBg");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count up front so the list does not grow while the cursor is walked.
          final List<LayoutItemEntity> _result = new ArrayList<LayoutItemEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop and yields
          // an empty list.
          while(_cursor.moveToNext()) {
            final LayoutItemEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBlurb;
            if (_cursor.isNull(_cursorIndexOfBlurb)) {
              _tmpBlurb = null;
            } else {
              _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
            }
            final String _tmpXref;
            if (_cursor.isNull(_cursorIndexOfXref)) {
              _tmpXref = null;
            } else {
              _tmpXref = _cursor.getString(_cursorIndexOfXref);
            }
            final String _tmpVueType;
            if (_cursor.isNull(_cursorIndexOfVueType)) {
              _tmpVueType = null;
            } else {
              _tmpVueType = _cursor.getString(_cursorIndexOfVueType);
            }
            final String _tmpResponseType;
            if (_cursor.isNull(_cursorIndexOfResponseType)) {
              _tmpResponseType = null;
            } else {
              _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            }
            final String _tmpBookCoverType;
            if (_cursor.isNull(_cursorIndexOfBookCoverType)) {
              _tmpBookCoverType = null;
            } else {
              _tmpBookCoverType = _cursor.getString(_cursorIndexOfBookCoverType);
            }
            final boolean _tmpHasMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasMore);
            // Any nonzero stored value counts as true, matching the 1 or 0 written by the
            // adapters.
            _tmpHasMore = _tmp != 0;
            final boolean _tmpShowGenre;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowGenre);
            _tmpShowGenre = _tmp_1 != 0;
            final boolean _tmpShowSubTitle;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSubTitle);
            _tmpShowSubTitle = _tmp_2 != 0;
            final boolean _tmpReloadable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReloadable);
            _tmpReloadable = _tmp_3 != 0;
            final boolean _tmpHasShow;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasShow);
            _tmpHasShow = _tmp_4 != 0;
            final boolean _tmpHasSortBy;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasSortBy);
            _tmpHasSortBy = _tmp_5 != 0;
            final List<ResultObject> _tmpResults;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfResults)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfResults);
            }
            // toJsonObjectList receives the stored string; here it is never null because the query
            // keeps only rows with results, unlike getReloadableItems.
            _tmpResults = __converters.toJsonObjectList(_tmp_6);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmpLastUpdatedDate = null;
            } else {
              _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            }
            final String _tmpHelpNoteTitle;
            if (_cursor.isNull(_cursorIndexOfHelpNoteTitle)) {
              _tmpHelpNoteTitle = null;
            } else {
              _tmpHelpNoteTitle = _cursor.getString(_cursorIndexOfHelpNoteTitle);
            }
            final String _tmpHelpNoteDescription;
            if (_cursor.isNull(_cursorIndexOfHelpNoteDescription)) {
              _tmpHelpNoteDescription = null;
            } else {
              _tmpHelpNoteDescription = _cursor.getString(_cursorIndexOfHelpNoteDescription);
            }
            final boolean _tmpHasGenre;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasGenre);
            _tmpHasGenre = _tmp_7 != 0;
            final boolean _tmpHasBg;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasBg);
            _tmpHasBg = _tmp_8 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Constructor arguments follow the column order of the table, and each must stay in
            // step with the entity's constructor.
            _item = new LayoutItemEntity(_tmpId,_tmpTitle,_tmpBlurb,_tmpXref,_tmpVueType,_tmpResponseType,_tmpBookCoverType,_tmpHasMore,_tmpShowGenre,_tmpShowSubTitle,_tmpReloadable,_tmpHasShow,_tmpHasSortBy,_tmpResults,_tmpOrder,_tmpLastUpdatedDate,_tmpHelpNoteTitle,_tmpHelpNoteDescription,_tmpHasGenre,_tmpHasBg,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on both normal return and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the newest lastUpdatedDate among rows of one type as Unix seconds, or null when no
   * date can be found.
   */
  @Override
  public Object getLastUpdatedDate(final String type, final Continuation<? super Long> $completion) {
    // strftime with %s turns each stored date string into Unix seconds, or NULL if it cannot be
    // parsed; the cast to unix_ts gets NUMERIC affinity under SQLite's naming rules, so MAX
    // compares numbers rather than text, and NULLs are ignored.
    final String _sql = "SELECT MAX(CAST(strftime('%s', lastUpdatedDate) AS unix_ts)) FROM layouts WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Returns a boxed Long so that the no-date case can come back as null rather than zero.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          // An aggregate SELECT always yields one row, so the first-row check normally passes and
          // emptiness shows up as a NULL value in column 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              // NULL appears when no row has this type, when every date fails to parse, or when
              // type is null, because = never matches NULL.
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
   * Looks up one row by id and returns it as an entity, or null when no row has that id.
   */
  @Override
  public Object getLayoutItem(final long id,
      final Continuation<? super LayoutItemEntity> $completion) {
    // With id as the key, at most one row is expected; only the first row of the cursor is read.
    final String _sql = "SELECT * FROM layouts WHERE id is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    // Binds the id to the first argument and creates the cancellation signal
    final CancellationSignal _cancellationSignal = StatementBinder.bindLongAndCreateSignal(_statement, 1, id);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LayoutItemEntity>() {
      @Override
      public LayoutItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
          final int _cursorIndexOfXref = CursorUtil.getColumnIndexOrThrow(_cursor, "xref");
          final int _cursorIndexOfVueType = CursorUtil.getColumnIndexOrThrow(_cursor, "vueType");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
          final int _cursorIndexOfBookCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverType");
          final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
          final int _cursorIndexOfShowGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "showGenre");
          final int _cursorIndexOfShowSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showSubTitle");
          final int _cursorIndexOfReloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "reloadable");
          final int _cursorIndexOfHasShow = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShow");
          final int _cursorIndexOfHasSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSortBy");
          final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
          // Column indexes are resolved even when the cursor is empty, so a missing column throws
          // instead of quietly returning null.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfHelpNoteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "helpNoteTitle");
          final int _cursorIndexOfHelpNoteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "helpNoteDescription");
          final int _cursorIndexOfHasGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGenre");
          final int _cursorIndexOfHasBg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBg");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final LayoutItemEntity _result;
          // The entity is built from the first row only; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBlurb;
            if (_cursor.isNull(_cursorIndexOfBlurb)) {
              _tmpBlurb = null;
            } else {
              _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
            }
            final String _tmpXref;
            if (_cursor.isNull(_cursorIndexOfXref)) {
              _tmpXref = null;
            } else {
              _tmpXref = _cursor.getString(_cursorIndexOfXref);
            }
            final String _tmpVueType;
            if (_cursor.isNull(_cursorIndexOfVueType)) {
              _tmpVueType = null;
            } else {
              _tmpVueType = _cursor.getString(_cursorIndexOfVueType);
            }
            final String _tmpResponseType;
            if (_cursor.isNull(_cursorIndexOfResponseType)) {
              _tmpResponseType = null;
            } else {
              _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            }
            final String _tmpBookCoverType;
            if (_cursor.isNull(_cursorIndexOfBookCoverType)) {
              _tmpBookCoverType = null;
            } else {
              _tmpBookCoverType = _cursor.getString(_cursorIndexOfBookCoverType);
            }
            final boolean _tmpHasMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasMore);
            _tmpHasMore = _tmp != 0;
            final boolean _tmpShowGenre;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowGenre);
            _tmpShowGenre = _tmp_1 != 0;
            final boolean _tmpShowSubTitle;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSubTitle);
            _tmpShowSubTitle = _tmp_2 != 0;
            final boolean _tmpReloadable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReloadable);
            _tmpReloadable = _tmp_3 != 0;
            final boolean _tmpHasShow;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasShow);
            _tmpHasShow = _tmp_4 != 0;
            final boolean _tmpHasSortBy;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasSortBy);
            _tmpHasSortBy = _tmp_5 != 0;
            final List<ResultObject> _tmpResults;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfResults)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfResults);
            }
            // Here the results string may be null, and it is handed to the converter as is.
            _tmpResults = __converters.toJsonObjectList(_tmp_6);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmpLastUpdatedDate = null;
            } else {
              _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            }
            final String _tmpHelpNoteTitle;
            if (_cursor.isNull(_cursorIndexOfHelpNoteTitle)) {
              _tmpHelpNoteTitle = null;
            } else {
              _tmpHelpNoteTitle = _cursor.getString(_cursorIndexOfHelpNoteTitle);
            }
            final String _tmpHelpNoteDescription;
            if (_cursor.isNull(_cursorIndexOfHelpNoteDescription)) {
              _tmpHelpNoteDescription = null;
            } else {
              _tmpHelpNoteDescription = _cursor.getString(_cursorIndexOfHelpNoteDescription);
            }
            final boolean _tmpHasGenre;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasGenre);
            _tmpHasGenre = _tmp_7 != 0;
            final boolean _tmpHasBg;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasBg);
            _tmpHasBg = _tmp_8 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result = new LayoutItemEntity(_tmpId,_tmpTitle,_tmpBlurb,_tmpXref,_tmpVueType,_tmpResponseType,_tmpBookCoverType,_tmpHasMore,_tmpShowGenre,_tmpShowSubTitle,_tmpReloadable,_tmpHasShow,_tmpHasSortBy,_tmpResults,_tmpOrder,_tmpLastUpdatedDate,_tmpHelpNoteTitle,_tmpHelpNoteDescription,_tmpHasGenre,_tmpHasBg,_tmpType);
          } else {
            // No matching row gives null rather than an exception, so callers must check before
            // using the entity.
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
   * Returns rows of one type that either are marked reloadable or have no stored results, sorted
   * by `order` ascending; never null.
   */
  @Override
  public Object getReloadableItems(final String type,
      final Continuation<? super List<LayoutItemEntity>> $completion) {
    // reloadable is tested as a truth value, so any nonzero stored value qualifies, and a row with
    // NULL results qualifies even when not reloadable.
    final String _sql = "SELECT * FROM layouts WHERE type is ? AND (reloadable OR results IS NULL) ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LayoutItemEntity>>() {
      @Override
      public List<LayoutItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
          final int _cursorIndexOfXref = CursorUtil.getColumnIndexOrThrow(_cursor, "xref");
          final int _cursorIndexOfVueType = CursorUtil.getColumnIndexOrThrow(_cursor, "vueType");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
          final int _cursorIndexOfBookCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverType");
          final int _cursorIndexOfHasMore = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMore");
          final int _cursorIndexOfShowGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "showGenre");
          final int _cursorIndexOfShowSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showSubTitle");
          final int _cursorIndexOfReloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "reloadable");
          final int _cursorIndexOfHasShow = CursorUtil.getColumnIndexOrThrow(_cursor, "hasShow");
          final int _cursorIndexOfHasSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSortBy");
          final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfHelpNoteTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "helpNoteTitle");
          final int _cursorIndexOfHelpNoteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "helpNoteDescription");
          final int _cursorIndexOfHasGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGenre");
          final int _cursorIndexOfHasBg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBg");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Empty result gives an empty list, as in getCachedLayoutItems.
          final List<LayoutItemEntity> _result = new ArrayList<LayoutItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LayoutItemEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBlurb;
            if (_cursor.isNull(_cursorIndexOfBlurb)) {
              _tmpBlurb = null;
            } else {
              _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
            }
            final String _tmpXref;
            if (_cursor.isNull(_cursorIndexOfXref)) {
              _tmpXref = null;
            } else {
              _tmpXref = _cursor.getString(_cursorIndexOfXref);
            }
            final String _tmpVueType;
            if (_cursor.isNull(_cursorIndexOfVueType)) {
              _tmpVueType = null;
            } else {
              _tmpVueType = _cursor.getString(_cursorIndexOfVueType);
            }
            final String _tmpResponseType;
            if (_cursor.isNull(_cursorIndexOfResponseType)) {
              _tmpResponseType = null;
            } else {
              _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
            }
            final String _tmpBookCoverType;
            if (_cursor.isNull(_cursorIndexOfBookCoverType)) {
              _tmpBookCoverType = null;
            } else {
              _tmpBookCoverType = _cursor.getString(_cursorIndexOfBookCoverType);
            }
            final boolean _tmpHasMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasMore);
            _tmpHasMore = _tmp != 0;
            final boolean _tmpShowGenre;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowGenre);
            _tmpShowGenre = _tmp_1 != 0;
            final boolean _tmpShowSubTitle;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSubTitle);
            _tmpShowSubTitle = _tmp_2 != 0;
            final boolean _tmpReloadable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReloadable);
            _tmpReloadable = _tmp_3 != 0;
            final boolean _tmpHasShow;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasShow);
            _tmpHasShow = _tmp_4 != 0;
            final boolean _tmpHasSortBy;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasSortBy);
            _tmpHasSortBy = _tmp_5 != 0;
            final List<ResultObject> _tmpResults;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfResults)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfResults);
            }
            // Unlike getCachedLayoutItems, this query admits rows with NULL results, so the
            // converter may receive null here.
            _tmpResults = __converters.toJsonObjectList(_tmp_6);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmpLastUpdatedDate = null;
            } else {
              _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            }
            final String _tmpHelpNoteTitle;
            if (_cursor.isNull(_cursorIndexOfHelpNoteTitle)) {
              _tmpHelpNoteTitle = null;
            } else {
              _tmpHelpNoteTitle = _cursor.getString(_cursorIndexOfHelpNoteTitle);
            }
            final String _tmpHelpNoteDescription;
            if (_cursor.isNull(_cursorIndexOfHelpNoteDescription)) {
              _tmpHelpNoteDescription = null;
            } else {
              _tmpHelpNoteDescription = _cursor.getString(_cursorIndexOfHelpNoteDescription);
            }
            final boolean _tmpHasGenre;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasGenre);
            _tmpHasGenre = _tmp_7 != 0;
            final boolean _tmpHasBg;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasBg);
            _tmpHasBg = _tmp_8 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Rebuilt entities keep reloadable and results as stored, so callers can tell which of
            // the two conditions matched.
            _item = new LayoutItemEntity(_tmpId,_tmpTitle,_tmpBlurb,_tmpXref,_tmpVueType,_tmpResponseType,_tmpBookCoverType,_tmpHasMore,_tmpShowGenre,_tmpShowSubTitle,_tmpReloadable,_tmpHasShow,_tmpHasSortBy,_tmpResults,_tmpOrder,_tmpLastUpdatedDate,_tmpHelpNoteTitle,_tmpHelpNoteDescription,_tmpHasGenre,_tmpHasBg,_tmpType);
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
   * Runs the interface's default initLayoutItem inside one database transaction, so every DAO call
   * it makes commits together or rolls back together.
   */
  @Override
  public Object initLayoutItem(final LayoutItemEntity layoutItem,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the block finishes; if the block throws, the transaction is
    // rolled back and the exception reaches the caller.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LayoutItemDao.super.initLayoutItem(layoutItem, __cont), $completion);
  }

  /**
   * Runs the interface's default updateAll for the given type and items inside one transaction, so
   * readers never see a half-applied batch.
   */
  @Override
  public Object updateAll(final String type, final List<LayoutItemEntity> items,
      final Continuation<? super Unit> $completion) {
    // The continuation passed to the block comes from withTransaction, so the default body
    // suspends within the open transaction rather than outside it.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LayoutItemDao.super.updateAll(type, items, __cont), $completion);
  }

  /**
   * Returns the shared immutable empty list, so callers must not try to add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
