/*
 * Repository contract for series navigation: updating and clearing return nothing, while changing
 * and querying the order return Result.
 */
package com.lantania.data.repository.series

import com.lantania.model.series.SeriesNavigation

interface SeriesNavigationRepository {
    suspend fun updateSeriesNavigation(seriesId : Long, navigation: SeriesNavigation)
    suspend fun deleteAll()
    suspend fun changeEpisodeListOrder(seriesId: Long, descOrder: Boolean): Result<Unit>
    suspend fun isEpisodeDescOrder(seriesId : Long): Result<Boolean>
}
