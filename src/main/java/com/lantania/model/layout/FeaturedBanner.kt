/*
 * Immutable banner entry that points at a target by type and id, carrying display flags and an
 * optional genre, link and web view event.
 */
package com.lantania.model.layout

import com.lantania.model.genre.Genre
import com.lantania.model.marketing.WebViewEvent

data class FeaturedBanner(
    val id: Long,
    val type: FeaturedBannerType,
    val targetId: Long,
    val genre: Genre?,
    val viewCnt: Int,
    val onSale: Boolean,
    val discountRate: Int,
    val blurb: String,
    val imgUrl: String,
    val url: String?,
    val staffPick: Boolean,
    val bookmarked: Boolean,
    val hasWffBadge: Boolean,
    val timerInterval: Int? = null,
    val webViewEvent: WebViewEvent?
) {
    /**
     * The view count shows only for SERIES and EPISODE banners, so COLLECTION, URL and
     * WEBVIEW_EVENT banners return false.
     */
    fun showViewCnt(): Boolean {
        return type == FeaturedBannerType.SERIES || type == FeaturedBannerType.EPISODE
    }
}
