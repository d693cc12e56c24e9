/*
 * Declares local storage of hide marks for recently read series, with operations to record a mark,
 * check a series against its last read episode, and clear all marks.
 */
package com.lantania.data.repository.library

import com.lantania.data.LocalDataSource
import org.threeten.bp.OffsetDateTime

interface LibraryRecentLocalDataSource : LocalDataSource {
    suspend fun deleteAll(): Result<Unit>
    suspend fun isHiddenFromRecentRead(
        seriesId: Long, lastReadEpisodeId: Long?, lastReadEpisodeDate: OffsetDateTime?
    ): Boolean

    suspend fun hideRecentReadSeries(
        seriesId: Long, episodeId: Long, userId: Long
    ): Result<Unit>
}
