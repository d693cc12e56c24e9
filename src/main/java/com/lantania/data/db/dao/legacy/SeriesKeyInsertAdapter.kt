package com.lantania.data.db.dao.legacy

import androidx.room.EntityInsertAdapter
import com.lantania.data.db.entity.legacy.SeriesKeyEntity
import p7.c_2

/**
 * Writes with INSERT OR REPLACE. When a row with the same key exists, SQLite deletes it and
 * inserts this one, so every column takes the entity's value.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class SeriesKeyInsertAdapter : EntityInsertAdapter<SeriesKeyEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `series_key` (`seriesId`,`mustPay`,`autoUnlock`,`autoUnlockPrice`,`timer_createdDate`,`timer_endDate`,`timer_interval`,`timer_enabled`,`totalTicketCnt`,`expireTicketType`,`expireTicketCnt`,`expireTicketDate`,`unusedKeyCnt`,`unusedMasterKeyCnt`,`remainingFreeKeyCnt`,`remainingKeyCnt`,`masterKeyAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes 1 to 17 follow the column list in createQuery. Reordering one side without
   * the other stores values in the wrong columns.
   */
  public override fun bind(statement: c_2, entity: SeriesKeyEntity) {
    val _tmpSeriesId: Long? = entity.seriesId
    if (_tmpSeriesId == null) {
      statement.c(1)
    } else {
      statement.a(1, _tmpSeriesId)
    }
    val _tmp: Int = if (entity.mustPay) 1 else 0
    statement.a(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.autoUnlock) 1 else 0
    statement.a(3, _tmp_1.toLong())
    statement.a(4, entity.autoUnlockPrice.toLong())
    val _tmpTimerCreatedDate: String? = entity.timerCreatedDate
    if (_tmpTimerCreatedDate == null) {
      statement.c(5)
    } else {
      statement.y(5, _tmpTimerCreatedDate)
    }
    val _tmpTimerEndDate: String? = entity.timerEndDate
    if (_tmpTimerEndDate == null) {
      statement.c(6)
    } else {
      statement.y(6, _tmpTimerEndDate)
    }
    val _tmpTimerInterval: Int? = entity.timerInterval
    if (_tmpTimerInterval == null) {
      statement.c(7)
    } else {
      statement.a(7, _tmpTimerInterval.toLong())
    }
    // Null stays NULL instead of becoming 0, which keeps the unset state distinct from disabled.
    val _tmp_2: Int? = entity.timerEnabled?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.c(8)
    } else {
      statement.a(8, _tmp_2.toLong())
    }
    statement.a(9, entity.totalTicketCnt.toLong())
    val _tmpExpireTicketType: String? = entity.expireTicketType
    if (_tmpExpireTicketType == null) {
      statement.c(10)
    } else {
      statement.y(10, _tmpExpireTicketType)
    }
    statement.a(11, entity.expireTicketCnt.toLong())
    val _tmpExpireTicketDate: String? = entity.expireTicketDate
    if (_tmpExpireTicketDate == null) {
      statement.c(12)
    } else {
      statement.y(12, _tmpExpireTicketDate)
    }
    statement.a(13, entity.unusedKeyCnt.toLong())
    statement.a(14, entity.unusedMasterKeyCnt.toLong())
    statement.a(15, entity.remainingFreeKeyCnt.toLong())
    statement.a(16, entity.remainingKeyCnt.toLong())
    val _tmp_3: Int = if (entity.masterKeyAvailable) 1 else 0
    statement.a(17, _tmp_3.toLong())
  }
}
