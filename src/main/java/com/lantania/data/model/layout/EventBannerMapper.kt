package com.lantania.data.model.layout

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.LinkPath
import com.lantania.model.layout.EventBanner

class EventBannerMapper : Mapper<EventBannerEntity, EventBanner> {
    /**
     * Interface mapping always leaves variant null.
     */
    override fun mapToModel(data: EventBannerEntity) = mapToModel(data, null)

    fun mapToModel(type: EventBannerEntity, variant: String?) =
        with(type) {
            EventBanner(
                hexcode = hexcode,
                imgUrl = imgUrl,
                linkPath = LinkPath.build(
                    linkType = linkType,
                    linkId = targetId.takeIf { it != -1L }?.toString() ?: url
                ),
                description = description,
                variant = variant
            )
        }
}
