/*
 * Groups per-user app flags and counts; every field has a default, so UserAppData() gives a
 * default InviteCode, false flags and zero reward.
 */
package com.lantania.model.user

import com.lantania.model.app.InviteCode

data class UserAppData(
    val inviteCode: InviteCode = InviteCode(),
    val isCpraOptedOut: Boolean = false,
    val rewardAmount: Int = 0,
    val hasNewAd: Boolean = false,
    val hasUserGenre: Boolean = false,
    val isMasterKeyNewbie: Boolean = false
)
