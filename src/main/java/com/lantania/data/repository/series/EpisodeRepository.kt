/*
 * Declares the episode operations callers use; unlike the data sources, pages are addressed by a
 * single page number with no page size, and most calls return Result, while deleteAll returns
 * nothing and observeEpisodeList returns a Flow.
 */
package com.lantania.data.repository.series

import com.lantania.model.series.Episode
import kotlinx.coroutines.flow.Flow

interface EpisodeRepository {
    fun observeEpisodeList(seriesId: Long, page: Int, descOrder: Boolean): Flow<List<Episode>>
    suspend fun getEpisodeByScene(seriesId: Long, scene: Int): Result<Episode>
    suspend fun getEpisode(seriesId: Long, episodeId: Long, fetch: Boolean): Result<Episode>
    suspend fun getEpisodeList(seriesId: Long, page: Int, descOrder: Boolean): Result<List<Episode>>
    /**
     * locked defaults to true, and this returns Result<Boolean> where the remote counterpart
     * returns Result<Unit>.
     */
    suspend fun markEpisodeAsRead(seriesId: Long, episodeId: Long, locked: Boolean = true): Result<Boolean>
    suspend fun deleteAll()
    suspend fun getNovelEpisodeContent(sourceUrl: String, isEncrypted: Boolean): Result<String>
    suspend fun markEpisodeAsLike(seriesId: Long, episodeId: Long): Result<Unit>
    suspend fun unmarkLikeFromEpisode(seriesId: Long, episodeId: Long): Result<Unit>

    suspend fun reportEpisode(seriesId: Long, episodeId: Long, type: String): Result<Unit>
}
