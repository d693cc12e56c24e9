/*
 * Serializable line banner implementing CommonContentItemApiData; only the id is required, while
 * title, subtitle, scheme and asset property default to null.
 */
package com.lantania.data.api.model.layout

import com.lantania.data.api.model.property.AssetPropertyApiData
import kotlinx.serialization.Serializable

@Serializable
data class LineBannerApiData(
    val id: Long,
    val title: String? = null,
    val subTitle: String? = null,
    val scheme: String? = null,
    val assetProperty: AssetPropertyApiData? = null
) : CommonContentItemApiData
