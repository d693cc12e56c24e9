/*
 * Declares the suspend operations for earning ink through ads, each reporting its outcome as a
 * Result.
 */
package com.lantania.data.repository.ads

import com.lantania.data.Result
import com.lantania.model.ads.EarningReward
import com.lantania.model.ads.EarningStatus

interface InkEarningRepository {

    suspend fun getInkEarningStatus(): Result<EarningStatus>

    /**
     * On success the Int is the amount just claimed.
     */
    suspend fun claimUnclaimedReward(): Result<Int>

    suspend fun checkInEarningTransaction(platform: String): Result<Unit>

    suspend fun checkOutEarningTransaction(platform: String): Result<Unit>

    /**
     * answer travels as the request uuid and, after its colon, feeds the retry challenge.
     */
    suspend fun claimEarningTransaction(platform: String, answer: String, amount: Int): Result<EarningReward>

    suspend fun flushEarningTransaction(platform: String, timeStamp: Long, rewardAmount: Int): Result<EarningReward>

}
