/*
 * Records series key counts and episode unlock, rental and purchase state in the local database
 * through two DAOs. Each method switches to the IO dispatcher and wraps its DAO calls in
 * runCatching, so a thrown exception comes back as a failed Result. Dates are passed to the DAOs
 * as UTC strings, and a null date selects the DAO overload that takes no date.
 */
package com.lantania.data.datasource.series

import com.lantania.data.db.dao.legacy.EpisodeDao
import com.lantania.data.db.dao.legacy.SeriesKeyDao
import com.lantania.data.extensions.toUTCString
import com.lantania.data.repository.series.SeriesKeyTierLocalDataSource
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

class SeriesKeyTierLocalDataSourceImpl(
    private val seriesKeyDao: SeriesKeyDao,
    private val episodeDao: EpisodeDao
) : SeriesKeyTierLocalDataSource {

    override suspend fun updateSeriesKey(
        seriesId: Long,
        totalTicketCnt: Int,
        expireTicketCnt: Int,
        expireTicketDate: OffsetDateTime?
    ): Result<Unit> = withContext(AppDispatchers.ioDispatcher) {
        runCatching {
            seriesKeyDao.updateSeriesKey(
                seriesId,
                totalTicketCnt,
                expireTicketCnt,
                expireTicketDate?.toUTCString()
            )
        }
    }

    override suspend fun updateSeriesAutoUnlockState(
        seriesId: Long,
        updateState: Boolean
    ): Result<Unit> = withContext(AppDispatchers.ioDispatcher) {
        runCatching {
            seriesKeyDao.updateSeriesAutoUnlock(seriesId, updateState)
        }
    }

    override suspend fun updateEpisodeAsUnlocked(
        episodeId: Long,
        closingDate: OffsetDateTime?
    ): Result<Unit> =
        withContext(AppDispatchers.ioDispatcher) {
            runCatching {
                closingDate?.let { episodeDao.updateEpisodeAsUnlocked(episodeId, it.toUTCString()) }
                    ?: episodeDao.updateEpisodeAsUnlocked(episodeId)
            }
        }

    override suspend fun expireEpisodeRental(episodeId: Long): Result<Unit> =
        withContext(AppDispatchers.ioDispatcher) {
            runCatching {
                episodeDao.expireEpisodeRental(episodeId)
            }
        }

    // update cache as purchased
    override suspend fun updateEpisodeAsPurchased(
        seriesId: Long,
        episodeId: Long?,
        keyCnt: Int,
        closingDate: OffsetDateTime?
    ): Result<Unit> =
        withContext(AppDispatchers.ioDispatcher) {
            runCatching {
                // The branch depends on episodeId and keyCnt: one key with an episode unlocks just
                // that episode, and more keys ask the DAO for a list of ids to unlock. For
                // example, episodeId 10 with keyCnt 3 queries with the series, 10 and 3, while a
                // null episodeId queries with only the series and count. Any other combination,
                // such as keyCnt 0, writes nothing.
                if (episodeId != null && keyCnt == 1) {
                    closingDate?.let { episodeDao.updateEpisodeAsUnlocked(episodeId, it.toUTCString()) }
                        ?: episodeDao.updateEpisodeAsUnlocked(episodeId)
                } else if (episodeId != null && keyCnt > 1) {
                    // When the DAO returns a null list, the let block is skipped and no update
                    // runs.
                    episodeDao.getEpisodeIdListToUnlock(
                        seriesId,
                        episodeId,
                        keyCnt
                    )?.let {
                        episodeDao.updateEpisodeAsUnlockedFromEpisodeIds(it)
                    }
                } else if (episodeId == null && keyCnt > 0) {
                    episodeDao.getEpisodeIdListToUnlock(seriesId, keyCnt)?.let {
                        episodeDao.updateEpisodeAsUnlockedFromEpisodeIds(it)
                    }
                }
                // The explicit Unit keeps the block's value Unit whichever branch ran, matching
                // Result<Unit>.
                Unit
            }
        }
}
