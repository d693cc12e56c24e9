/*
 * Holds deserialized content items grouped by string key, in one map per view type; each map
 * defaults to empty when the input omits it. getItems selects the map for a view type string, then
 * returns the list under the given key.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceApiData(
    val seriesCardView: Map<String, List<SeriesItemApiData>> = emptyMap(),
    val seriesPosterView: Map<String, List<SeriesItemApiData>> = emptyMap(),
    val bannerCardView: Map<String, List<BannerApiData>> = emptyMap(),
    val bannerPromotionView: Map<String, List<PromotionBannerApiData>> = emptyMap(),
    val bannerLineView: Map<String, List<LineBannerApiData>> = emptyMap(),
    val bannerSquareView: Map<String, List<BannerApiData>> = emptyMap(),
) {
    /**
     * A null or unrecognised view type, or a key with no entry, yields an empty list. For example,
     * "BANNER_LINE_VIEW" with key "a" returns bannerLineView["a"].
     */
    fun getItems(key: String?, viewType: String?): List<CommonContentItemApiData> = when (viewType) {
        "SERIES_CARD_VIEW" -> seriesCardView
        "SERIES_POSTER_VIEW" -> seriesPosterView
        "BANNER_CARD_VIEW" -> bannerCardView
        "BANNER_PROMOTION_VIEW" -> bannerPromotionView
        "BANNER_LINE_VIEW" -> bannerLineView
        "BANNER_SQUARE_VIEW" -> bannerSquareView
        else -> emptyMap()
    }[key] ?: listOf()
}
