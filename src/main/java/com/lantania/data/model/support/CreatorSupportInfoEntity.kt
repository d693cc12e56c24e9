/*
 * Serializable shape of a creator's support info, decoded with kotlinx.serialization.
 */
package com.lantania.data.model.support

import com.lantania.data.model.user.UserEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CreatorSupportInfoEntity(
    val user: UserEntity,
    val description: String,
    @JsonNames("goal_amount")
    val goalAmount: Int,
    @JsonNames("current_amount")
    val currentAmount: Int,
    @JsonNames("goal_enabled")
    val goalEnabled: Boolean,
    val owner: Boolean
)
