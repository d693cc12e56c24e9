/*
 * Deserializable support record holding a nested user, integer amount and nullable series titles.
 */
package com.lantania.data.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SupportTransactionEntity(
    val user: UserEntity,
    val amount: Int,
    @JsonNames("series_titles") val seriesTitles: String?
)
