/*
 * Stores and reads rows of the hidden_recent_read table through Room, using seriesId as the key in
 * every WHERE clause. The constructor builds one statement adapter per write style: replacing
 * insert, ignoring insert, delete, update and upsert. Each DAO method then runs one adapter or one
 * raw query inside performSuspending on a connection taken from __db. Reads pass (true, false) for
 * a read-only connection without a transaction, and writes pass (false, true) for a writable
 * transaction. In every adapter, the bind order must match the placeholder order of its SQL
 * string.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lantania.`data`.db.entity.HiddenRecentReadEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class HiddenRecentReadDao_Impl(
  __db: RoomDatabase,
) : HiddenRecentReadDao {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose key conflicts with a stored row
   * overwrites that row's lastReadEpisodeId, userId and hiddenDate.
   */
  private val __insertAdapterOfHiddenRecentReadEntity: EntityInsertAdapter<HiddenRecentReadEntity>

  /**
   * A second insert adapter using OR IGNORE. insertIfNotExist relies on it to keep an existing
   * conflicting row and silently drop the new one.
   */
  private val __insertAdapterOfHiddenRecentReadEntity_1: EntityInsertAdapter<HiddenRecentReadEntity>

  private val __deleteAdapterOfHiddenRecentReadEntity: EntityDeleteOrUpdateAdapter<HiddenRecentReadEntity>

  private val __updateAdapterOfHiddenRecentReadEntity: EntityDeleteOrUpdateAdapter<HiddenRecentReadEntity>

  private val __upsertAdapterOfHiddenRecentReadEntity: EntityUpsertAdapter<HiddenRecentReadEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHiddenRecentReadEntity = object :
        EntityInsertAdapter<HiddenRecentReadEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `hidden_recent_read` (`seriesId`,`lastReadEpisodeId`,`userId`,`hiddenDate`) VALUES (?,?,?,?)"

      // Placeholders 1 to 4 follow the column list order; hiddenDate is bound as text and the
      // other three columns as longs.
      protected override fun bind(statement: SQLiteStatement, entity: HiddenRecentReadEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.lastReadEpisodeId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.hiddenDate)
      }
    }
    this.__insertAdapterOfHiddenRecentReadEntity_1 = object :
        EntityInsertAdapter<HiddenRecentReadEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `hidden_recent_read` (`seriesId`,`lastReadEpisodeId`,`userId`,`hiddenDate`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HiddenRecentReadEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.lastReadEpisodeId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.hiddenDate)
      }
    }
    this.__deleteAdapterOfHiddenRecentReadEntity = object :
        EntityDeleteOrUpdateAdapter<HiddenRecentReadEntity>() {
      // Matches on seriesId only, so the entity's other fields play no part in choosing the row to
      // delete.
      protected override fun createQuery(): String = "DELETE FROM `hidden_recent_read` WHERE `seriesId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HiddenRecentReadEntity) {
        statement.bindLong(1, entity.seriesId)
      }
    }
    this.__updateAdapterOfHiddenRecentReadEntity = object :
        EntityDeleteOrUpdateAdapter<HiddenRecentReadEntity>() {
      // OR ABORT stops the statement on a constraint violation. seriesId is bound twice, as the
      // new value at 1 and as the WHERE key at 5, so this update never moves a row to another
      // series.
      protected override fun createQuery(): String = "UPDATE OR ABORT `hidden_recent_read` SET `seriesId` = ?,`lastReadEpisodeId` = ?,`userId` = ?,`hiddenDate` = ? WHERE `seriesId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HiddenRecentReadEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.lastReadEpisodeId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.hiddenDate)
        statement.bindLong(5, entity.seriesId)
      }
    }
    // Tries the plain INSERT first and falls back to the UPDATE keyed by seriesId when the insert
    // hits a uniqueness conflict, so one call either creates or refreshes the series row.
    this.__upsertAdapterOfHiddenRecentReadEntity =
        EntityUpsertAdapter<HiddenRecentReadEntity>(object :
          EntityInsertAdapter<HiddenRecentReadEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `hidden_recent_read` (`seriesId`,`lastReadEpisodeId`,`userId`,`hiddenDate`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HiddenRecentReadEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.lastReadEpisodeId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.hiddenDate)
      }
    }, object : EntityDeleteOrUpdateAdapter<HiddenRecentReadEntity>() {
      protected override fun createQuery(): String = "UPDATE `hidden_recent_read` SET `seriesId` = ?,`lastReadEpisodeId` = ?,`userId` = ?,`hiddenDate` = ? WHERE `seriesId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: HiddenRecentReadEntity) {
        statement.bindLong(1, entity.seriesId)
        statement.bindLong(2, entity.lastReadEpisodeId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.hiddenDate)
        statement.bindLong(5, entity.seriesId)
      }
    })
  }

  /**
   * Empties the whole table in a writable transaction; the finally block closes the statement even
   * when step throws.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM hidden_recent_read"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getHiddenRecentBySeriesId(seriesId: Long): HiddenRecentReadEntity? {
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM hidden_recent_read
        |        WHERE seriesId = ?
        |    
        """.trimMargin()
    // Opens a read-only connection with no transaction, because the method only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, seriesId)
        // Column positions are looked up by name because SELECT * fixes no order; a missing column
        // throws before any row is read.
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfLastReadEpisodeId: Int = getColumnIndexOrThrow(_stmt, "lastReadEpisodeId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHiddenDate: Int = getColumnIndexOrThrow(_stmt, "hiddenDate")
        val _result: HiddenRecentReadEntity?
        if (_stmt.step()) {
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpLastReadEpisodeId: Long
          _tmpLastReadEpisodeId = _stmt.getLong(_columnIndexOfLastReadEpisodeId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpHiddenDate: String
          // The text read here is stored as a non-null String in the entity's hiddenDate.
          _tmpHiddenDate = _stmt.getText(_columnIndexOfHiddenDate)
          _result = HiddenRecentReadEntity(_tmpSeriesId,_tmpLastReadEpisodeId,_tmpUserId,_tmpHiddenDate)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes at most the row whose seriesId equals obj.seriesId; no match leaves the table
   * unchanged.
   */
  public override suspend fun delete(obj: HiddenRecentReadEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfHiddenRecentReadEntity.handle(_connection, obj)
    }
  }

  /**
   * The whole vararg array is written inside one transaction, so an exception partway through
   * leaves none of the rows committed.
   */
  public override suspend fun insert(vararg obj: HiddenRecentReadEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfHiddenRecentReadEntity.insert(_connection, obj)
    }
  }

  /**
   * Rows whose key already exists are skipped without an error, and the rest are still inserted.
   */
  public override suspend fun insertIfNotExist(vararg obj: HiddenRecentReadEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfHiddenRecentReadEntity_1.insert(_connection, obj)
    }
  }

  /**
   * If no row has obj.seriesId, the UPDATE touches nothing and raises no error.
   */
  public override suspend fun update(obj: HiddenRecentReadEntity) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfHiddenRecentReadEntity.handle(_connection, obj)
    }
  }

  public override suspend fun upsert(obj: HiddenRecentReadEntity) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfHiddenRecentReadEntity.upsert(_connection, obj)
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to a long or to text, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
