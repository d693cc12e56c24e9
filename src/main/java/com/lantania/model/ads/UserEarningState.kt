/*
 * Non-null earning values and an AdCampaign list; no field has a default.
 */
package com.lantania.model.ads

data class UserEarningState(
    val unclaimedAmount: Int,
    val tapjoyOn: Boolean,
    val commonMinimumReward: Int,
    val inviteCodeReward: Int,
    val campaigns: List<AdCampaign>
)
