/*
 * Serializable image metadata: s3 entry, width, height, size and type, mapping the JSON keys
 * filename and rgb_hex to camelCase properties, with rgbHex nullable.
 */
package com.lantania.data.model.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageFileEntity(
    val s3: ImageFileInfoEntity,
    val width: Int,
    val height: Int,
    @SerialName("filename") val fileName: String,
    val size: Int,
    val type: String,
    @SerialName("rgb_hex") val rgbHex: String?
)
