/*
 * Binds a SeriesKeyEntity to an INSERT OR IGNORE over all 17 series_key columns, for writes where
 * an existing row must win. Each entity is bound to placeholders 1 to 17 in column-list order and
 * the statement is stepped. If the insert would break a uniqueness constraint, SQLite skips that
 * row without raising an error, so the stored values stay as they were. Binding follows the
 * replacing insert: Booleans become 1 or 0, and nullable values become NULL.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityInsertAdapter
import com.lantania.data.db.entity.legacy.SeriesKeyEntity
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class SeriesKeyInsertOrIgnoreAdapter : EntityInsertAdapter<SeriesKeyEntity>() {
  /**
   * IGNORE also applies to NOT NULL and CHECK violations, so a row that breaks those is dropped
   * quietly instead of throwing.
   */
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `series_key` (`seriesId`,`mustPay`,`autoUnlock`,`autoUnlockPrice`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`unusedKeyCnt`,`unusedMasterKeyCnt`,`remainingFreeKeyCnt`,`remainingKeyCnt`,`masterKeyAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: SeriesKeyEntity) {
    // The key is bound first because seriesId comes first in the column list; a null key becomes
    // NULL.
    val _tmpSeriesId: Long? = entity.seriesId
    if (_tmpSeriesId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpSeriesId)
    }
    val _tmp: Int = if (entity.mustPay) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.autoUnlock) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    statement.bindLong(4, entity.autoUnlockPrice.toLong())
    val _tmpTimerCreatedDate: String? = entity.timerCreatedDate
    if (_tmpTimerCreatedDate == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTimerCreatedDate)
    }
    val _tmpTimerEndDate: String? = entity.timerEndDate
    if (_tmpTimerEndDate == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpTimerEndDate)
    }
    val _tmpTimerInterval: Int? = entity.timerInterval
    if (_tmpTimerInterval == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpTimerInterval.toLong())
    }
    // A null timerEnabled stays NULL here, while true and false collapse to 1 and 0.
    val _tmp_2: Int? = entity.timerEnabled?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp_2.toLong())
    }
    statement.bindLong(9, entity.totalTicketCnt.toLong())
    val _tmpExpireTicketType: String? = entity.expireTicketType
    if (_tmpExpireTicketType == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpExpireTicketType)
    }
    // Counts are non-null Ints widened to Long, so these positions never bind NULL.
    statement.bindLong(11, entity.expireTicketCnt.toLong())
    val _tmpExpireTicketDate: String? = entity.expireTicketDate
    if (_tmpExpireTicketDate == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpExpireTicketDate)
    }
    statement.bindLong(13, entity.unusedKeyCnt.toLong())
    statement.bindLong(14, entity.unusedMasterKeyCnt.toLong())
    statement.bindLong(15, entity.remainingFreeKeyCnt.toLong())
    statement.bindLong(16, entity.remainingKeyCnt.toLong())
    // The last placeholder, 17, takes masterKeyAvailable as 1 or 0.
    val _tmp_3: Int = if (entity.masterKeyAvailable) 1 else 0
    statement.bindLong(17, _tmp_3.toLong())
  }
}
