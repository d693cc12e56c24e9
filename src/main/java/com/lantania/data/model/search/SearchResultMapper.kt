package com.lantania.data.model.search

import com.lantania.data.mapper.Mapper
import com.lantania.model.search.SearchResult

class SearchResultMapper(
    private val seriesMapper: SearchResultSeriesMapper,
    private val userMapper: SearchResultUserMapper
) : Mapper<SearchResultEntity, SearchResult> {

    /**
     * A mapped series gets a null source and rank -1.
     */
    override fun mapToModel(data: SearchResultEntity): SearchResult {
        return mapToModel(type = data, source = null)
    }

    fun mapToModel(type: SearchResultEntity, source: String?) = SearchResult(
        series = type.series?.let { seriesMapper.mapToModel(it, source) },
        user = type.user?.let { userMapper.mapToModel(it) }
    )

    /**
     * A two-argument call resolves to the overload above; here the same rank reaches both the
     * series and user mappers.
     */
    fun mapToModel(type: SearchResultEntity, source: String?, rank: Int = -1) = SearchResult(
        series = type.series?.let { seriesMapper.mapToModel(it, source, rank) },
        user = type.user?.let { userMapper.mapToModel(it, rank) }
    )

}
