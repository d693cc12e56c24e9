/*
 * Holds the plain UPDATE used as the fallback half of upsert. Both placeholders take the entity
 * id, so a matched row keeps its id unchanged.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity

internal class DownloadedSeriesUpdateAdapter :
    EntityDeleteOrUpdateAdapter<DownloadedSeriesEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `download_series` SET `id` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadedSeriesEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.id)
  }
}
