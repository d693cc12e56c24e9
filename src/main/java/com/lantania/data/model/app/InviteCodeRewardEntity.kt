/*
 * Serializable wrapper that reads a nested InviteCodeEntity from the serialized key friend_code.
 */
package com.lantania.data.model.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteCodeRewardEntity(
    @SerialName("friend_code") val friendCode: InviteCodeEntity
)
