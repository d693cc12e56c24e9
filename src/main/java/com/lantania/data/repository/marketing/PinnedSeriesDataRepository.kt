/*
 * Reads and updates pinned series through PinnedSeriesService and maps each returned item with
 * SeriesMapper. Each call runs inside safeApiCall, so the outcome comes back as a Result.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.data.api.post.PinSeriesBody
import com.lantania.data.api.service.PinnedSeriesService
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.series.Series

class PinnedSeriesDataRepository(
    private val service: PinnedSeriesService,
    private val seriesMapper: SeriesMapper
) : PinnedSeriesRepository {

    override suspend fun getPinnedSeriesList(): Result<List<Series>> = safeApiCall {
        service.getPinnedSeriesList().map { seriesMapper.mapToModel(it) }
    }

    /**
     * Both ids go into one PinSeriesBody, collectionId first, and that body is sent in a single
     * call.
     */
    override suspend fun markSeriesAsPinned(collectionId: Long, seriesId: Long): Result<Unit> = safeApiCall {
        service.markSeriesAsPinned(PinSeriesBody(collectionId, seriesId))
    }
}
