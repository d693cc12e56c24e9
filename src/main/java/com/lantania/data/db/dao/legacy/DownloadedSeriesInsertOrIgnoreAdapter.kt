/*
 * Holds the INSERT OR IGNORE that backs insertIfNotExist. The entity id is bound once, and a row
 * whose id already exists is left untouched, with no error raised.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity

internal class DownloadedSeriesInsertOrIgnoreAdapter :
    EntityInsertAdapter<DownloadedSeriesEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `download_series` (`id`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadedSeriesEntity) {
    statement.bindLong(1, entity.id)
  }
}
