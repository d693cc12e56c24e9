/*
 * Declares the subscribed-series query that callers use, taking model types instead of the raw
 * strings the remote source expects.
 */
package com.lantania.data.repository.library
import com.lantania.model.PagedData
import com.lantania.model.series.Series

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

interface LibrarySubscribedRepository {
    suspend fun getSubscribedSeriesList(
        type: SeriesContentType?,
        pagination: Pagination
    ): Result<PagedData<Series>>
}
