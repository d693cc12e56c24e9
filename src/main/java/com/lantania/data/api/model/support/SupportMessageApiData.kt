/*
 * Deserializes one support message with its sender, the amount and an optional series, and only
 * id, message, reply and series may be null.
 */
package com.lantania.data.api.model.support

import com.lantania.data.api.model.series.SeriesSnippetApiData
import com.lantania.data.api.model.user.UserApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SupportMessageApiData(
    val id: Long?,
    val message: String?,
    val reply: String?,
    val amount: Int,
    val user: UserApiData,
    val series: SeriesSnippetApiData?,
    @JsonNames("created_date")
    val createdDate: String,
    val activity: Boolean
)
