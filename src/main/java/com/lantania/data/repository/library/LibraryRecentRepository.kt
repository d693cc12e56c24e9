/*
 * Declares the recent-read operations for callers: fetching the list, hiding one series at an
 * episode, and clearing everything.
 */
package com.lantania.data.repository.library

import com.lantania.model.series.Series

interface LibraryRecentRepository {
    suspend fun deleteAll()
    suspend fun getRecentReadSeriesList(userId: Long, since: Long): Result<List<Series>>
    suspend fun hideRecentReadSeries(
        userId: Long, seriesId: Long, episodeId: Long
    ): Result<Unit>
}
