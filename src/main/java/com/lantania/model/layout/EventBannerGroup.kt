/*
 * Wraps a list of event banners so they can serve as one layout content block.
 */
package com.lantania.model.layout

data class EventBannerGroup(val banners: List<EventBanner>) : LayoutContent
