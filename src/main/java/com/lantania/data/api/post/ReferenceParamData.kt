/*
 * Serializable reference description whose view type and key are written as view_type and
 * reference_key.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferenceParamData(
    @SerialName("view_type")
    val viewType: String,
    @SerialName("reference_key")
    val key: String,
    val additional: List<String>?
)
