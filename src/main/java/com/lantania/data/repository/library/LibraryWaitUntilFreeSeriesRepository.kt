/*
 * Domain contract for wait-until-free series. It takes a nullable content type and a Pagination,
 * and returns Result-wrapped pages, or Unit for a removal.
 */
package com.lantania.data.repository.library
import com.lantania.model.PagedData
import com.lantania.model.series.Series

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

interface LibraryWaitUntilFreeSeriesRepository {

    suspend fun getWaitUntilFreeSeriesList(
        type: SeriesContentType?,
        pagination: Pagination
    ): Result<PagedData<Series>>

    suspend fun removeWaitUntilFreeSeries(
        seriesId: Long
    ): Result<Unit>
}
