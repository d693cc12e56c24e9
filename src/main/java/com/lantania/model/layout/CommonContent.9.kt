package com.lantania.model.layout

import kotlinx.serialization.Serializable
import paging.ListItem

/**
 * Each subtype passes its own fixed dataSourceKey; callers never choose it.
 */
@Serializable
sealed class CommonContent(private val dataSourceKey: String) : ListItem() {
    abstract val id: Long
    abstract val sectionId: Long?
    abstract val link: ContentLink?

    @Serializable
    data class ImageBanner(
        override val id: Long = 0,
        override val sectionId: Long? = null,
        override val link: ContentLink? = null,
        val imageUrl: String? = null,
        val width: Int = 0,
        val height: Int = 0,
    ) : CommonContent(DS_IMAGE_BANNER)

    companion object {
        // Every ImageBanner carries this key, so changing it changes all banners' key.
        const val DS_IMAGE_BANNER = "image_banner"
    }
}
