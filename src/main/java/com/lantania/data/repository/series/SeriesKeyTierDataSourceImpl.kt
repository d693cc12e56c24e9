/*
 * Unlocks series episodes by combining remote calls with writes to the local episode and
 * series-key cache, then turns the server reply into an UnlockStatus. Each remote operation runs
 * inside safeApiCall, and its Result is what the caller receives. Cache writes happen in an also
 * block only after the server has replied, so a request that throws leaves the cache as it was.
 * Mapping to the model runs after those writes. updateEpisodeAsUnlocked is the only path that
 * touches the cache without contacting the server.
 */
package com.lantania.data.repository.series

import com.lantania.data.Result
import com.lantania.data.api.post.UnlockBody
import com.lantania.data.api.service.SeriesService
import com.lantania.data.api.service.UserService
import com.lantania.data.cache.dao.EpisodeDao
import com.lantania.data.cache.dao.SeriesKeyDataDao
import com.lantania.data.extensions.mapToDateTime
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.purchase.BalanceStatusMapper
import com.lantania.data.model.purchase.KeyTierMapper
import com.lantania.model.purchase.BalanceStatus
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.UnlockStatus
import com.lantania.model.series.UsedKeyType

internal class SeriesKeyTierDataSourceImpl(
    private val userService: UserService,
    private val seriesService: SeriesService,
    private val episodeDao: EpisodeDao,
    private val keyDataDao: SeriesKeyDataDao,
    private val keyTierMapper: KeyTierMapper,
    private val balanceStatusMapper: BalanceStatusMapper
) : SeriesKeyTierDataSource {

    override suspend fun getKeyTier(
        seriesId: Long,
        episodeId: Long?
    ): Result<KeyTier> {
        return safeApiCall {
            seriesService.getKeyTier(seriesId, episodeId)
                .let { keyTierMapper.mapToModel(it) }
        }
    }

    /**
     * The keyCnt keys are spent on the server first. The cached auto-unlock flag is then set to
     * hasAutoUnlock, whichever unlock branch runs.
     */
    override suspend fun purchaseKeyTier(
        seriesId: Long,
        episodeId: Long?,
        keyCnt: Int,
        hasAutoUnlock: Boolean,
        fingerprint: String?
    ): Result<UnlockStatus> {
        return safeApiCall {
            userService.requestUnlock(
                seriesId,
                UnlockBody(keyCnt, hasAutoUnlock, fingerprint)
            ).also { unlockResponse ->
                keyDataDao.updateSeriesAutoUnlock(seriesId, hasAutoUnlock)
                // The branches do not overlap. With episodeId 7 and keyCnt 1, only episode 7 is
                // marked. With a null episodeId and keyCnt 3, the DAO picks 3 episode ids in the
                // series. With episodeId 7 and keyCnt 3, the DAO picks 3 ids based on episode 7. A
                // keyCnt of 0 or less matches no branch, so no episode is marked.
                when {
                    episodeId != null && keyCnt == 1 ->
                        episodeDao.updateEpisodeAsUnlocked(episodeId, unlockResponse.closingDate)
                    // A null id list from the DAO skips the bulk update.
                    episodeId == null && keyCnt > 0 ->
                        episodeDao.getEpisodeIdListToUnlock(seriesId, keyCnt)?.let { episodeIds ->
                            episodeDao.updateEpisodeAsUnlockedFromEpisodeIds(episodeIds)
                        }
                    episodeId != null && keyCnt > 1 ->
                        episodeDao.getEpisodeIdListToUnlock(seriesId, episodeId, keyCnt)?.let { episodeIds ->
                            episodeDao.updateEpisodeAsUnlockedFromEpisodeIds(episodeIds)
                        }
                }
            }.let { unlockResponse ->
                UnlockStatus(
                    status = unlockResponse.status?.let { balanceStatusMapper.mapToModel(it) } ?: BalanceStatus(),
                    canBulkUnlock = unlockResponse.bulkUnlockDiscount == null
                )
            }
        }
    }

    /**
     * The key counts and expiry date from the reply overwrite the cached series key data before
     * the episode is marked unlocked with the reply's closing date.
     */
    override suspend fun unlockEpisode(seriesId: Long, episodeId: Long): Result<UnlockStatus> {
        return safeApiCall {
            seriesService.unlockEpisode(seriesId, episodeId)
                .also { unlockEpisodeData ->
                    keyDataDao.updateSeriesKey(
                        seriesId = seriesId,
                        totalKeyCnt = unlockEpisodeData.totalTicketCnt,
                        expireKeyCnt = unlockEpisodeData.expireTicketCnt,
                        expireDate = unlockEpisodeData.expireTicketDate
                    )
                    episodeDao.updateEpisodeAsUnlocked(
                        id = episodeId,
                        closingDate = unlockEpisodeData.closingDate
                    )
                }.let { unlockEpisodeData ->
                    UnlockStatus(
                        status = unlockEpisodeData.status?.let { balanceStatusMapper.mapToModel(it) } ?: BalanceStatus(),
                        canBulkUnlock = unlockEpisodeData.bulkUnlockDiscount == null,
                        usedKeyType = unlockEpisodeData.usedKeyType?.let { UsedKeyType.parse(it) },
                        expireTicketDate = unlockEpisodeData.expireTicketDate?.mapToDateTime(),
                        expireTicketCnt = unlockEpisodeData.expireTicketCnt,
                        isClosingDateDefined = unlockEpisodeData.closingDate != null
                    )
                }
        }
    }

    /**
     * Only the local cache changes here, with no closing date passed and no safeApiCall wrapping.
     */
    override suspend fun updateEpisodeAsUnlocked(episodeId: Long) {
        episodeDao.updateEpisodeAsUnlocked(id = episodeId)
    }
}
