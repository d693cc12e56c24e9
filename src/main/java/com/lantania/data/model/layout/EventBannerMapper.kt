/*
 * Converts a decoded banner entity into an EventBanner, building its link path from the link type
 * and an action link and storing an optional variant as xref.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.LinkPath
import com.lantania.model.layout.EventBanner

class EventBannerMapper : Mapper<EventBannerEntity, EventBanner> {
    /**
     * Interface mapping always leaves variant (the xref) null.

     */
    override fun mapToModel(data: EventBannerEntity) = mapToModel(data, null)

    fun mapToModel(type: EventBannerEntity, variant: String?) =
        with(type) {
            // For the action link, a targetId of -1 falls back to url; any other id, such as 42,
            // is passed as the string "42".
            EventBanner(
                hexCode = hexcode,
                imgUrl = imgUrl,
                linkPath = LinkPath.build(
                    linkType = linkType,
                    actionLink = targetId.takeIf { it != -1L }?.toString() ?: url
                ),
                description = description,
                xref = variant
            )
        }
}
