/*
 * Maps one page of series, together with its pagination, cover type and title, into
 * PagedSeriesList.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.PagedSeriesApiDataList
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.PagedSeriesList

class PagedSeriesListMapper(
    private val paginationMapper: LegacyPaginationMapper,
    private val seriesMapper: SeriesMapper
) : Mapper<PagedSeriesList, PagedSeriesApiDataList> {

    /**
     * Each series is mapped in order with the same xref, which defaults to null, and the results
     * are copied into a new ArrayList. Pagination goes through the legacy pagination mapper.
     */
    internal fun mapApiDataToModel(data: PagedSeriesApiDataList, xref: String? = null): PagedSeriesList =
        PagedSeriesList(
            pagination = paginationMapper.mapApiDataToModel(data.pagination),
            series = ArrayList(data.series.map { seriesMapper.mapApiDataToModel(it, xref) }),
            bookCoverType = data.bookCoverType,
            title = data.title
        )

    override fun mapApiDataToModel(data: PagedSeriesApiDataList): PagedSeriesList = mapApiDataToModel(data, null)
}
