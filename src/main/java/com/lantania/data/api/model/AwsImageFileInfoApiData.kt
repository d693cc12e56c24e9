/*
 * Maps snake_case JSON keys for stored image files onto Kotlin properties.
 */
package com.lantania.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless all four keys are present.
 */
@Serializable
data class AwsImageFileInfoApiData(
    @SerialName("src_keys")
    val srcKeys: List<String>,
    @SerialName("desc_keys")
    val descKeys: List<String>,
    @SerialName("url")
    val url: String,
    @SerialName("bucket_name")
    val bucketName: String
)
