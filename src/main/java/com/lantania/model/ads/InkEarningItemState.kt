/*
 * Snapshot of unclaimed ink, platform switches, hourly watch counts, rewards and campaigns.
 */
package com.lantania.model.ads

import com.lantania.model.marketing.AdCampaign

data class InkEarningItemState(
    val unclaimedAmount: Int,
    val tapjoyOn: Boolean,
    val theoremreachOn: Boolean,
    val watchToEarnCurrentCnt: Int,
    val watchToEarnCapPerHour: Int,
    val commonMinimumReward: Int,
    val inviteCodeReward: Int,
    val campaigns: List<AdCampaign>
) {
    /**
     * True once the count reaches the cap: 5 of 5 is done, and a cap of 0 is done at once.
     */
    val isRewardAdsDone: Boolean
        get() = watchToEarnCurrentCnt >= watchToEarnCapPerHour
}
