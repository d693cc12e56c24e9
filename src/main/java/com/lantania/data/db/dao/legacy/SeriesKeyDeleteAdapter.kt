/*
 * Deletes a series_key row by its seriesId and binds only that key, so the other fields of the
 * passed entity play no part in the match.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import com.lantania.data.db.entity.legacy.SeriesKeyEntity
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class SeriesKeyDeleteAdapter : EntityDeleteOrUpdateAdapter<SeriesKeyEntity>() {
  public override fun createQuery(): String = "DELETE FROM `series_key` WHERE `seriesId` = ?"

  public override fun bind(statement: SQLiteStatement, entity: SeriesKeyEntity) {
    val _tmpSeriesId: Long? = entity.seriesId
    // A null key binds NULL, and seriesId = NULL is never true in SQL, so no row is deleted.
    if (_tmpSeriesId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpSeriesId)
    }
  }
}
