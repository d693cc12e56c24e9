/*
 * Serializable notice record decoded from JSON before it is mapped to Notice.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class NoticeEntity(
    val id: Long,
    val title: String,
    @JsonNames("created_date") val createdDate: String,
    val pinned: Boolean,
    val url: String
)
