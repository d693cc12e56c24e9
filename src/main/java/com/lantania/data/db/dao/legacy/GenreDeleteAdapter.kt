package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import com.lantania.data.db.entity.legacy.GenreEntity
import p7.c_2

@Suppress("DEPRECATION")
public class GenreDeleteAdapter :
    EntityDeleteOrUpdateAdapter<GenreEntity>() {
  /**
   * Only id is bound, so no other entity field affects which row is removed.
   */
  public override fun createQuery(): String = "DELETE FROM `genres` WHERE `id` = ?"

  public override fun bind(statement: c_2, entity: GenreEntity) {
    statement.a(1, entity.id)
  }
}
