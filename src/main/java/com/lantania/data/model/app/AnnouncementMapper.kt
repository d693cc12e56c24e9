/*
 * Converts an AnnouncementEntity into an Announcement and hands the nested campaign to the
 * injected SubAdCampaignMapper.
 */
package com.lantania.data.model.app

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.marketing.SubAdCampaignMapper
import com.lantania.model.app.Announcement
import com.lantania.model.app.LinkPath

class AnnouncementMapper(private val adCampaignMapper: SubAdCampaignMapper) :
    Mapper<AnnouncementEntity, Announcement> {

    /**
     * run makes the entity the receiver, so its fields are read without qualification.
     */
    override fun mapToModel(data: AnnouncementEntity) = data.run {
        // Null texts become empty strings through orEmpty, while imageUrl stays nullable. linkType
        // and actionLink are combined into one LinkPath, and the campaign is mapped only when
        // present.
        Announcement(
            id = id,
            title = title.orEmpty(),
            body = body.orEmpty(),
            actionBtnLabel = actionBtnLabel.orEmpty(),
            dismissBtnLabel = dismissBtnLabel.orEmpty(),
            imageUrl = imageUrl,
            linkPath = LinkPath.build(linkType, actionLink),
            endDate = endDate.mapToDateTime(),
            subAdCampaign = subAdCampaign?.let { adCampaignMapper.mapToModel(it) }
        )
    }
}
