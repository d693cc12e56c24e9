/*
 * Turns a decoded series page into the PagedSeriesList model, delegating pagination and each
 * series to their mappers and copying the flag and title unchanged.
 */
package com.lantania.data.model.series

import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.data.model.PaginationMapper
import com.lantania.model.series.PagedSeriesList

class PagedSeriesListMapper(
    private val paginationMapper: PaginationMapper,
    private val seriesMapper: SeriesMapper
) : SeriesEntityMapper<PagedSeriesListEntity, PagedSeriesList> {
    /**
     * Forwards with a null extra so both overloads share one mapping path.
     */
    override fun mapToModel(data: PagedSeriesListEntity): PagedSeriesList {
        return mapToModel(data, null)
    }

    /**
     * Passes extra unchanged to every series mapping; an empty series list gives an empty model
     * list.
     */
    override fun mapToModel(type: PagedSeriesListEntity, extra: String?): PagedSeriesList {
        return PagedSeriesList(
            pagination = paginationMapper.mapToModel(type.pagination),
            series = type.series.map { seriesMapper.mapToModel(it, extra) },
            bookCoverType = type.bookCoverType,
            title = type.title
        )
    }
}
