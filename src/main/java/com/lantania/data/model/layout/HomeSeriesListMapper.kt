/*
 * Converts a decoded HomeSeriesListEntity into a PagedSeriesList, sending its pagination and each
 * of its series through the injected mappers.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.Pagination
import com.lantania.model.series.PagedSeriesList

class HomeSeriesListMapper(private val seriesItemMapper: SeriesMapper, private val paginationMapper: PaginationMapper) :
    SeriesEntityMapper<HomeSeriesListEntity, PagedSeriesList> {
    /**
     * With no action given, this delegates with null, so both overloads build the list the same
     * way.
     */
    override fun mapToModel(data: HomeSeriesListEntity): PagedSeriesList = mapToModel(data, null)

    override fun mapToModel(type: HomeSeriesListEntity, action: String?): PagedSeriesList =
        with(type) {
            // A missing pagination falls back to a default Pagination(); the series keep their
            // order, and each is mapped with the same action.
            PagedSeriesList(
                pagination?.let { paginationMapper.mapToModel(it) } ?: Pagination(),
                series.map { seriesItemMapper.mapToModel(it, action) },
                bookCoverType,
                title
            )
        }
}
