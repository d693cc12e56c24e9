/*
 * Wraps a search entity as a series result when it has a series, and otherwise as a user result,
 * passing an optional source and rank down to the nested mappers.
 */
package com.lantania.data.model.search

import com.lantania.data.mapper.Mapper
import com.lantania.model.search.SearchResult

class SearchResultMapper(
    private val seriesMapper: SearchResultSeriesMapper,
    private val userMapper: SearchResultUserMapper
) : Mapper<SearchResultEntity, SearchResult> {

    override fun mapToModel(data: SearchResultEntity): SearchResult {
        // A two-argument call picks the overload below, which has no default, so the rank stays
        // -1.
        return mapToModel(type = data, source = null)
    }

    /**
     * Throws IllegalArgumentException when both series and user are null.
     */
    fun mapToModel(type: SearchResultEntity, source: String?): SearchResult =
        type.series?.let { SearchResult.SeriesResult(seriesMapper.mapToModel(it, source)) }
            ?: SearchResult.UserResult(userMapper.mapToModel(requireNotNull(type.user)))

    fun mapToModel(type: SearchResultEntity, source: String?, rank: Int = -1): SearchResult =
        type.series?.let { SearchResult.SeriesResult(seriesMapper.mapToModel(it, source, rank)) }
            ?: SearchResult.UserResult(userMapper.mapToModel(requireNotNull(type.user), rank))


}
