/*
 * Holds one supporter decoded by kotlinx.serialization; none of the three fields has a default, so
 * each key, snake_case via @JsonNames, must be present.
 */
package com.lantania.data.api.model.support

import com.lantania.data.api.model.user.UserApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SupporterApiData(
    val user: UserApiData,
    @JsonNames("coin_amount")
    val coinAmount: Int,
    @JsonNames("latest_date")
    val latestDate: String
)
