/*
 * Age rating name with an optional icon path, decoded from JSON.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class AgeRatingEntity(
    val name: String,
    @JsonNames("icon_path")
    val iconPath: String?
)
