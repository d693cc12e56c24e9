/*
 * Immutable pairing of a required referrer code with its reward amount.
 */
package com.lantania.model.user

data class UserReferrerData(
    val referrerCode: String,
    val rewardAmount: Int
)
