/*
 * Caches genres split by a hidden flag and ordered by their display value, and reports the newest
 * updated_at across all genres or those of one flag.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.model.genre.GenreEntity

@Dao
interface GenreDao : BaseDao<GenreEntity> {

    /**
     * Counts genres whose display value is 0; a result of 0 means every row has a nonzero display.
     */
    @Query("select count(*) from genre where display = 0")
    suspend fun noDisplayOrderRows(): Int

    /**
     * Returns the genre with the lowest display value for this hidden flag, or null when none has it.
     */
    @Query("select * from genre where hidden = :hidden order by display LIMIT 1")
    suspend fun getFirstGenre(hidden: Boolean): GenreEntity?

    @Query("select * from genre where hidden = :hidden order by display")
    suspend fun getGenreList(hidden: Boolean): List<GenreEntity>

    @Query("delete from genre")
    suspend fun deleteAll()

    @Query("delete from genre where hidden = :hidden")
    suspend fun deleteAll(hidden: Boolean)

    /**
     * max over no rows yields null, so an empty table returns null rather than 0.
     */
    @Query("select max(updated_at) from genre")
    suspend fun getLastUpdatedDate(): Long?

    @Query("select max(updated_at) from genre where hidden = :hidden")
    suspend fun getLastUpdatedDate(hidden: Boolean): Long?

}
