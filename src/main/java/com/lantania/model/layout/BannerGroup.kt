/*
 * Wraps a list of banners so they can serve as one layout content block.
 */
package com.lantania.model.layout

data class BannerGroup(val banners: List<Banner>) : LayoutContent
