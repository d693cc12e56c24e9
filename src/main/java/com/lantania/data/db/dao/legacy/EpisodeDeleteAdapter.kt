/*
 * Deletes an `episodes` row matching only the entity's id, bound as the single statement
 * parameter; other fields are ignored.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.EpisodeEntity

internal class EpisodeDeleteAdapter : EntityDeleteOrUpdateAdapter<EpisodeEntity>() {
    public override fun createQuery(): String = "DELETE FROM `episodes` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: EpisodeEntity) {
        statement.bindLong(1, entity.id)
    }
}
