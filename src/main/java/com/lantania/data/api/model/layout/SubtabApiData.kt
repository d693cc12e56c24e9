/*
 * Holds one subtab decoded by kotlinx.serialization, with nested asset-property and badge models.
 */
package com.lantania.data.api.model.layout

import com.lantania.data.api.model.property.AssetPropertyApiData
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails without it; any other missing key becomes null, or
 * false for mature.
 */
@Serializable
data class SubtabApiData(
    val id: Long,
    val title: String? = null,
    val type: String? = null,
    val assetProperty: AssetPropertyApiData? = null,
    val landingType: String? = null,
    val defaultCategoryType: String? = null,
    val categoryTypeList: List<String>? = null,
    val defaultGenreType: String? = null,
    val mature: Boolean = false,
    val badge: BadgeApiData? = null
)
