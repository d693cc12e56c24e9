/*
 * Plain record of one downloaded episode, linked to its series through seriesId.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.json.JsonObject

/**
 * contents keeps each item as an untyped JSON object.
 */
data class DownloadedEpisodeEntity(
    val id: Long,
    val seriesId: Long,
    val contentKey: String? = null,
    val contentFileUrl: String? = null,
    val contents: List<JsonObject>,
    val size: Long,
    val downloadedDate: String?
)
