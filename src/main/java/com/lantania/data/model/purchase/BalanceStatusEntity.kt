/*
 * Serializable balance snapshot whose counts default to zero and whose update date stays a
 * nullable raw string.
 */
package com.lantania.data.model.purchase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BalanceStatusEntity(
    val total: Int = 0,
    val purchased: Int = 0,
    val earned: Int = 0,
    val bonus: Int = 0,
    @SerialName("updated_date")
    val updatedDate: String? = null
)
