/*
 * Room DAO for downloaded_series rows, which mark a series as having downloads. Raw rows are read
 * as a list, and joining with the series table yields DownloadSeriesState for display, once or as
 * a Flow.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity
import com.lantania.data.db.view.DownloadSeriesState
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedSeriesDao : BaseDao<DownloadedSeriesEntity> {
    @Query("SELECT * FROM downloaded_series")
    suspend fun getAll(): List<DownloadedSeriesEntity>

    /**
     * Because of the inner join, a download whose series row is missing is left out.
     */
    @Query("""SELECT download.seriesId, series.title, series.coverUrl, series.totalEpisodes FROM downloaded_series AS download INNER JOIN series ON download.seriesId = series.id""")
    suspend fun getDownloadSeriesStateList(): List<DownloadSeriesState>

    @Query("""SELECT download.seriesId, series.title, series.coverUrl, series.totalEpisodes FROM downloaded_series AS download INNER JOIN series ON download.seriesId = series.id""")
    fun observeDownloadSeriesList(): Flow<List<DownloadSeriesState>>

    @Transaction
    suspend fun insertById(seriesId: Long) {
        // An entity is built from the id alone and passed to BaseDao's insertIfNotExist.
        insertIfNotExist(DownloadedSeriesEntity(seriesId))
    }

    /**
     * Only the series row is removed here; its downloaded_episode rows are not touched.
     */
    @Query("DELETE FROM downloaded_series WHERE seriesId = :id")
    suspend fun deleteById(id: Long)
}
