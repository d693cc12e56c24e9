/*
 * Defines the earning operations callers use; EarningDataRepository implements them by forwarding
 * to the remote source and, for watch-to-earn claims, updating local episode unlock state.
 */
package com.lantania.data.repository.ads

import com.lantania.model.ads.EarningReward
import com.lantania.model.ads.EarningStatus

interface EarningRepository {
    suspend fun claimWatchToEarnReward(
        platform: String,
        uuid: String,
        rewardId: Long?
    ): Result<EarningReward>

    suspend fun flushEarningTransaction(
        platform: String,
        timeStamp: Long,
        rewardAmount: Int
    ): Result<EarningReward>

    suspend fun getInkEarningStatus(): Result<EarningStatus>

    suspend fun claimUnclaimedReward(): Result<Int>
}
