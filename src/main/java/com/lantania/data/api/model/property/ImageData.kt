/*
 * Serializable image path, width and height, each null when omitted.
 */
package com.lantania.data.api.model.property

import kotlinx.serialization.Serializable

@Serializable
data class ImageData(
    val path: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
