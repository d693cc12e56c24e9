/*
 * A data holder for ad-watch counters and an unclaimed amount, where each value defaults to zero.
 */
package com.lantania.model.ads

data class EarningStatus(
    val watchCnt: Int = 0,
    val unclaimedAmount: Int = 0,
    val dailyVideoAdWatchCnt: Int = 0,
    val dailyVideoAdCap: Int = 0
)
