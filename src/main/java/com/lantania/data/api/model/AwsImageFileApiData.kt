/*
 * Holds an image file's S3 details, dimensions, name, size, type and optional colour hex; fileName
 * and rgbHex read differently named JSON keys.
 */
package com.lantania.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AwsImageFileApiData(
    val s3: AwsImageFileInfoApiData,
    val width: Int,
    val height: Int,
    @SerialName("filename") val fileName: String,
    val size: Int,
    val type: String,
    @SerialName("rgb_hex") val rgbHex: String?
)
