/*
 * Talks to the application service for ad-rewarded ink: status lookup, claiming unclaimed rewards,
 * platform check-in and check-out, reward confirmation and flushing. Most calls are wrapped by
 * safeApiCall, which returns a Result. claimEarningTransaction instead runs its own retry loop and
 * builds its Result directly. When the server asks for a retry, it answers the challenge through
 * rewardAnswer.
 */
package com.lantania.data.repository.ads

import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.data.api.post.EarnBody
import com.lantania.data.api.service.ApplicationService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.model.ads.EarningRewardEntity
import com.lantania.data.remote.mapper.user.EarningRewardMapper
import com.lantania.decrypt.Decryptor
import com.lantania.model.ads.EarningReward
import com.lantania.model.ads.EarningStatus
import com.lantania.model.ads.GotInkType
import kotlinx.coroutines.delay
import retrofit2.HttpException

class InkEarningDataRepository(
    private val appService: ApplicationService,
    private val rewardMapper: EarningRewardMapper,
) : InkEarningRepository {

    /**
     * Computes the challenge answer from this response's url and fingerprint. The Decryptor value
     * is parsed as a Long and multiplied by the number after the first colon in input, so a loaded
     * value 5 with input "x:3" gives 15. A null url or fingerprint, a missing colon, or
     * non-numeric text all give 0.
     */
    private fun EarningRewardEntity.rewardAnswer(input: String): Long {
        return try {
            Decryptor.load(url!!, fingerprint!!).toLong() * input.split(":")[1].toLong()
        } catch (ignore: Exception) {
            0L
        }
    }

    override suspend fun getInkEarningStatus() = safeApiCall {
        appService.getFreeInkStatus().let {
            EarningStatus(
                it.watchCnt,
                it.unclaimedAmount,
            )
        }
    }

    override suspend fun claimUnclaimedReward() = safeApiCall {
        val earning = appService.confirmUnclaimedRewards()
        earning.amount
    }


    override suspend fun checkInEarningTransaction(platform: String) = safeApiCall {
        appService.checkInEarningPlatform(platform)
    }

    override suspend fun checkOutEarningTransaction(platform: String) = safeApiCall {
        appService.checkOutEarningPlatform(platform)
    }

    /**
     * Sends at most three confirmation requests, counted by repeat, and builds the Result here
     * rather than through safeApiCall.
     */
    override suspend fun claimEarningTransaction(
        platform: String,
        answer: String,
        amount: Int,
    ) = run {
        var earning: Result<EarningReward>? = null
        var isRequested = true
        var repeat = 0

        var body = EarnBody(
            rewardAmount = amount,
            uuid = answer,
        )
        while (isRequested && repeat < 3) {
            try {
                val response = appService.confirmFreeReward(platform, body)
                // A retry response means the server wants a challenge answer. Wait a second, then
                // resend with its fingerprint and an answer derived from the original answer
                // string, keeping the same uuid and amount.
                if (response.retry) {
                    delay(1000L)
                    body = body.copy(
                        fingerprint = response.fingerprint,
                        answer = response.rewardAnswer(answer)
                    )
                    ++repeat
                } else {
                    isRequested = false
                    earning = Success(rewardMapper.mapToModel(response).apply {
                        type = GotInkType.REWARDED_VIDEO
                    })
                }
            } catch (error: Exception) {
                when (error) {
                    is HttpException -> {
                        // A 404 counts as an attempt and is resent unchanged after a second; any
                        // other error ends the loop with that Failure.
                        if (error.code() == 404) {
                            ++repeat
                            delay(1000L)
                        } else {
                            earning = Failure(error)
                            isRequested = false
                        }
                    }
                    else -> {
                        earning = Failure(error)
                        isRequested = false
                    }
                }
            }
        }
        // earning is still null only when every attempt got a retry or 404 response, as repeat
        // went 0, 1, 2, 3.
        earning ?: Failure(IllegalAccessException())
    }

    override suspend fun flushEarningTransaction(
        platform: String,
        timeStamp: Long,
        rewardAmount: Int,
    ) = safeApiCall {
        // A flush sends only the timestamp and amount, with no uuid or answer.
        val body = EarnBody(timeStamp = timeStamp, rewardAmount = rewardAmount)
        rewardMapper.mapToModel(appService.flushEarningPlatformReward(platform, body))
    }
}
