/*
 * Serializable promotion banner typed as CommonContentItemApiData; assetProperty may be null, but
 * id, title and scheme have no defaults.
 */
package com.lantania.data.api.model.layout

import com.lantania.data.api.model.property.AssetPropertyApiData
import kotlinx.serialization.Serializable

@Serializable
data class PromotionBannerApiData(
    val id: Long,
    val title: String,
    val scheme: String,
    val assetProperty: AssetPropertyApiData?
) : CommonContentItemApiData
