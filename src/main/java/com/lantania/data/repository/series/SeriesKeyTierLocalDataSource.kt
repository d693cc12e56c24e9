/*
 * Declares local-store writes for series key state: ticket counts, episode unlock or purchase
 * marks with closing dates, the auto-unlock flag and rental expiry.
 */
package com.lantania.data.repository.series

import com.lantania.data.LocalDataSource
import org.threeten.bp.OffsetDateTime

interface SeriesKeyTierLocalDataSource : LocalDataSource {

    suspend fun updateSeriesKey(
        seriesId: Long,
        totalTicketCnt: Int,
        expireTicketCnt: Int,
        expireTicketDate: OffsetDateTime?
    ): Result<Unit>

    suspend fun updateEpisodeAsUnlocked(
        episodeId: Long,
        closingDate: OffsetDateTime?
    ): Result<Unit>

    /**
     * episodeId may be null; the repository passes through the same nullable id it sent to the
     * remote purchase.
     */
    suspend fun updateEpisodeAsPurchased(
        seriesId: Long,
        episodeId: Long?,
        keyCnt: Int,
        closingDate: OffsetDateTime?
    ): Result<Unit>

    suspend fun updateSeriesAutoUnlockState(seriesId: Long, updateState: Boolean): Result<Unit>

    suspend fun expireEpisodeRental(episodeId: Long): Result<Unit>
}
