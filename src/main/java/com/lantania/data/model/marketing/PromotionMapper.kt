/*
 * Converts a PromotionEntity into a Promotion model, copying most fields directly while handing
 * the optional sub ad campaign and web view event to the injected mappers. Both dates go through
 * mapToDateTime. When no source is given, the literal "M_COL" is used. The one-argument overload
 * delegates to the two-argument one with a null source.
 */
package com.lantania.data.model.marketing

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.model.marketing.CallToActionType
import com.lantania.model.marketing.Promotion
import com.lantania.model.marketing.SubAdCampaign
import com.lantania.model.marketing.WebViewEvent

class PromotionMapper(
    private val subAdCampaignMapper: SubAdCampaignMapper,
    private val webViewEventMapper: WebViewEventMapper
) : SeriesEntityMapper<PromotionEntity, Promotion> {
    override fun mapToModel(type: PromotionEntity, source: String?) = Promotion(
        type.id,
        CallToActionType.valueOf(type.ctaType),
        type.seriesId,
        type.ctaTargetId,
        type.ctaTargetLink,
        type.label,
        type.headline,
        type.blurb,
        type.ctaLabel,
        type.oneAssetUrl,
        type.likeCnt,
        type.nu,
        type.subAdCampaign?.let<SubAdCampaignEntity, SubAdCampaign> { subAdCampaignMapper.mapToModel(it) },
        type.webviewEvent?.let<WebViewEventEntity, WebViewEvent> { webViewEventMapper.mapToModel(it) },
        source ?: "M_COL",
        type.startDate.mapToDateTime(),
        type.endDate.mapToDateTime()
    )

    /**
     * Passing null makes the mapped Promotion take the "M_COL" default source.
     */
    override fun mapToModel(data: PromotionEntity) = mapToModel(data, null)
}
