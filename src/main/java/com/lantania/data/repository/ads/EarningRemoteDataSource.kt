/*
 * Declares the remote calls behind earning: claiming or flushing a reward, reading earning status
 * and claiming unclaimed rewards, each returning a Result.
 */
package com.lantania.data.repository.ads

import com.lantania.data.RemoteDataSource
import com.lantania.model.ads.EarningReward
import com.lantania.model.ads.EarningStatus

interface EarningRemoteDataSource : RemoteDataSource {

    /**
     * rewardId is nullable, and the caller sets the reward type and amount.
     */
    suspend fun claimEarningReward(
        platform: String,
        rewardId: Long?,
        rewardType: String,
        rewardAmount: Int,
        uuid: String
    ): Result<EarningReward>

    suspend fun flushEarningReward(
        platform: String,
        timestamp: Long,
        rewardAmount: Int
    ): Result<EarningReward>

    suspend fun getEarningStatus(): Result<EarningStatus>

    suspend fun claimUnclaimedReward(): Result<Int>
}
