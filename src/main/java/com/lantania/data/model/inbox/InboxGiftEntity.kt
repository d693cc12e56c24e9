/*
 * Holds one inbox gift as decoded from JSON; expirationDays is also read from the key
 * expiration_days and is 0 when absent.
 */
package com.lantania.data.model.inbox

import com.lantania.data.model.series.SeriesSnippetEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InboxGiftEntity(
    val id: Long,
    val type: String,
    val amount: Int,
    val series: SeriesSnippetEntity?,
    val claimed: Boolean,
    val xref: String?,
    @JsonNames("expiration_days") val expirationDays: Int = 0
)
