/*
 * Carries support statistics decoded by kotlinx.serialization; @JsonNames lets snake_case JSON
 * keys fill the camelCase properties.
 */
package com.lantania.data.api.model.support

import com.lantania.data.api.model.user.UserApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only users and createdDate may be omitted from the input; lastMessageId is nullable but has no
 * default, so default Json settings still require its key.
 */
@Serializable
data class SupportStatsApiData(
    val cnt: Int,
    val users: List<UserApiData> = emptyList(),
    @JsonNames("available_coin_amount")
    val availableCoinAmount: Int,
    @JsonNames("total_coin_amount")
    val totalCoinAmount: Int,
    @JsonNames("created_date")
    val createdDate: String? = null,
    @JsonNames("last_message_id")
    val lastMessageId: Long?
)
