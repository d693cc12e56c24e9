/*
 * Holds the DELETE that backs DownloadedSeriesDao_Impl.delete. The entity's id is bound as the
 * only parameter, and an id with no matching row removes nothing.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity

internal class DownloadedSeriesDeleteAdapter :
    EntityDeleteOrUpdateAdapter<DownloadedSeriesEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `download_series` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadedSeriesEntity) {
    statement.bindLong(1, entity.id)
  }
}
