/*
 * Declares local storage of episodes keyed by series: a paged list observed as a Flow, two
 * lookups, and writes that report their outcome through Result instead of throwing.
 */
package com.lantania.data.repository.series

import com.lantania.data.LocalDataSource
import com.lantania.model.series.Episode
import kotlinx.coroutines.flow.Flow

interface EpisodeLocalDataSource : LocalDataSource {
    fun observeEpisodeList(seriesId: Long, pageNum: Int, pageSize: Int, descOrder: Boolean): Flow<List<Episode>>
    suspend fun getEpisode(seriesId: Long, episodeId: Long): Result<Episode>
    /**
     * This overload looks an episode up by scene number instead of by episode id; both overloads
     * need the series id.
     */
    suspend fun getEpisode(seriesId: Long, scene: Int): Result<Episode>

    suspend fun insertEpisode(seriesId: Long, episode: Episode): Result<Unit>
    suspend fun updateEpisode(seriesId: Long, episode: Episode): Result<Unit>
    suspend fun updateEpisodeList(seriesId: Long, episodeList: List<Episode>): Result<Unit>
    suspend fun markEpisodeAsRead(seriesId: Long, episodeId: Long): Result<Unit>

    suspend fun deleteAll(): Result<Unit>
}
