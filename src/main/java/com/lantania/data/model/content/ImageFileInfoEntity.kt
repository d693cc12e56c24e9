/*
 * Serializable record of where an image is stored; the key lists and bucket name use snake_case
 * JSON names.
 */
package com.lantania.data.model.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageFileInfoEntity(
    @SerialName("src_keys") val srcKeys: List<String>,
    @SerialName("desc_keys") val descKeys: List<String>,
    val url: String,
    @SerialName("bucket_name") val bucketName: String
)
