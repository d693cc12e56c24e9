/*
 * Holds one announcement decoded from JSON, with an optional nested SubAdCampaignApiData.
 */
package com.lantania.data.api.model.app

import com.lantania.data.api.model.marketing.SubAdCampaignApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames also accepts snake_case keys like end_date; subAdCampaign alone has a default, so it
 * alone may be absent from the JSON.
 */
@Serializable
data class AnnouncementApiData(
    val id: Long,
    val title: String?,
    val body: String?,
    @JsonNames("action_btn_label") val actionBtnLabel: String?,
    @JsonNames("dismiss_btn_label") val dismissBtnLabel: String?,
    @JsonNames("image_url") val imageUrl: String?,
    @JsonNames("action_link") val actionLink: String,
    @JsonNames("link_type") val linkType: String,
    @JsonNames("end_date") val endDate: String,
    @JsonNames("sub_ad_campaign") val subAdCampaign: SubAdCampaignApiData? = null
)
