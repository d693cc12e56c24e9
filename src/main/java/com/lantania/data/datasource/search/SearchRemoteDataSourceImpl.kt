/*
 * Fetches search data from SearchService and turns each response into domain models wrapped in
 * Result. Each method follows the same path: the service call runs inside safeApiCall, then
 * mapWithContext hands the response to a lambda. That lambda maps each item with
 * SearchResultMapper and, for paged endpoints, maps the pagination block with
 * LegacyPaginationMapper into PagedData. Items get a section string and a position index, except
 * trending results, which use the one-argument mapper call. The class holds no state beyond the
 * injected service and mappers, so its methods can be called in any order.
 */
package com.lantania.data.datasource.search

import com.lantania.data.api.service.SearchService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.search.SearchResultMapper
import com.lantania.data.repository.search.SearchRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.search.SearchResult
import com.lantania.model.search.TopSearchResult

class SearchRemoteDataSourceImpl(
    private val service: SearchService,
    val searchResultMapper: SearchResultMapper,
    val paginationMapper: LegacyPaginationMapper,
) : SearchRemoteDataSource {

    override suspend fun getSearchTrending(): Result<List<SearchResult>> =
        safeApiCall { service.getSearchTrending() }
            .mapWithContext { it.result.map { data -> searchResultMapper.mapApiDataToModel(data) } }

    override suspend fun getTopSearchResultList(query: String): Result<TopSearchResult> =
        safeApiCall {
            service.getSearchResult(query)
        }.mapWithContext {
            // Positions continue across the sections, so every item gets its overall index.
            val tops =
                it.tops.mapIndexed { index, data -> searchResultMapper.mapApiDataToModel(data, "SCH_ALL_TOP", index) }
            // Comics start where tops end. With 3 tops, the first comic gets index 3.
            val comics =
                it.comics.mapIndexed { index, data ->
                    searchResultMapper.mapApiDataToModel(
                        data,
                        "SCH_ALL_C",
                        index + tops.size
                    )
                }
            // The offset adds both earlier sections. With 3 tops and 2 comics, the first book gets
            // index 5.
            val books =
                it.books.mapIndexed { index, data ->
                    searchResultMapper.mapApiDataToModel(
                        data,
                        "SCH_ALL_N",
                        index + tops.size + comics.size
                    )
                }
            // People get null instead of a section string, as in searchPeople, but still take the
            // next block of indices.
            val people =
                it.people.mapIndexed { index, data ->
                    searchResultMapper.mapApiDataToModel(
                        data,
                        null,
                        index + tops.size + comics.size + books.size
                    )
                }
            // Tags come last, so their offset is the sum of all four earlier section sizes.
            val tags =
                it.tags.mapIndexed { index, data ->
                    searchResultMapper.mapApiDataToModel(
                        data,
                        "SCH_ALL_T",
                        index + tops.size + comics.size + books.size + people.size
                    )
                }
            // The constructor takes books before comics, the reverse of the indexing order. Books
            // are passed first yet hold the higher indices.
            TopSearchResult(tops, books, comics, people, tags)
        }

    override suspend fun searchComic(query: String, pageNum: Int): Result<PagedData<SearchResult>> =
        safeApiCall {
            service.getSearchComicsResult(query, pageNum)
        }.mapWithContext {
            // mapIndexed runs per response, so indices restart at 0 on every page. The first item
            // of page 2 is index 0 again.
            val pagination = paginationMapper.mapApiDataToModel(it.pagination)
            PagedData(pagination, it.result.mapIndexed { index, data ->
                searchResultMapper.mapApiDataToModel(
                    data,
                    "SCH_C",
                    index
                )
            })
        }

    override suspend fun searchNovels(query: String, pageNum: Int): Result<PagedData<SearchResult>> =
        safeApiCall {
            service.getSearchBooksResult(query, pageNum)
        }.mapWithContext {
            val pagination = paginationMapper.mapApiDataToModel(it.pagination)
            PagedData(
                pagination, it.result
                    .mapIndexed { index, data -> searchResultMapper.mapApiDataToModel(data, "SCH_N", index) }
            )
        }

    override suspend fun searchPeople(query: String, pageNum: Int): Result<PagedData<SearchResult>> =
        safeApiCall {
            service.getSearchPeopleResult(query, pageNum)
        }.mapWithContext {
            val pagination = paginationMapper.mapApiDataToModel(it.pagination)
            // As in the people section of the top search, the section string is null here.
            PagedData(pagination, it.result.mapIndexed { index, data -> searchResultMapper.mapApiDataToModel(data, null, index) })
        }

    override suspend fun searchSeriesByTag(query: String, pageNum: Int, since: Long, seriesType: String?): Result<PagedData<SearchResult>> =
        safeApiCall {
            service.getSearchTagResult(
                query,
                buildMap<String, Any> {
                    put("page", pageNum)
                    put("since", since)
                    seriesType?.let { put("types", seriesType) }
                }
            )
        }.mapWithContext {
            val pagination = paginationMapper.mapApiDataToModel(it.pagination)
            PagedData(pagination, it.result.mapIndexed { index, data -> searchResultMapper.mapApiDataToModel(data, "SCH_T", index) })
        }
}
