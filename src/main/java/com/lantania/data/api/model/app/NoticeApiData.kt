/*
 * Holds one notice read from JSON; createdDate is also accepted under the key created_date.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class NoticeApiData(val id: Long, val title: String, @JsonNames("created_date") val createdDate: String, val pinned: Boolean, val url: String)
