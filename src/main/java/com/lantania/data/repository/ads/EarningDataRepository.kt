/*
 * Forwards each earning request to the remote data source and returns its Result unchanged. Only
 * the watch-to-earn claim adds a local step, marking the rewarded episode unlocked until the
 * closing date the server returns.
 */
package com.lantania.data.repository.ads

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.repository.series.SeriesKeyTierLocalDataSource

class EarningDataRepository(
    private val localDataSource: SeriesKeyTierLocalDataSource,
    private val remoteDataSource: EarningRemoteDataSource,
) : EarningRepository {

    override suspend fun claimUnclaimedReward(): Result<Int> =
        remoteDataSource.claimUnclaimedReward()

    override suspend fun claimWatchToEarnReward(
        platform: String, uuid: String, rewardId: Long?
    ) = run {
        // Each claim goes out as a single free-episode reward earned from a video ad.
        remoteDataSource.claimEarningReward(
            platform = platform,
            rewardId = rewardId,
            rewardType = "VIDEO_AD_FREE_EPISODE",
            rewardAmount = 1,
            uuid = uuid
        ).onSuccess {
            // Unlock the episode locally until the reward's closing date
            if (rewardId != null && it.watchToEarnClosingDate != null) {
                // Skipped when rewardId is null or no closing date comes back, so a successful
                // claim alone does not unlock anything.
                localDataSource.updateEpisodeAsUnlocked(
                    rewardId,
                    it.watchToEarnClosingDate?.mapToDateTime()
                )
            }
        }
    }

    override suspend fun flushEarningTransaction(platform: String, timeStamp: Long, rewardAmount: Int) =
        remoteDataSource.flushEarningReward(platform, timeStamp, rewardAmount)

    override suspend fun getInkEarningStatus() = remoteDataSource.getEarningStatus()
}
