/*
 * Combines a local episode cache with a remote episode service, reading through the cache and
 * writing remote results back into it. Single episodes and episode pages are fetched remotely and
 * then stored locally, while observers watch only the local store, so fetched pages reach them
 * through the cache. Like and read changes go to the remote source first and touch the local copy
 * only after that call succeeds. Novel content and reports pass straight to the remote source.
 */
package com.lantania.data.repository.series

import com.lantania.model.PagedData
import com.lantania.model.series.Episode
import kotlinx.coroutines.flow.Flow

class EpisodeDataRepository(
    private val localDataSource: EpisodeLocalDataSource,
    private val remoteDataSource: EpisodeRemoteDataSource,
) : EpisodeRepository {

    override suspend fun getEpisode(
        seriesId: Long,
        episodeId: Long,
        fetch: Boolean
    ): Result<Episode> {
        // With fetch false the cache is tried first; with fetch true the remote call runs directly
        // and any exception it throws propagates instead of becoming a failed Result.
        if (!fetch) {
            val localResult = localDataSource.getEpisode(seriesId, episodeId)
            if (localResult.isSuccess) return localResult
            // Local lookup failed: fall back to the remote source and cache the result
            return try {
                remoteDataSource.getEpisode(seriesId, episodeId)
                    .onSuccess {
                        localDataSource.insertEpisode(seriesId, it)
                    }
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        return remoteDataSource.getEpisode(seriesId, episodeId)
            .onSuccess {
                localDataSource.insertEpisode(seriesId, it)
            }
    }

    /**
     * Answered only from the local store, so an episode that was never cached yields the local
     * source's failure.
     */
    override suspend fun getEpisodeByScene(
        seriesId: Long,
        scene: Int
    ): Result<Episode> = localDataSource.getEpisode(seriesId, scene)

    override suspend fun getEpisodeList(
        seriesId: Long,
        page: Int,
        descOrder: Boolean
    ): Result<List<Episode>> {
        return try {
            // Pages hold at most 20 episodes; getOrThrow makes a failed cache update throw, and
            // the catch turns it into a failed Result even though the remote call succeeded.
            remoteDataSource.getEpisodeList(seriesId, page, EPISODE_LIST_MAX_LIMIT, descOrder)
                .map { it.data }
                .onSuccess { episodeList ->
                    localDataSource.updateEpisodeList(seriesId, episodeList).getOrThrow()
                }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun observeEpisodeList(
        seriesId: Long,
        page: Int,
        descOrder: Boolean
    ): Flow<List<Episode>> {
        // Uses the same limit of 20, so observed pages line up with pages written by
        // getEpisodeList.
        return localDataSource.observeEpisodeList(
            seriesId,
            page,
            EPISODE_LIST_MAX_LIMIT,
            descOrder
        )
    }

    override suspend fun getNovelEpisodeContent(
        sourceUrl: String,
        isEncrypted: Boolean
    ): Result<String> = remoteDataSource.getNovelEpisodeContent(sourceUrl, isEncrypted)

    override suspend fun reportEpisode(seriesId: Long, episodeId: Long, type: String): Result<Unit> =
        remoteDataSource.reportEpisode(seriesId, episodeId, type)

    override suspend fun markEpisodeAsLike(seriesId: Long, episodeId: Long): Result<Unit> {
        val remoteResult = remoteDataSource.updateEpisodeLikeState(seriesId, episodeId, true)
        // Local state changes only after the server accepts the like.
        if (remoteResult.isFailure) return remoteResult

        // If the episode is cached, its count rises by one, for example 5 to 6; an uncached
        // episode is left alone.
        localDataSource.getEpisode(seriesId, episodeId).getOrNull()?.also {
            val updated = it.copy(likeCnt = it.likeCnt + 1, liked = true)
            localDataSource.updateEpisode(seriesId, updated)
        }
        return remoteResult
    }

    override suspend fun markEpisodeAsRead(
        seriesId: Long,
        episodeId: Long,
        locked: Boolean
    ): Result<Boolean> {
        val result = remoteDataSource.markEpisodeAsRead(seriesId, episodeId, locked)
        if (result.isSuccess) {
            localDataSource.markEpisodeAsRead(seriesId, episodeId)
        }
        // Always returns success; the Boolean reports whether the remote call succeeded, so a
        // remote failure becomes success(false).
        return Result.success(result.isSuccess)
    }

    override suspend fun unmarkLikeFromEpisode(seriesId: Long, episodeId: Long): Result<Unit> {
        val remoteResult = remoteDataSource.updateEpisodeLikeState(seriesId, episodeId, false)
        if (remoteResult.isFailure) return remoteResult

        localDataSource.getEpisode(seriesId, episodeId).getOrNull()?.also {
            // Mirror of liking: a cached count of 5 becomes 4 and liked turns false.
            val updated = it.copy(likeCnt = it.likeCnt - 1, liked = false)
            localDataSource.updateEpisode(seriesId, updated)
        }
        return remoteResult
    }

    /**
     * Clears only the local store; the remote source is not touched.
     */
    override suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

    companion object {
        private const val EPISODE_LIST_MAX_LIMIT = 20
    }
}
