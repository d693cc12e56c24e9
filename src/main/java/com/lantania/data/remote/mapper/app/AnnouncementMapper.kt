/*
 * Converts an announcement payload into an Announcement, turning missing title, body and button
 * labels into empty strings while passing the image URL through unchanged, null included.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.AnnouncementApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.marketing.SubAdCampaignMapper
import com.lantania.model.app.Announcement
import com.lantania.model.app.LinkPath

class AnnouncementMapper(
    private val subAdCampaignMapper: SubAdCampaignMapper
) : Mapper<Announcement, AnnouncementApiData> {
    override fun mapApiDataToModel(data: AnnouncementApiData): Announcement {
        // The link path is built from the link type and action link together, and the sub ad
        // campaign reaches the injected mapper only when present, otherwise the field stays null.
        return Announcement(
            id = data.id,
            title = data.title.orEmpty(),
            body = data.body.orEmpty(),
            actionBtnLabel = data.actionBtnLabel.orEmpty(),
            dismissBtnLabel = data.dismissBtnLabel.orEmpty(),
            imageUrl = data.imageUrl,
            linkPath = LinkPath.build(data.linkType, data.actionLink),
            endDate = data.endDate.mapToDateTime(),
            subAdCampaign = data.subAdCampaign?.let { subAdCampaignMapper.mapApiDataToModel(it) }
        )
    }
}
