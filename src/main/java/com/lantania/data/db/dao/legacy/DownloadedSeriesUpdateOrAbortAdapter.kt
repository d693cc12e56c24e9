/*
 * Holds the UPDATE OR ABORT that backs update. Both placeholders bind the same id, so the SET
 * writes the matched row's id back, and an unmatched id changes nothing.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity

internal class DownloadedSeriesUpdateOrAbortAdapter :
    EntityDeleteOrUpdateAdapter<DownloadedSeriesEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `download_series` SET `id` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadedSeriesEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.id)
  }
}
