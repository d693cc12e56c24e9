/*
 * Describes an image's dimensions, file size and URL.
 */
package com.lantania.data.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Defaults fill in missing keys, and JsonNames also accepts snake_case names for two fields.
 */
@Serializable
data class ImageApiData(
    val id: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
    @JsonNames("file_size")
    val fileSize: Long = 0L,
    @JsonNames("file_url")
    val fileUrl: String = ""
)
