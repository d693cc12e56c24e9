/*
 * Room data-access interface for genres, split into two sets by the novelGenre flag; genre lists,
 * the first genre, one delete and one update-date query take that flag, and lists follow the
 * `order` column.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.GenreEntity

@Dao
interface GenreDao : BaseDao<GenreEntity> {

    /**
     * MAX returns null on an empty table, hence the nullable Long.
     */
    @Query("SELECT MAX(updatedDate) FROM GenreEntity")
    suspend fun getLastUpdatedDate(): Long?

    @Query("SELECT * FROM GenreEntity WHERE novelGenre = :novelGenre ORDER BY `order`")
    suspend fun getGenreList(novelGenre: Boolean): List<GenreEntity>

    @Query("SELECT MAX(updatedDate) FROM GenreEntity WHERE novelGenre = :novelGenre")
    suspend fun getLastUpdatedDate(novelGenre: Boolean): Long?

    @Query("SELECT * FROM GenreEntity WHERE novelGenre = :novelGenre ORDER BY `order` LIMIT 1")
    suspend fun getFirstGenre(novelGenre: Boolean): GenreEntity?

    @Query("DELETE FROM GenreEntity WHERE novelGenre = :novelGenre")
    suspend fun deleteAll(novelGenre: Boolean)

    /**
     * Counts rows whose `order` is blank after trimming; null values are not counted.
     */
    @Query("SELECT COUNT(*) FROM GenreEntity WHERE TRIM(`order`) = ''")
    suspend fun noDisplayOrderRows(): Int

    @Query("SELECT * FROM GenreEntity WHERE id = :id LIMIT 1")
    suspend fun getGenre(id: Long): GenreEntity?

    @Query("DELETE FROM GenreEntity")
    suspend fun deleteAll()
}
