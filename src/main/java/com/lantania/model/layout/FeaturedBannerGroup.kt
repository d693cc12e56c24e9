/*
 * Wraps an ordered list of banners as one piece of layout content.
 */
package com.lantania.model.layout

data class FeaturedBannerGroup(
    val banners: List<FeaturedBanner>
) : LayoutContent
