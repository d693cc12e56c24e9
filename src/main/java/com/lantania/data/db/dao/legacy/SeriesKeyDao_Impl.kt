/*
 * Gives coroutine callers read and write access to the series_key table, keyed by seriesId. Every
 * write method runs inside performSuspending as a write transaction. The single lookup runs
 * read-only with no transaction. Whole-entity writes go through five adapter fields, which prepare
 * SQL from their createQuery and bind the entity by position. The lookup and the three targeted
 * updates prepare their own SQL, bind arguments in placeholder order and close the statement in a
 * finally block. Booleans travel as the integers 1 and 0, and nullable fields travel as SQL NULL.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import com.lantania.data.db.entity.legacy.SeriesKeyEntity
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

/**
 * Holds one RoomDatabase and creates its adapters once per DAO instance, then reuses them on every
 * call with the connection that performSuspending hands in.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class SeriesKeyDao_Impl(
  private val __db: RoomDatabase,
) : SeriesKeyDao {
  /**
   * Uses INSERT OR REPLACE, so insert overwrites a conflicting row instead of failing.
   */
  private val insertAdapter: EntityInsertAdapter<SeriesKeyEntity> = SeriesKeyInsertAdapter()

  /**
   * Uses INSERT OR IGNORE, so insertIfNotExist leaves an existing conflicting row untouched.
   */
  private val insertOrIgnoreAdapter: EntityInsertAdapter<SeriesKeyEntity> =
      SeriesKeyInsertOrIgnoreAdapter()

  /**
   * Matches rows on seriesId only; the other fields of the passed entity play no part in the
   * delete.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<SeriesKeyEntity> =
      SeriesKeyDeleteAdapter()

  /**
   * Rewrites every column of the row whose seriesId equals the entity's, and aborts on a
   * constraint violation.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<SeriesKeyEntity> =
      SeriesKeyUpdateAdapter()

  /**
   * Tries the plain INSERT first; when that fails on a primary-key or unique conflict, Room's
   * upsert adapter runs the plain UPDATE for the same entity instead.
   */
  private val upsertAdapter: EntityUpsertAdapter<SeriesKeyEntity> =
      EntityUpsertAdapter<SeriesKeyEntity>(SeriesKeyUpsertInsertAdapter(),
      SeriesKeyUpsertUpdateAdapter())

  /**
   * All entities are written in one transaction, so if one insert throws, the earlier ones from
   * the same call are rolled back; an empty argument list writes nothing.
   */
  override suspend fun insert(vararg obj: SeriesKeyEntity): Unit = performSuspending(__db, false, true, {
      _connection ->
    insertAdapter.insert(_connection, obj)
  })

  /**
   * Follows the same transaction rules as insert, but a conflicting entity is skipped silently
   * rather than replacing the stored row.
   */
  override suspend fun insertIfNotExist(vararg obj: SeriesKeyEntity): Unit = performSuspending(__db, false,
      true, { _connection ->
    insertOrIgnoreAdapter.insert(_connection, obj)
  })

  /**
   * Deletes the row keyed by obj.seriesId; when no row matches, nothing changes and no error is
   * raised.
   */
  override suspend fun delete(obj: SeriesKeyEntity): Unit = performSuspending(__db, false, true, {
      _connection ->
    deleteAdapter.handle(_connection, obj)
  })

  /**
   * Removes every row of series_key in one statement, because the DELETE has no WHERE clause.
   */
  override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM series_key"
    return performSuspending(__db, false, true, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; it returns no rows, so the result of step is not needed.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even if step throws.
        _stmt.close()
      }
    })
  }

  /**
   * Looks up one row by seriesId in a read-only call with no transaction, and returns null when no
   * row matches.
   */
  override suspend fun getSeriesKeyData(seriesId: Long): SeriesKeyEntity? {
    val _sql: String = "SELECT * FROM series_key WHERE seriesId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered from 1, so the single ? takes seriesId at index 1.
        _stmt.bindLong(_argIndex,
            seriesId)
        // Column positions are resolved by name from the statement, so SELECT * works whatever the
        // table's column order; a missing column throws here, before any row is read.
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt,
            "seriesId")
        val _columnIndexOfMustPay: Int = getColumnIndexOrThrow(_stmt,
            "mustPay")
        val _columnIndexOfAutoUnlock: Int = getColumnIndexOrThrow(_stmt,
            "autoUnlock")
        val _columnIndexOfAutoUnlockPrice: Int = getColumnIndexOrThrow(_stmt,
            "autoUnlockPrice")
        val _columnIndexOfTimerCreatedDate: Int = getColumnIndexOrThrow(_stmt,
            "timer_createdDate")
        val _columnIndexOfTimerEndDate: Int = getColumnIndexOrThrow(_stmt,
            "timer_endDate")
        val _columnIndexOfTimerInterval: Int = getColumnIndexOrThrow(_stmt,
            "timer_interval")
        val _columnIndexOfTimerEnabled: Int = getColumnIndexOrThrow(_stmt,
            "timer_enabled")
        val _columnIndexOfTotalTicketCnt: Int = getColumnIndexOrThrow(_stmt,
            "totalTicketCnt")
        val _columnIndexOfExpireTicketType: Int = getColumnIndexOrThrow(_stmt,
            "expireTicketType")
        val _columnIndexOfExpireTicketCnt: Int = getColumnIndexOrThrow(_stmt,
            "expireTicketCnt")
        val _columnIndexOfExpireTicketDate: Int = getColumnIndexOrThrow(_stmt,
            "expireTicketDate")
        val _columnIndexOfUnusedKeyCnt: Int = getColumnIndexOrThrow(_stmt,
            "unusedKeyCnt")
        val _columnIndexOfUnusedMasterKeyCnt: Int = getColumnIndexOrThrow(_stmt,
            "unusedMasterKeyCnt")
        val _columnIndexOfRemainingFreeKeyCnt: Int = getColumnIndexOrThrow(_stmt,
            "remainingFreeKeyCnt")
        val _columnIndexOfRemainingKeyCnt: Int = getColumnIndexOrThrow(_stmt,
            "remainingKeyCnt")
        val _columnIndexOfMasterKeyAvailable: Int = getColumnIndexOrThrow(_stmt,
            "masterKeyAvailable")
        val _result: SeriesKeyEntity?
        if (_stmt.step()) {
          val _tmpSeriesId: Long?
          if (_stmt.isNull(_columnIndexOfSeriesId)) {
            _tmpSeriesId = null
          } else {
            _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          }
          val _tmpMustPay: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any nonzero value reads as true: 1 or 2 gives
          // true, 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfMustPay).toInt()
          _tmpMustPay = _tmp != 0
          val _tmpAutoUnlock: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoUnlock).toInt()
          _tmpAutoUnlock = _tmp_1 != 0
          val _tmpAutoUnlockPrice: Int
          // toInt keeps only the low 32 bits of the stored long; for example, 4294967297 (2^32 +
          // 1) would read back as 1.
          _tmpAutoUnlockPrice = _stmt.getLong(_columnIndexOfAutoUnlockPrice).toInt()
          val _tmpTimerCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfTimerCreatedDate)) {
            _tmpTimerCreatedDate = null
          } else {
            _tmpTimerCreatedDate = _stmt.getText(_columnIndexOfTimerCreatedDate)
          }
          val _tmpTimerEndDate: String?
          if (_stmt.isNull(_columnIndexOfTimerEndDate)) {
            _tmpTimerEndDate = null
          } else {
            _tmpTimerEndDate = _stmt.getText(_columnIndexOfTimerEndDate)
          }
          val _tmpTimerInterval: Int?
          if (_stmt.isNull(_columnIndexOfTimerInterval)) {
            _tmpTimerInterval = null
          } else {
            _tmpTimerInterval = _stmt.getLong(_columnIndexOfTimerInterval).toInt()
          }
          val _tmpTimerEnabled: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfTimerEnabled)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfTimerEnabled).toInt()
          }
          _tmpTimerEnabled = _tmp_2?.let { it != 0 }
          val _tmpTotalTicketCnt: Int
          _tmpTotalTicketCnt = _stmt.getLong(_columnIndexOfTotalTicketCnt).toInt()
          val _tmpExpireTicketType: String?
          if (_stmt.isNull(_columnIndexOfExpireTicketType)) {
            _tmpExpireTicketType = null
          } else {
            _tmpExpireTicketType = _stmt.getText(_columnIndexOfExpireTicketType)
          }
          val _tmpExpireTicketCnt: Int
          _tmpExpireTicketCnt = _stmt.getLong(_columnIndexOfExpireTicketCnt).toInt()
          val _tmpExpireTicketDate: String?
          if (_stmt.isNull(_columnIndexOfExpireTicketDate)) {
            _tmpExpireTicketDate = null
          } else {
            _tmpExpireTicketDate = _stmt.getText(_columnIndexOfExpireTicketDate)
          }
          val _tmpUnusedKeyCnt: Int
          _tmpUnusedKeyCnt = _stmt.getLong(_columnIndexOfUnusedKeyCnt).toInt()
          val _tmpUnusedMasterKeyCnt: Int
          _tmpUnusedMasterKeyCnt = _stmt.getLong(_columnIndexOfUnusedMasterKeyCnt).toInt()
          val _tmpRemainingFreeKeyCnt: Int
          _tmpRemainingFreeKeyCnt = _stmt.getLong(_columnIndexOfRemainingFreeKeyCnt).toInt()
          val _tmpRemainingKeyCnt: Int
          _tmpRemainingKeyCnt = _stmt.getLong(_columnIndexOfRemainingKeyCnt).toInt()
          val _tmpMasterKeyAvailable: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfMasterKeyAvailable).toInt()
          _tmpMasterKeyAvailable = _tmp_3 != 0
          // Builds the entity by position, so any reordering of the constructor's parameters must
          // be mirrored in this argument list.
          _result =
              SeriesKeyEntity(_tmpSeriesId,_tmpMustPay,_tmpAutoUnlock,_tmpAutoUnlockPrice,_tmpTimerCreatedDate,_tmpTimerEndDate,_tmpTimerInterval,_tmpTimerEnabled,_tmpTotalTicketCnt,_tmpExpireTicketType,_tmpExpireTicketCnt,_tmpExpireTicketDate,_tmpUnusedKeyCnt,_tmpUnusedMasterKeyCnt,_tmpRemainingFreeKeyCnt,_tmpRemainingKeyCnt,_tmpMasterKeyAvailable)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether a row was found, not found, or mapping threw.
        _stmt.close()
      }
    })
  }

  /**
   * Tries an insert first and falls back to an update on conflict, both in the same write
   * transaction.
   */
  override suspend fun upsert(obj: SeriesKeyEntity): Unit = performSuspending(__db, false, true, { _connection
      ->
    upsertAdapter.upsert(_connection, obj)
  })

  /**
   * Updates the row whose seriesId matches obj; if seriesId is null, WHERE seriesId = NULL matches
   * nothing and no row changes.
   */
  override suspend fun update(obj: SeriesKeyEntity): Unit = performSuspending(__db, false, true, {
      _connection ->
    updateAdapter.handle(_connection, obj)
  })

  /**
   * Changes only autoUnlock for one series and leaves all other columns as they are; an unknown
   * seriesId updates zero rows without error.
   */
  override suspend fun updateSeriesAutoUnlock(seriesId: Long, state: Boolean): Unit = performSuspending(__db,
      false, true, { _connection ->
    val _sql: String = """
        |
        |        UPDATE series_key
        |        SET autoUnlock = ?
        |        WHERE seriesId = ?
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // true is stored as 1 and false as 0, the same encoding the read path decodes.
      val _tmp: Long = if (state) 1L else 0L
      _stmt.bindLong(_argIndex, _tmp)
      // Index 2 is the WHERE placeholder, which follows the single SET value.
      _argIndex = 2
      _stmt.bindLong(_argIndex, seriesId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Replaces the three ticket fields of one series and leaves the key counts and timer columns
   * unchanged.
   */
  override suspend fun updateSeriesKey(
    seriesId: Long,
    totalTicketCnt: Int,
    expireTicketCnt: Int,
    expireTicketDate: String?,
  ): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = """
        |
        |        UPDATE series_key
        |        SET
        |            totalTicketCnt = ?,
        |            expireTicketCnt = ?,
        |            expireTicketDate = ?
        |        WHERE
        |            seriesId = ?
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, totalTicketCnt.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, expireTicketCnt.toLong())
      _argIndex = 3
      // A null expireTicketDate is bound as SQL NULL, which clears the stored date.
      if (expireTicketDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, expireTicketDate)
      }
      // seriesId goes last because its placeholder sits in the WHERE clause after the three SET
      // values.
      _argIndex = 4
      _stmt.bindLong(_argIndex, seriesId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Writes the four timer columns of one series in a single statement; the enabled flag is always
   * stored here as 1 or 0, never NULL, even though the read path accepts NULL.
   */
  override suspend fun updateSeriesKeyTimer(
    seriesId: Long,
    enabled: Boolean,
    interval: Int,
    createdDate: String?,
    endDate: String?,
  ): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = """
        |
        |        UPDATE series_key
        |        SET 
        |            timer_enabled = ?, 
        |            timer_interval = ?, 
        |            timer_createdDate = ?, 
        |            timer_endDate = ?
        |        WHERE 
        |            seriesId = ?
        |    
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Long = if (enabled) 1L else 0L
      _stmt.bindLong(_argIndex, _tmp)
      _argIndex = 2
      _stmt.bindLong(_argIndex, interval.toLong())
      _argIndex = 3
      // Passing null for either date clears that column rather than leaving it unchanged.
      if (createdDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, createdDate)
      }
      _argIndex = 4
      if (endDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, endDate)
      }
      // Index 5 is the WHERE placeholder that follows the four SET values.
      _argIndex = 5
      _stmt.bindLong(_argIndex, seriesId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  public companion object {
    // No type converters are needed, since every entity field maps directly to an integer, text or
    // NULL column.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
