package com.lantania.data.repository.library

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

interface LibraryWaitUntilFreeSeriesRepository {

    /**
     * pagination.since is forwarded unchanged, and type and sort pass through without defaults.
     */
    suspend fun getWaitUntilFreeSeriesList(
        type: SeriesContentType?,
        pagination: Pagination
    ): Result<WaitUntilFree>

    suspend fun removeWaitUntilFreeSeries(
        seriesId: Long
    ): Result<EmptyResponse>
}
