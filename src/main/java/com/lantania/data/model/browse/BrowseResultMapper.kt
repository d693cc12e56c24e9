/*
 * Converts a browse result entity into its model in one direction only. Pagination and each series
 * are passed through their own injected mappers, and the book cover type is copied unchanged.
 */
package com.lantania.data.model.browse

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.browse.BrowseResult

class BrowseResultMapper(
    private val paginationMapper: PaginationMapper,
    private val seriesMapper: SeriesMapper
) : Mapper<BrowseResultEntity, BrowseResult> {
    override fun mapToModel(type: BrowseResultEntity): BrowseResult = BrowseResult(
        pagination = paginationMapper.mapToModel(type.pagination),
        series = type.series.map { seriesMapper.mapToModel(it) },
        bookCoverType = type.bookCoverType
    )

    /**
     * Throws on every call, so only the entity-to-model direction may be used.
     */
    override fun mapFromModel(type: BrowseResult): BrowseResultEntity {
        throw UnsupportedOperationException()
    }
}
