/*
 * Turns a GenreEntity into an UPDATE OR ABORT on genres that rewrites all fifteen columns of the
 * row whose id matches, for the DAO's update. With OR ABORT, a constraint violation stops this
 * statement, undoes its own changes and raises an error. Earlier statements in the same
 * transaction stay in place until the caller rolls back. An id with no row changes nothing and
 * raises no error.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import com.lantania.data.db.entity.legacy.GenreEntity
import androidx.sqlite.SQLiteStatement

@Suppress("DEPRECATION")
public class GenreUpdateOrAbortAdapter :
    EntityDeleteOrUpdateAdapter<GenreEntity>() {
  /**
   * The SET list takes slots 1 to 15 and the WHERE clause takes slot 16.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `genres` SET `id` = ?,`abbr` = ?,`name` = ?,`books` = ?,`displayOrder` = ?,`groupId` = ?,`shortcut` = ?,`lastUpdatedDate` = ?,`artworkUrl` = ?,`description` = ?,`ugcArtworkUrl` = ?,`iconArtworkUrl` = ?,`series` = ?,`ugcSeries` = ?,`seriesCnt` = ? WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: GenreEntity) {
    // Slot 1 sets id to the same value that slot 16 matches on, so the id stays as it was.
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.abbr)
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpName)
    }
    // true is stored as 1 and false as 0.
    val _tmp: Int = if (entity.books) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmpDisplayOrder: Int? = entity.displayOrder
    if (_tmpDisplayOrder == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpDisplayOrder.toLong())
    }
    statement.bindLong(6, entity.groupId)
    val _tmp_1: Int = if (entity.shortcut) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
    val _tmpLastUpdatedDate: String? = entity.lastUpdatedDate
    if (_tmpLastUpdatedDate == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpLastUpdatedDate)
    }
    val _tmpArtworkUrl: String? = entity.artworkUrl
    if (_tmpArtworkUrl == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpArtworkUrl)
    }
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpDescription)
    }
    val _tmpUgcArtworkUrl: String? = entity.ugcArtworkUrl
    if (_tmpUgcArtworkUrl == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpUgcArtworkUrl)
    }
    val _tmpIconArtworkUrl: String? = entity.iconArtworkUrl
    if (_tmpIconArtworkUrl == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpIconArtworkUrl)
    }
    val _tmpSeries: String? = entity.series
    if (_tmpSeries == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpSeries)
    }
    val _tmpUgcSeries: String? = entity.ugcSeries
    if (_tmpUgcSeries == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpUgcSeries)
    }
    statement.bindLong(15, entity.seriesCnt.toLong())
    // Slot 16 selects the row and repeats entity.id, so this adapter cannot move a row to a new
    // id.
    statement.bindLong(16, entity.id)
  }
}
