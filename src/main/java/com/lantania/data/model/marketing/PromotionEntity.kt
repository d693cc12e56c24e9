/*
 * Holds one promotion record decoded from JSON by kotlinx.serialization: call-to-action target,
 * display text, asset URL, linked campaign and web-view event entities, and start and end dates
 * kept as unparsed strings.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PromotionEntity(
    val id: Long,
    @JsonNames("cta_type")
    val ctaType: String,
    @JsonNames("series_id")
    val seriesId: Long?,
    @JsonNames("cta_target_id")
    val ctaTargetId: Long? = null,
    @JsonNames("cta_target_link")
    val ctaTargetLink: String? = null,
    val label: String?,
    val headline: String,
    val blurb: String,
    @JsonNames("cta_label")
    val ctaLabel: String,
    @JsonNames("one_asset_url")
    val oneAssetUrl: String,
    @JsonNames("like_cnt")
    val likeCnt: Int,
    val nu: Boolean,
    @JsonNames("sub_ad_campaign")
    val subAdCampaign: SubAdCampaignEntity?,
    @JsonNames("webview_event")
    val webviewEvent: WebViewEventEntity? = null,
    val xref: String?,
    @JsonNames("start_date")
    val startDate: String,
    @JsonNames("end_date")
    val endDate: String
)
