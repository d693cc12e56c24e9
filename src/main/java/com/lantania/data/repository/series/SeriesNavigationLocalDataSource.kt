/*
 * Declares local persistence for each series' navigation state and its episode list order flag.
 * Every call reports success or failure through Result.
 */
package com.lantania.data.repository.series

import com.lantania.data.LocalDataSource
import com.lantania.model.series.SeriesNavigation

interface SeriesNavigationLocalDataSource : LocalDataSource {
    suspend fun updateSeriesNavigation(seriesId: Long, navigation: SeriesNavigation): Result<Unit>
    suspend fun deleteAll(): Result<Unit>
    suspend fun changeEpisodeListOrder(seriesId: Long, descOrder: Boolean): Result<Unit>
    suspend fun isEpisodeDescOrder(seriesId: Long): Result<Boolean>
}
