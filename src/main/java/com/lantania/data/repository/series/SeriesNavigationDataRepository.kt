/*
 * Implements SeriesNavigationRepository by forwarding each call, with the same arguments, to the
 * injected SeriesNavigationLocalDataSource, and keeps no state of its own.
 */
package com.lantania.data.repository.series

import com.lantania.model.series.SeriesNavigation

class SeriesNavigationDataRepository(
    private val localDataSource: SeriesNavigationLocalDataSource
) : SeriesNavigationRepository {

    /**
     * The interface returns Unit here, so the Result from the local source is not passed on;
     * deleteAll below does the same.
     */
    override suspend fun updateSeriesNavigation(seriesId: Long, navigation: SeriesNavigation) {
        localDataSource.updateSeriesNavigation(seriesId, navigation)
    }

    override suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * The Result is returned unchanged, so local failures reach the caller.
     */
    override suspend fun changeEpisodeListOrder(seriesId: Long, descOrder: Boolean): Result<Unit> {
        return localDataSource.changeEpisodeListOrder(seriesId, descOrder)
    }

    override suspend fun isEpisodeDescOrder(seriesId: Long): Result<Boolean> {
        return localDataSource.isEpisodeDescOrder(seriesId)
    }

}
