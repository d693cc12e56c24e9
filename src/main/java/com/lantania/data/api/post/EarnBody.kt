/*
 * Serializable post body for an earn request; the two reward fields are written under snake_case
 * serial names.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a zero or null default, so callers may set only the ones they need.
 */
@Serializable
data class EarnBody(
    val timestamp: Long = 0L,
    val amount: Int = 0,
    val uuid: String? = null,
    val fingerprint: String? = null,
    val answer: Long = 0L,
    @SerialName("reward_type") val rewardType: String? = null,
    @SerialName("reward_id") val rewardId: Long? = null
)
