/*
 * Deserializable user app state: an invite code entity, a reward amount and feature flags.
 */
package com.lantania.data.model.user

import com.lantania.data.model.app.InviteCodeEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No field has a default, so every key must be present when decoding.
 */
@Serializable
data class UserAppDataEntity(
    @JsonNames("friend_code") val friendCode: InviteCodeEntity,
    @JsonNames("reward_amount") val rewardAmount: Int,
    @JsonNames("has_new_ad") val hasNewAd: Boolean,
    @JsonNames("has_user_genre") val hasUserGenre: Boolean,
    @JsonNames("master_key_newbie") val isMasterKeyNewbie: Boolean,
    @JsonNames("has_opt_out") val hasOptOut: Boolean
)
