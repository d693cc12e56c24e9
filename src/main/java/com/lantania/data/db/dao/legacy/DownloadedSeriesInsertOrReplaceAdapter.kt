/*
 * Holds the INSERT OR REPLACE that backs insert. When the id already exists, SQLite deletes the
 * old row and writes a new one with that id.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity

internal class DownloadedSeriesInsertOrReplaceAdapter :
    EntityInsertAdapter<DownloadedSeriesEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `download_series` (`id`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadedSeriesEntity) {
    statement.bindLong(1, entity.id)
  }
}
