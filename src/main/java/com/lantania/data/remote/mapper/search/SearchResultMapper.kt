/*
 * Turns one search hit from the API into a SearchResult. It takes the series branch whenever
 * series data is present and the user branch otherwise, and each branch is built by its own
 * injected mapper. The overloads differ only in whether a list position is passed down.
 */
package com.lantania.data.remote.mapper.search

import com.lantania.data.api.model.search.SearchResultApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.search.SearchResult

class SearchResultMapper(
    private val searchResultSeriesMapper: SearchResultSeriesMapper,
    private val searchResultUserMapper: SearchResultUserMapper
) : Mapper<SearchResult, SearchResultApiData> {
    /**
     * Passes ordNum to both inner mappers. If both series and user are null, it throws
     * IllegalArgumentException without a message.
     */
    fun mapApiDataToModel(data: SearchResultApiData, xref: String?, ordNum: Int = -1): SearchResult {
        val series = data.series
        return when {
            series != null -> {
                SearchResult.SeriesResult(searchResultSeriesMapper.mapToModel(series, xref, ordNum))
            }
            else -> {
                val user = data.user ?: throw IllegalArgumentException()
                SearchResult.UserResult(searchResultUserMapper.mapToModel(user, ordNum))
            }
        }
    }

    fun mapApiDataToModel(data: SearchResultApiData, xref: String?): SearchResult {
        val series = data.series
        return when {
            series != null -> {
                SearchResult.SeriesResult(searchResultSeriesMapper.mapToModel(series, xref))
            }
            else -> {
                val user = data.user ?: throw IllegalArgumentException()
                SearchResult.UserResult(searchResultUserMapper.mapApiDataToModel(user))
            }
        }
    }

    /**
     * Resolves to the two-argument overload, so the result carries no reference and ordNum -1.
     */
    override fun mapApiDataToModel(data: SearchResultApiData): SearchResult = mapApiDataToModel(data, null)
}
