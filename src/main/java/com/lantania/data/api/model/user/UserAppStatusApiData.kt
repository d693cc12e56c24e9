/*
 * Holds a user's app status decoded from JSON with kotlinx.serialization, including a nested
 * invite-code object.
 */
package com.lantania.data.api.model.user

import com.lantania.data.api.model.app.InviteCodeApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No field has a default, so a missing key fails decoding; JsonNames lets decoding accept the
 * snake_case keys, but encoding writes the property names.
 */
@Serializable
data class UserAppStatusApiData(
    @JsonNames("friend_code")
    val friendCode: InviteCodeApiData,
    @JsonNames("reward_amount")
    val rewardAmount: Int,
    @JsonNames("has_new_ad")
    val hasNewAd: Boolean,
    @JsonNames("has_user_genre")
    val hasUserGenre: Boolean,
    @JsonNames("master_key_newbie")
    val isMasterKeyNewbie: Boolean,
    @JsonNames("has_opt_out")
    val hasOptOut: Boolean,
)
