/*
 * Reads, buys and applies key tiers for a series through remote service calls, returning each
 * outcome as a Result. Every operation follows one pattern: safeApiCall runs a service request,
 * then mapWithContext passes the response through the matching mapper to build a domain model.
 * Series reads and episode unlocks go through SeriesService, while key purchases go through
 * UserService.
 */
package com.lantania.data.datasource.series

import com.lantania.data.api.post.UnlockBody
import com.lantania.data.api.service.SeriesService
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.purchase.KeyTierMapper
import com.lantania.data.remote.mapper.purchase.KeyTierPurchaseResultMapper
import com.lantania.data.remote.mapper.purchase.UnlockStatusMapper
import com.lantania.data.repository.series.SeriesKeyTierRemoteDataSource
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierPurchaseResult
import com.lantania.model.purchase.UnlockStatus
class SeriesKeyTierRemoteDataSourceImpl(
    private val seriesService: SeriesService,
    private val userService: UserService,
    private val keyTierMapper: KeyTierMapper,
    private val keyTierPurchaseResultMapper: KeyTierPurchaseResultMapper,
    private val unlockStatusMapper: UnlockStatusMapper
) : SeriesKeyTierRemoteDataSource {

    /**
     * With a Result<Unit> return, no response is mapped, so the caller learns only whether the
     * call succeeded.
     */
    override suspend fun disableSeriesAutoUnlock(seriesId: Long): Result<Unit> =
        safeApiCall { seriesService.requestAutoUnlockDisable(seriesId) }

    /**
     * A null episodeId is passed to getKeyTier unchanged.
     */
    override suspend fun getSeriesKeyTier(seriesId: Long, episodeId: Long?): Result<KeyTier> =
        safeApiCall {
            seriesService.getKeyTier(seriesId, episodeId)
        }.mapWithContext {
            keyTierMapper.mapApiDataToModel(it)
        }

    // episodeId is not sent with the unlock request
    override suspend fun purchaseKeyTier(
        seriesId: Long,
        episodeId: Long?,
        keyCnt: Int,
        autoUnlock: Boolean,
        fingerprint: String?
    ): Result<KeyTierPurchaseResult> = safeApiCall {
        // keyCnt, autoUnlock and fingerprint go in the request body, while seriesId is passed as
        // its own argument.
        userService.requestUnlock(
            seriesId = seriesId,
            body = UnlockBody(
                keyCnt = keyCnt,
                autoUnlock = autoUnlock,
                fingerprint = fingerprint
            )
        )
    }.mapWithContext {
        keyTierPurchaseResultMapper.mapApiDataToModel(it)
    }

    /**
     * Unlike purchaseKeyTier, both ids are required here and are sent to SeriesService.
     */
    override suspend fun unlockEpisode(seriesId: Long, episodeId: Long): Result<UnlockStatus> =
        safeApiCall {
            seriesService.unlockEpisode(seriesId = seriesId, episodeId = episodeId)
        }.mapWithContext {
            unlockStatusMapper.mapApiDataToModel(it)
        }
}
