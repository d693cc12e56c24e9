/*
 * Holds a user's balance decoded by kotlinx.serialization, where JsonNames lets snake_case keys
 * such as status fill these camelCase properties.
 */
package com.lantania.data.api.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class UserBalanceApiData(
    @JsonNames("has_friend_code_reward")
    val hasFriendCodeReward: Boolean,
    @JsonNames("current_balance")
    val currentBalance: Int,
    @JsonNames("status")
    val inkBalance: InkBalanceApiData,
)
