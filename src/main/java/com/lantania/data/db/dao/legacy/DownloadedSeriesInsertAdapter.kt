/*
 * Holds the plain INSERT used as the first half of upsert. A duplicate id raises a constraint
 * error, which the upsert adapter treats as its cue to update instead.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity

internal class DownloadedSeriesInsertAdapter : EntityInsertAdapter<DownloadedSeriesEntity>() {
  protected override fun createQuery(): String = "INSERT INTO `download_series` (`id`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadedSeriesEntity) {
    statement.bindLong(1, entity.id)
  }
}
