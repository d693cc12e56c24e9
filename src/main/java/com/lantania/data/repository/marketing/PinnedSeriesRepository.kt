/*
 * Suspend contract for listing pinned series and pinning a series within a collection, with
 * Result-wrapped outcomes.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.model.series.Series

interface PinnedSeriesRepository {
    suspend fun getPinnedSeriesList(): Result<List<Series>>
    suspend fun markSeriesAsPinned(collectionId: Long, seriesId: Long): Result<Unit>
}
