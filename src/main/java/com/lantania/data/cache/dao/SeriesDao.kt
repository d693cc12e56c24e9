/*
 * Room access to cached series rows. Two Flow queries let callers observe one series or its
 * details by id, and they emit null while that id is absent. The two merge writes differ in which
 * side wins. insertOrUpdate takes the incoming entity but keeps local sort order and reading
 * progress. insertOrUpdateItem keeps the cached row and copies only summary fields onto it. Both
 * read and write in one transaction and insert the entity whole when no row exists.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.model.series.SeriesDetailsEntity
import com.lantania.data.model.series.SeriesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SeriesDao : BaseDao<SeriesEntity> {

    @Query("SELECT * FROM series WHERE id = :id")
    fun observeSeries(id: Long): Flow<SeriesEntity?>

    @Transaction
    @Query("SELECT * FROM series WHERE id = :id")
    fun observeSeriesDetails(id: Long): Flow<SeriesDetailsEntity?>

    @Query("SELECT * FROM series WHERE id = :id")
    suspend fun getSeriesEntity(id: Long): SeriesEntity?

    // Keeps the locally stored sort order and reading progress of an already cached series.
    @Transaction
    suspend fun insertOrUpdate(entity: SeriesEntity) {
        // For example, if the cached row has lastReadEpisodeId 7, the saved row keeps 7 and every
        // other column comes from the incoming entity.
        getSeriesEntity(entity.id)
            ?.let { cachedSeries ->
                entity.copy(
                    descOrder = cachedSeries.descOrder,
                    lastReadEpisodeId = cachedSeries.lastReadEpisodeId,
                    lastReadEpisodeScene = cachedSeries.lastReadEpisodeScene,
                    lastReadEpisodeTitle = cachedSeries.lastReadEpisodeTitle,
                    lastReadEpisodeDate = cachedSeries.lastReadEpisodeDate
                )
                    .also { update(it) }
            } ?: insert(entity)
    }

    // Refreshes only the summary fields of an already cached series.
    @Transaction
    suspend fun insertOrUpdateItem(entity: SeriesEntity) {
        // Here the cached row is the base, so unlisted columns keep their stored values. This
        // includes descOrder, reading progress and the bulk unlock discount fields.
        getSeriesEntity(entity.id)
            ?.let { cachedSeries ->
                cachedSeries.copy(
                    title = entity.title,
                    description = entity.description,
                    type = entity.type,
                    saleType = entity.saleType,
                    thumb = entity.thumb,
                    bookCoverUrl = entity.bookCoverUrl,
                    backgroundUrl = entity.backgroundUrl,
                    creators = entity.creators,
                    genre = entity.genre
                )
                    .also { update(it) }
            } ?: insert(entity)
    }

    /**
     * This clears all three discount columns together and leaves the rest of the row unchanged. It
     * matches nothing if the id is absent.
     */
    @Query("UPDATE series SET bulkUnlockDiscount = NULL, bulkUnlockDiscountExpirationTime = NULL, bulkUnlockMaxDiscount = NULL WHERE id = :id")
    suspend fun removeBulkUnlockDiscount(id: Long)
}
