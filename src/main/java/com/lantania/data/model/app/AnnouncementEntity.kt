/*
 * Serializable announcement record whose snake_case JSON keys are mapped to camelCase properties
 * through SerialName.
 */
package com.lantania.data.model.app

import com.lantania.data.model.marketing.SubAdCampaignEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Title, body, both button labels and imageUrl may be null, while actionLink, linkType and endDate
 * are required. subAdCampaign defaults to null when its key is absent.
 */
@Serializable
data class AnnouncementEntity(
    val id: Long,
    val title: String?,
    val body: String?,
    @SerialName("action_btn_label")
    val actionBtnLabel: String?,
    @SerialName("dismiss_btn_label")
    val dismissBtnLabel: String?,
    @SerialName("image_url")
    val imageUrl: String?,
    @SerialName("action_link")
    val actionLink: String,
    @SerialName("link_type")
    val linkType: String,
    @SerialName("end_date")
    val endDate: String,
    @SerialName("sub_ad_campaign")
    val subAdCampaign: SubAdCampaignEntity? = null
)
