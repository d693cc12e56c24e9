/*
 * Handles ad-earning rewards over UserService: claiming a rewarded-video reward, reading earning
 * status, flushing a platform reward and claiming unclaimed rewards. Each public method returns a
 * Result. The three simpler methods wrap their call in safeApiCall and then map the response to a
 * model on CoroutineConfig.defaultDispatcher. Claiming is the only flow that keeps state between
 * requests. It resends confirmFreeReward and rebuilds the request body with the server's
 * fingerprint and an answer from buildRewardAnswer whenever the response asks for a retry.
 */
package com.lantania.data.datasource.ads

import app.scope.CoroutineConfig
import com.lantania.data.api.post.EarnBody
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.handleApiCallException
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.user.EarningRewardMapper
import com.lantania.data.repository.ads.EarningRemoteDataSource
import com.lantania.model.ads.EarningReward
import com.lantania.model.ads.EarningStatus
import com.lantania.model.ads.GotInkType
import com.lantania.security.Decryptor
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class EarningRemoteDataSourceImpl(
    private val userService: UserService,
    private val earningRewardMapper: EarningRewardMapper
) : EarningRemoteDataSource {

    override suspend fun claimEarningReward(
        platform: String,
        rewardId: Long?,
        rewardType: String,
        rewardAmount: Int,
        uuid: String
    ): Result<EarningReward> {
        // The body starts with amount fixed at 1 and no fingerprint or answer; only a retry
        // response fills those two in.
        var body = EarnBody(
            amount = 1,
            uuid = uuid,
            rewardType = rewardType,
            rewardId = rewardId
        )

        // Up to three attempts: the server may ask for a retry with a computed answer, or answer 404 until ready.
        repeat(3) {
            try {
                val platformReward = userService.confirmFreeReward(
                    type = platform,
                    body = body,
                )
                // A response without the retry flag ends the loop with success, and the mapped
                // reward is always tagged REWARDED_VIDEO whatever the platform argument was.
                if (!platformReward.retry) {
                    return Result.success(
                        earningRewardMapper
                            .mapApiDataToModel(platformReward)
                            .copy(type = GotInkType.REWARDED_VIDEO)
                    )
                } else {
                    delay(1_000)
                    // Each retry replaces the fingerprint and answer with values from the latest
                    // response, so the next attempt carries only the newest challenge; if the
                    // third attempt still asks for a retry, the loop ends and falls through to the
                    // failure below.
                    body = body.copy(
                        fingerprint = platformReward.fingerprint,
                        answer = buildRewardAnswer(
                            uuid = uuid,
                            url = platformReward.url,
                            fingerprint = platformReward.fingerprint
                        )
                    )
                }
            } catch (e: Exception) {
                if (e is HttpException) {
                    // A 404 waits a second and resends the same body unchanged; any other HTTP
                    // code or non-HTTP exception returns at once through handleApiCallException.
                    if (e.code() == 404) {
                        delay(1_000)
                    } else {
                        return Result.failure(handleApiCallException(e))
                    }
                } else {
                    return Result.failure(handleApiCallException(e))
                }
            }
        }
        // Reached only when all three attempts ended in a retry request or a 404.
        return Result.failure(IllegalAccessException())
    }

    override suspend fun getEarningStatus(): Result<EarningStatus> {
        val result = safeApiCall { userService.getFreeInkStatus() }
        // Mapping runs on the default dispatcher; a failed safeApiCall result passes through map
        // unchanged.
        return withContext(CoroutineConfig.defaultDispatcher) {
            result.map {
                EarningStatus(
                    watchCnt = it.watchCnt,
                    unclaimedAmount = it.unclaimedAmount,
                    dailyVideoAdWatchCnt = it.dailyVideoAdWatchCnt,
                    dailyVideoAdCap = it.dailyVideoAdCap
                )
            }
        }
    }

    override suspend fun flushEarningReward(
        platform: String,
        timestamp: Long,
        rewardAmount: Int
    ): Result<EarningReward> {
        val result = safeApiCall {
            // Unlike claiming, flushing sends the caller's rewardAmount with a timestamp and makes
            // a single attempt with no retry handling.
            userService.flushEarningPlatformReward(
                type = platform,
                body = EarnBody(
                    amount = rewardAmount,
                    timestamp = timestamp
                )
            )
        }
        return withContext(CoroutineConfig.defaultDispatcher) {
            result.map { earningRewardMapper.mapApiDataToModel(it) }
        }
    }

    override suspend fun claimUnclaimedReward(): Result<Int> {
        val result = safeApiCall {
            userService.confirmUnclaimedRewards()
        }
        return withContext(CoroutineConfig.defaultDispatcher) {
            // Only the amount field of the response is kept.
            result.map { it.amount }
        }
    }

    // Answer is the decrypted server value times the second ':'-separated part of the uuid; 0 on any failure.
    private fun buildRewardAnswer(
        uuid: String?,
        url: String?,
        fingerprint: String?,
    ): Long {
        // Example: with uuid "abc:7" and Decryptor.load returning "6", the answer is 6 times 7,
        // which is 42. A uuid without ':' throws IndexOutOfBoundsException and a non-numeric part
        // throws NumberFormatException, and both yield 0; the Long product wraps on overflow
        // rather than throwing.
        return try {
            if (uuid == null || url == null || fingerprint == null) throw IllegalArgumentException()
            val serverHash = Decryptor.load(url, fingerprint).toLong()
            val clientHash = uuid.split(":")[1].toLong()
            serverHash * clientHash
        } catch (e: Exception) {
            0
        }
    }
}
