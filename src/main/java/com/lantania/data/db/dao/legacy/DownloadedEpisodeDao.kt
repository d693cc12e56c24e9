/*
 * Room DAO for downloaded_episode rows, each linking a downloaded episode to its series. Lookups
 * by episode id return raw rows, while per-series queries join with the episode table to build
 * DownloadEpisodeState lists, once or as a Flow. Deletion goes through deleteByIds, which removes
 * one episode and reports how many downloads remain for that series.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity
import com.lantania.data.db.view.DownloadEpisodeState
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedEpisodeDao : BaseDao<DownloadedEpisodeEntity> {

    @Query("SELECT * FROM downloaded_episode WHERE episodeId = :episodeId")
    suspend fun getDownloadedEpisode(episodeId: Long): DownloadedEpisodeEntity?

    @Query("SELECT * FROM downloaded_episode")
    suspend fun getDownloadedEpisodeList(): List<DownloadedEpisodeEntity>

    /**
     * The inner join drops any download whose episode row is missing, and rows come back oldest
     * uploadDate first.
     */
    @Query("""SELECT download.episodeId, download.seriesId, episode.seriesId, episode.title, episode.uploadDate, episode.isActive, episode.viewCount, episode.shareUrl FROM downloaded_episode AS download 
         INNER JOIN episode ON download.episodeId = episode.id WHERE download.seriesId = :seriesId ORDER BY uploadDate ASC""")
    suspend fun getDownloadedEpisodeListById(seriesId: Long): List<DownloadEpisodeState>

    @Query("""SELECT download.episodeId, download.seriesId, episode.seriesId, episode.title, episode.uploadDate, episode.isActive, episode.viewCount, episode.shareUrl FROM downloaded_episode AS download 
         INNER JOIN episode ON download.episodeId = episode.id WHERE download.seriesId = :seriesId ORDER BY uploadDate ASC""")
    /**
     * The query is the same as getDownloadedEpisodeListById, but Room runs it again and emits a
     * new list whenever the queried tables change.
     */
    fun observeDownloadedEpisodeListById(seriesId: Long): Flow<List<DownloadEpisodeState>>

    @Query("SELECT * FROM downloaded_episode WHERE episodeId = :episodeId")
    suspend fun findById(episodeId: Long): DownloadedEpisodeEntity?

    @Transaction
    @Query("DELETE FROM downloaded_episode WHERE episodeId = :id")
    suspend fun deleteByEpisodeId(id: Long)

    /**
     * Only downloads that still have a matching episode row are counted, so orphaned rows do not
     * add to the total.
     */
    @Transaction
    @Query("""SELECT Count(*) FROM downloaded_episode INNER JOIN episode ON downloaded_episode.episodeId = episode.id WHERE downloaded_episode.seriesId = :seriesId""")
    suspend fun getRemainingEpisodeCount(seriesId: Long): Int

    /**
     * Because the delete and the recount run in one transaction, the returned count reflects this
     * deletion; for example, three downloads in a series leave two.
     */
    @Transaction
    suspend fun deleteByIds(seriesId: Long, episodeId: Long): Int {
        deleteByEpisodeId(episodeId)
        return getRemainingEpisodeCount(seriesId)
    }
}
