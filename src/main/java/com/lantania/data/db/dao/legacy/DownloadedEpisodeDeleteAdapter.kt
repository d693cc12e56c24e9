/*
 * Supplies the DELETE statement the DAO runs for a downloaded episode entity, binding only its id,
 * so other field values never affect which row is matched.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity

// Deletes a downloaded episode row by its primary key.
class DownloadedEpisodeDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadedEpisodeEntity>() {
    override fun createQuery(): String = "DELETE FROM `download_episode` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: DownloadedEpisodeEntity) {
        // Fills the only placeholder; if no row has this id, SQLite deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.id)
    }
}
