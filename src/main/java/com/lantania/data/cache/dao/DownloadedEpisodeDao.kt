/*
 * Tracks which episodes are stored for offline use and joins them with cached episode and
 * downloaded-series rows to build per-series download lists. Deletions go through deleteByIds,
 * which removes an episode and reports what remains for its series inside one transaction. The
 * joined list comes both as a one-shot suspend read and as a Flow that Room re-queries whenever
 * the involved tables change.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.cache.view.DownloadEpisodeState
import com.lantania.data.model.download.DownloadedEpisodeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedEpisodeDao : BaseDao<DownloadedEpisodeEntity> {

    @Query("select * from downloaded_episode")
    suspend fun getDownloadedEpisodeList(): List<DownloadedEpisodeEntity>

    /**
     * Looks up by episode_id, unlike findById below, which matches the row's own id column.
     */
    @Query("select * from downloaded_episode where episode_id = :id")
    suspend fun getDownloadedEpisode(id: Long): DownloadedEpisodeEntity?

    @Query("select * from downloaded_episode where id = :id")
    suspend fun findById(id: Long): DownloadedEpisodeEntity?

    @Query("delete from downloaded_episode where episode_id = :episodeId")
    suspend fun deleteByEpisodeId(episodeId: Long)

    /**
     * Delete and count run in one transaction, so the count reflects the deletion; a result of 0
     * means no downloaded episode row is left for seriesId.
     */
    @Transaction
    suspend fun deleteByIds(seriesId: Long, episodeId: Long): Int {
        deleteByEpisodeId(episodeId)
        return getRemainingEpisodeCount(seriesId)
    }

    @Query("select count(*) from downloaded_episode where series_id = :seriesId")
    suspend fun getRemainingEpisodeCount(seriesId: Long): Int

    /**
     * Inner joins drop any downloaded episode whose series_episode or downloaded_series row is
     * missing; rows come oldest download first.
     */
    @Transaction
    @Query("select se.id as episodeId, se.series_id as seriesId, " +
            "se.thumb as episodeImage, " +
            "ds.url as seriesImage, ds.title as seriesName, " +
            "ds.status as seriesStatus, se.scene as episodeScene, se.title as episodeName, " +
            "de.download_timestamp as downloadTimestamp from downloaded_episode " +
            "as de inner join series_episode as se on se.series_id = de.series_id " +
            "and se.id = de.episode_id inner join downloaded_series as ds on ds.series_id = se.series_id " +
            "where ds.series_id = :id order by de.download_timestamp asc"
    )
    suspend fun getDownloadedEpisodeListById(id: Long): List<DownloadEpisodeState>

    @Transaction
    @Query("select se.id as episodeId, se.series_id as seriesId, " +
            "se.thumb as episodeImage, " +
            "ds.url as seriesImage, ds.title as seriesName, " +
            "ds.status as seriesStatus, se.scene as episodeScene, se.title as episodeName, " +
            "de.download_timestamp as downloadTimestamp from downloaded_episode " +
            "as de inner join series_episode as se on se.series_id = de.series_id " +
            "and se.id = de.episode_id inner join downloaded_series as ds on ds.series_id = se.series_id " +
            "where ds.series_id = :id order by de.download_timestamp asc"
    )
    fun observeDownloadedEpisodeListById(id: Long): Flow<List<DownloadEpisodeState>>

}
