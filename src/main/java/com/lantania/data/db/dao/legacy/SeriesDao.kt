package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.SeriesDetailsEntity
import com.lantania.data.db.entity.legacy.SeriesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SeriesDao : BaseDao<SeriesEntity> {
    /**
     * Emits null while no series row has this id.
     */
    @Transaction
    @Query("SELECT * FROM series WHERE id = :id")
    fun observeSeriesDetails(id: Long): Flow<SeriesDetailsEntity?>

    @Query("SELECT * FROM series WHERE id = :id")
    fun observeSeries(id: Long): Flow<SeriesEntity?>

    @Query("SELECT * FROM series WHERE id = :id ")
    suspend fun getSeriesEntity(id: Long): SeriesEntity?

    @Transaction
    @Query("SELECT * FROM series WHERE id IN (:seriesIdList)")
    suspend fun getSeriesListOfWufNotification(seriesIdList: List<Long>): List<SeriesDetailsEntity>

    /**
     * Only the three bulk-sale columns change. An id with no row updates nothing.
     */
    @Query("UPDATE series SET inBulksaleUnlock = 0, bulkSaleTicketCnt = -1, bulkSaleCoinCnt = -1 WHERE id = :id")
    suspend fun removeBulkUnlockDiscount(id: Long)

    /**
     * Instead of using REPLACE conflict strategy which clears the [SeriesEntity],
     * this checks the existing entity based on the given [SeriesEntity.id].
     * If it doesn't exist, it inserts the new one, otherwise updating the new entity while keeping
     * the existing last read episode data and desc order.
     */
    @Transaction
    suspend fun insertOrUpdate(series: SeriesEntity) {
        // The read and the write share one transaction, so no other write can land between the
        // lookup and the update. A null lookup means no row exists yet, so the incoming series is
        // inserted as is.
        getSeriesEntity(series.id)?.let {
            val lastReadEpisodeId = it.lastReadEpisodeId
            val lastReadEpisodeScene = it.lastReadEpisodeScene
            val lastReadEpisodeTitle = it.lastReadEpisodeTitle
            val lastReadEpisodeDate = it.lastReadEpisodeDate

            // Every field comes from the incoming series except the last-read episode data and
            // descOrder, which keep their stored values.
            val newSeries = series.copy(
                lastReadEpisodeScene = lastReadEpisodeScene,
                lastReadEpisodeTitle = lastReadEpisodeTitle,
                lastReadEpisodeId = lastReadEpisodeId,
                lastReadEpisodeDate = lastReadEpisodeDate,
                descOrder = it.descOrder
            )

            update(newSeries)
        } ?: insert(series)
    }

    /**
     * Same with above [insertOrUpdate], however, this only updates the partial data according to the [SeriesEntity].
     * The [SeriesEntity] is treated like an item (not the detail data), thus only the title, description, type,
     * sale type, thumbnail, book cover, background, creators and genre are taken from it;
     * every other field of the existing entity is preserved.
     * Which means if you want to update one of the other fields, just use the standard update() method.
     *
     * If it doesn't exist, it inserts the new one, otherwise updating the existing entity while keeping the non-common fields.
     */
    @Transaction
    suspend fun insertOrUpdateItem(series: SeriesEntity) {
        getSeriesEntity(series.id)?.let {
            // Starts from the stored row, the reverse of insertOrUpdate, so any field not listed
            // here keeps its stored value.
            val newSeries = (it.copy(
                title = series.title,
                description = series.description,
                type = series.type,
                saleType = series.saleType,
                thumb = series.thumb,
                bookCoverUrl = series.bookCoverUrl,
                backgroundUrl = series.backgroundUrl,
                creators = series.creators,
                genre = series.genre
            ))
            update(newSeries)

        } ?: insert(series)
    }
}
