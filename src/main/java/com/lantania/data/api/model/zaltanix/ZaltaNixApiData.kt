/*
 * Holds one serializable response payload: header text, a page of series items, promotion and
 * banner lists, paging fields, and several filter option lists, each paired with its selected
 * option. The single class is plain data with no behavior of its own.
 */
package com.lantania.data.api.model.zaltanix

import com.lantania.data.api.model.layout.BannerApiData
import com.lantania.data.api.model.layout.PromotionBannerApiData
import com.lantania.data.api.model.layout.SeriesItemApiData
import com.lantania.data.api.model.property.AssetPropertyApiData
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional: an absent
 * key decodes as null, and a payload without paging fields yields totalCount 0 and last false.
 */
@Serializable
data class ZaltaNixApiData(
    val title: String? = null,
    val subTitle: String? = null,
    val items: List<SeriesItemApiData>? = null,
    val promotionBanner: PromotionBannerApiData? = null,
    val topBannerList: List<BannerApiData>? = null,
    val cardBannerList: List<BannerApiData>? = null,
    val totalCount: Int = 0,
    val last: Boolean = false,
    val assetProperty: AssetPropertyApiData? = null,
    val additionalInfoType: String? = null,
    val categoryList: List<FilterOptionApiData>? = null,
    val selectedCategory: FilterOptionApiData? = null,
    val dailyTapList: List<FilterOptionApiData>? = null,
    val selectedDailyTap: FilterOptionApiData? = null,
    val genreList: List<FilterOptionApiData>? = null,
    val selectedGenre: FilterOptionApiData? = null,
    val bmList: List<FilterOptionApiData>? = null,
    val selectedBm: FilterOptionApiData? = null,
    val sortOptionList: List<FilterOptionApiData>? = null,
    val selectedSortOption: FilterOptionApiData? = null
)
