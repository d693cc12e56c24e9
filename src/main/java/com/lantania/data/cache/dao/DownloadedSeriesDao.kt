/*
 * Keeps one row per series with downloaded content and summarizes each series as total versus
 * downloaded episode counts, either read once or observed as a Flow.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.cache.view.DownloadSeriesState
import com.lantania.data.model.download.DownloadedSeriesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedSeriesDao : BaseDao<DownloadedSeriesEntity> {

    /**
     * Builds the entity from the id alone and uses the ignore-on-conflict insert, so an existing
     * row for that series keeps its stored fields.
     */
    @Transaction
    suspend fun insertById(id: Long) {
        insertIfNotExist(DownloadedSeriesEntity(id = id))
    }

    @Query("delete from downloaded_series where series_id = :id")
    suspend fun deleteById(id: Long)

    @Query("select * from downloaded_series")
    suspend fun getAll(): List<DownloadedSeriesEntity>

    /**
     * Each row counts the series' cached series_episode rows and its downloaded_episode rows via
     * subqueries; e.g. 10 cached and 3 downloaded give episodesCount 10 and
     * downloadedEpisodesCount 3, ordered by when the series was downloaded.
     */
    @Transaction
    @Query("select ds.series_id as seriesId, ds.url as seriesImage, " +
            "ds.title as seriesName, ds.status as seriesStatus, " +
            "(select count(*) from series_episode as se where se.series_id = ds.series_id) as episodesCount, " +
            "(select count(*) from downloaded_episode as de where de.series_id = ds.series_id) as downloadedEpisodesCount from downloaded_series as ds" +
            " order by ds.downloaded_timestamp asc"
    )
    suspend fun getDownloadSeriesStateList(): List<DownloadSeriesState>

    @Transaction
    @Query("select ds.series_id as seriesId, ds.url as seriesImage, " +
            "ds.title as seriesName, ds.status as seriesStatus, " +
            "(select count(*) from series_episode as se where se.series_id = ds.series_id) as episodesCount, " +
            "(select count(*) from downloaded_episode as de where de.series_id = ds.series_id) as downloadedEpisodesCount from downloaded_series as ds" +
            " order by ds.downloaded_timestamp asc"
    )
    fun observeDownloadSeriesList(): Flow<List<DownloadSeriesState>>

}
