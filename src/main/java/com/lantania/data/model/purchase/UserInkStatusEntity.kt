/*
 * Decoded form of a user's ink status, where the snake_case keys are accepted as well as the
 * camelCase property names.
 */
package com.lantania.data.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
internal data class UserInkStatusEntity(
    @JsonNames("has_friend_code_reward")
    val hasFriendCodeReward: Boolean,
    @JsonNames("current_balance")
    val currentBalance: Int,
    val status: BalanceStatusEntity,
)
