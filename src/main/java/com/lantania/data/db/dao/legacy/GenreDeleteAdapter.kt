/*
 * Binds only a GenreEntity's id into a DELETE on genres, so the DAO's delete removes the row
 * matched by id and ignores every other field.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import com.lantania.data.db.entity.legacy.GenreEntity
import androidx.sqlite.SQLiteStatement

@Suppress("DEPRECATION")
public class GenreDeleteAdapter :
    EntityDeleteOrUpdateAdapter<GenreEntity>() {
  public override fun createQuery(): String = "DELETE FROM `genres` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: GenreEntity) {
    statement.bindLong(1, entity.id)
  }
}
