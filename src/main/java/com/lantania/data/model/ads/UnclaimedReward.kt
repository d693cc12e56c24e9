/*
 * Serializable holder for a single integer reward amount.
 */
package com.lantania.data.model.ads

import kotlinx.serialization.Serializable

@Serializable
data class UnclaimedReward(
    val amount: Int
)
