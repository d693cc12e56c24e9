/*
 * Fetches one page of liked episodes from the library service through safeApiCall and turns the
 * response into a PagedData of Episode models. Page and since are always sent, while series type
 * and sort are sent only when non-null. Mapping then runs on the default dispatcher, and each
 * episode also gets its series id and title from the raw item.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.series.EpisodeMapper
import com.lantania.data.repository.library.LibraryLikedEpisodeRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Episode
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.scope.CoroutineConfig

class LibraryLikedEpisodeRemoteDataSourceImpl @Inject constructor(
    private val service: LibraryService,
    private val episodeMapper: EpisodeMapper,
    private val paginationMapper: LegacyPaginationMapper
) : LibraryLikedEpisodeRemoteDataSource {

    override suspend fun getLikedEpisodeList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ): Result<PagedData<Episode>> = safeApiCall {
        service.getLibraryLikedEpisodeList(buildMap<String, Any> {
            this["page"] = pageNum
            this["since"] = since
            // A null filter adds no key, so the request carries no entry for it rather than a null
            // value.
            seriesType?.let { this["series_type"] = it }
            sortType?.let { this["sort"] = it }
        })
    }.let { result ->
        // The response is mapped to models on the default dispatcher
        withContext(CoroutineConfig.defaultDispatcher) {
            // Result.map transforms only a success; a failure from safeApiCall passes through
            // unchanged.
            result.map {
                PagedData(
                    paginationMapper.mapApiDataToModel(it.pagination),
                    it.episodes.map { data ->
                        episodeMapper.mapApiDataToModel(data).apply {
                            // Set after mapping, so these raw values replace whatever the mapper
                            // assigned to these fields.
                            this.seriesId = data.seriesId
                            this.seriesTitle = data.seriesTitle
                        }
                    })
            }
        }
    }
}
