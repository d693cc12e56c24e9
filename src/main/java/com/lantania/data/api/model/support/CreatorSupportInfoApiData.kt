/*
 * Carries a creator's support goal, decoded from JSON, with its user and an owner flag.
 */
package com.lantania.data.api.model.support

import com.lantania.data.api.model.user.UserApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * A missing description decodes as an empty string; any other missing key makes decoding fail.
 */
@Serializable
data class CreatorSupportInfoApiData(
    val user: UserApiData,
    val description: String? = "",
    @JsonNames("goal_amount") val goalAmount: Int,
    @JsonNames("current_amount") val currentAmount: Int,
    @JsonNames("goal_enabled")val goalEnabled: Boolean,
    val owner: Boolean
)
