/*
 * Domain contract for updated series that takes model types rather than strings. Each call returns
 * a Result, so a failure comes back as a value.
 */
package com.lantania.data.repository.library

import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.series.Series
import com.lantania.model.browse.SeriesContentType

interface LibraryUpdatedRepository {
    suspend fun getUpdatedSeriesList(type: SeriesContentType?, pagination: Pagination): Result<PagedData<Series>>
    suspend fun markUpdatedSeriesAsRead(seriesId: Long): Result<Unit>
}
