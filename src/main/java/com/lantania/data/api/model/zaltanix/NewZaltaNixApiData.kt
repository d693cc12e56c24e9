/*
 * Models a serialized response whose series items are grouped into Items entries, alongside
 * optional filter option lists, each with a matching selected option, and an optional promotion
 * banner.
 */
package com.lantania.data.api.model.zaltanix

import com.lantania.data.api.model.layout.PromotionBannerApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import kotlinx.serialization.Serializable

/**
 * Only items lacks a default, so decoding fails without it; any other absent key decodes as null.
 */
@Serializable
data class NewZaltaNixApiData(
    val items: List<Items>,
    val additionalInfoType: String? = null,
    val promotionBanner: PromotionBannerApiData? = null,
    val categoryList: List<FilterOptionApiData>? = null,
    val selectedCategory: FilterOptionApiData? = null,
    val dailyTapList: List<FilterOptionApiData>? = null,
    val selectedDailyTap: FilterOptionApiData? = null,
    val genreList: List<FilterOptionApiData>? = null,
    val bmList: List<FilterOptionApiData>? = null,
    val selectedBm: FilterOptionApiData? = null,
    val sortOptionList: List<FilterOptionApiData>? = null,
    val selectedSortOption: FilterOptionApiData? = null,
    val selectedGenre: FilterOptionApiData? = null
) {
    /**
     * When a key is absent, the group decodes with null, false or 0.
     */
    @Serializable
    data class Items(
        val day: String? = null,
        val isToday: Boolean = false,
        val totalCount: Int = 0,
        val items: List<SeriesItemApiData>? = null,
    )
}
