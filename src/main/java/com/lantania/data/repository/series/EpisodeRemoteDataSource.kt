/*
 * Declares the remote side of episode data; every call suspends and returns a Result, so failures
 * arrive as values the caller must check.
 */
package com.lantania.data.repository.series

import com.lantania.data.RemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Episode

interface EpisodeRemoteDataSource : RemoteDataSource {
    /**
     * Unlike the local source, which exposes a Flow of a plain list, this fetch returns one
     * PagedData result per call.
     */
    suspend fun getEpisodeList(
        seriesId: Long,
        pageNum: Int,
        pageSize: Int,
        descOrder: Boolean
    ): Result<PagedData<Episode>>

    suspend fun getEpisode(seriesId: Long, episodeId: Long): Result<Episode>

    suspend fun markEpisodeAsRead(seriesId: Long, episodeId: Long, locked: Boolean): Result<Unit>
    suspend fun getNovelEpisodeContent(sourceUrl: String, isEncrypted: Boolean): Result<String>
    suspend fun updateEpisodeLikeState(seriesId: Long, episodeId: Long, updateState: Boolean): Result<Unit>
    suspend fun reportEpisode(seriesId: Long, episodeId: Long, reason: String): Result<Unit>
}
