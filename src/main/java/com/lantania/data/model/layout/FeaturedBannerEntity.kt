/*
 * Holds one featured banner as decoded from JSON by kotlinx.serialization; @JsonNames lets each
 * listed snake_case key fill its property as well as the property's own name.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.genre.GenreEntity
import com.lantania.data.model.marketing.WebViewEventEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The last three properties have defaults, so input lacking has_wff_badge, timer_interval or
 * webview_event still decodes, while a missing key for any other property makes decoding fail.
 */
@Serializable
data class FeaturedBannerEntity(
    val id: Long,
    val type: String,
    @JsonNames("target_id") val targetId: Long,
    val genre: GenreEntity?,
    @JsonNames("view_cnt") val viewCnt: Int,
    @JsonNames("on_sale") val onSale: Boolean,
    @JsonNames("discount_rate") val discountRate: Int,
    val blurb: String,
    @JsonNames("img_url") val imgUrl: String,
    val url: String?,
    @JsonNames("staff_pick") val staffPick: Boolean,
    val bookmarked: Boolean,
    @JsonNames("has_wff_badge") val hasWffBadge: Boolean = false,
    @JsonNames("timer_interval") val timerInterval: Int? = null,
    @JsonNames("webview_event") val webviewEvent: WebViewEventEntity? = null,
)
