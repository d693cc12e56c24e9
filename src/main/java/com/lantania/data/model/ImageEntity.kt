/*
 * Serializable image record whose defaults let decoding succeed when any field is missing from the
 * JSON.
 */
package com.lantania.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ImageEntity(
    val id: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    @JsonNames("file_size") val fileSize: Long = 0,
    @JsonNames("file_url") val fileUrl: String = ""
)
