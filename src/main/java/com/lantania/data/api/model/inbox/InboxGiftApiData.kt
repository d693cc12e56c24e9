/*
 * Holds one inbox gift decoded from JSON, with its amount, optional series and claimed flag.
 */
package com.lantania.data.api.model.inbox

import com.lantania.data.api.model.series.SeriesSnippetApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * expirationDays also accepts the key expiration_days and defaults to 0 if missing.
 */
@Serializable
data class InboxGiftApiData(
    val id: Long,
    val type: String,
    val amount: Int,
    val series: SeriesSnippetApiData?,
    val claimed: Boolean,
    val xref: String?,
    @JsonNames("expiration_days") val expirationDays: Int = 0,
)
