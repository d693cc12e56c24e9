/*
 * Fetches series episodes over the network and turns the responses into domain models wrapped in
 * Result. Calls to SeriesService go through safeApiCall, and mapping of a successful result runs
 * on Dispatchers.Default, so that work stays off the calling thread. Novel episode text is instead
 * downloaded directly from a given URL with the injected OkHttpClient on Dispatchers.IO, and it is
 * passed through Decryptor when flagged as encrypted. The read, report and like actions only
 * forward to the service and return its Result<Unit>.
 */
package com.lantania.data.datasource.series

import com.lantania.data.api.service.SeriesService
import com.lantania.data.di.ClientType
import com.lantania.data.di.HttpClient
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.series.EpisodeMapper
import com.lantania.data.repository.series.EpisodeRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Episode
import com.lantania.security.Decryptor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class EpisodeRemoteDataSourceImpl @Inject constructor(
    @HttpClient(clientType = ClientType.DEFAULT) private val client: OkHttpClient,
    private val service: SeriesService,
    private val episodeMapper: EpisodeMapper,
    private val paginationMapper: LegacyPaginationMapper
): EpisodeRemoteDataSource {

    override suspend fun getEpisode(seriesId: Long, episodeId: Long): Result<Episode> {
        // A failed result passes through map untouched, so only successful data is mapped.
        return safeApiCall { service.getEpisode(seriesId, episodeId) }.let { result ->
            withContext(Dispatchers.Default) {
                result.map { episodeApiData ->
                    with(episodeMapper.mapApiDataToModel(episodeApiData)) {
                        // Each content item gets the seriesId and episodeId the caller asked for,
                        // replacing whatever the mapper set, so later code can trace content back
                        // to its episode.
                        copy(
                            contents = contents.map {
                                it.copy(seriesId = seriesId, episodeId = episodeId)
                            }
                        )
                    }
                }
            }
        }
    }

    override suspend fun getEpisodeList(
        seriesId: Long,
        pageNum: Int,
        pageSize: Int,
        descOrder: Boolean
    ): Result<PagedData<Episode>> {
        return safeApiCall {
            // pageNum, pageSize and descOrder become the query keys page, max_limit and desc; the
            // map is built inside safeApiCall's block.
            val queryParam = buildMap<String, Any> {
                put("page", pageNum)
                put("max_limit", pageSize)
                put("desc", descOrder)
            }
            service.getEpisodePagedList(seriesId, queryParam)
        }.let { result ->
            withContext(Dispatchers.Default) {
                // The pagination info and the episode list are mapped separately and combined into
                // one PagedData.
                result.map { pagedEpisodeApiDataList ->
                    PagedData(
                        paginationMapper.mapApiDataToModel(pagedEpisodeApiDataList.pagination),
                        pagedEpisodeApiDataList.episodes.map(episodeMapper::mapApiDataToModel)
                    )
                }
            }
        }
    }

    override suspend fun getNovelEpisodeContent(
        sourceUrl: String,
        isEncrypted: Boolean
    ): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(sourceUrl).build()
                // execute() blocks the thread, which is why this runs on Dispatchers.IO.
                val response = client.newCall(request).execute()
                // A response outside the 2xx range is closed and becomes a failure through the
                // throw below and the catch at the end.
                if (!response.isSuccessful) {
                    response.close()
                    throw NoSuchElementException()
                }
                // A missing body yields an empty string rather than a failure.
                val contents = response.body?.string() ?: ""

                if (isEncrypted) {
                    // Decryptor receives the source URL along with the downloaded text.
                    Result.success(Decryptor.load(sourceUrl, contents))
                } else {
                    Result.success(contents)
                }
            } catch (e: Throwable) {
                // Any exception from the request, from reading the body or from decryption is
                // returned as a failure instead of being thrown.
                Result.failure(e)
            }
        }
    }

    override suspend fun markEpisodeAsRead(seriesId: Long, episodeId: Long, locked: Boolean): Result<Unit> {
        return safeApiCall { service.markEpisodeAsRead(seriesId, episodeId, locked) }
    }

    override suspend fun reportEpisode(seriesId: Long, episodeId: Long, reason: String): Result<Unit> {
        return safeApiCall { service.reportEpisode(seriesId, episodeId, reason) }
    }

    override suspend fun updateEpisodeLikeState(seriesId: Long, episodeId: Long, updateState: Boolean): Result<Unit> {
        return safeApiCall {
            // true likes the episode, and false removes the like.
            if (updateState)
                service.markEpisodeAsLike(seriesId, episodeId)
            else
                service.unmarkLikeFromEpisode(seriesId, episodeId)
        }
    }
}
