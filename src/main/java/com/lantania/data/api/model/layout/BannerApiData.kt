/*
 * Holds one banner entry decoded with kotlinx.serialization as a kind of CommonContentItemApiData;
 * only id and bannerConfigType must be present, and every other field falls back to null when
 * missing.
 */
package com.lantania.data.api.model.layout

import com.lantania.data.api.model.property.AssetPropertyApiData
import com.lantania.data.api.model.property.ServicePropertyApiData
import kotlinx.serialization.Serializable

@Serializable
data class BannerApiData(
    val id: Long,
    val title: String? = null,
    val subTitle: String? = null,
    val scheme: String? = null,
    val bannerConfigType: String,
    val additionalInfoType: String? = null,
    val badgeList: List<BadgeApiData>? = null,
    val seriesProperty: SeriesItemApiData? = null,
    val serviceProperty: ServicePropertyApiData? = null,
    val assetProperty: AssetPropertyApiData ?= null,
) : CommonContentItemApiData {
    /**
     * Yields false when seriesProperty is absent, so callers get a non-null Boolean.
     */
    fun isBookCoverType() = seriesProperty?.isBookCoverType ?: false
}
