/*
 * Holds a decoded age rating: a required name and a nullable icon path.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The icon path decodes from either the "iconPath" or the "icon_path" key.
 */
@Serializable
data class AgeRatingApiData(
    val name: String,
    @JsonNames("icon_path") val iconPath: String?
)
