/*
 * Holds one inbox message decoded from JSON by kotlinx.serialization, with optional nested image,
 * gift, series, episode, collection and web-view event payloads.
 */
package com.lantania.data.api.model.inbox

import com.lantania.data.api.model.ImageApiData
import com.lantania.data.api.model.collection.CollectionSnippetApiData
import com.lantania.data.api.model.marketing.WebViewEventApiData
import com.lantania.data.api.model.series.EpisodeApiData
import com.lantania.data.api.model.series.SeriesSnippetApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InboxMessageApiData(
    val id: Long,
    @JsonNames("hero_inbox_message_id") val heroInboxMessageId: Long,
    @JsonNames("landing_url") val landingUrl: String?,
    val type: String,
    val label: String?,
    val subject: String,
    val body: String?,
    val viewed: Boolean,
    @JsonNames("created_date") val createdDate: String?,
    @JsonNames("expiration_date") val expirationDate: String?,
    val thumb: ImageApiData?,
    val xref: String?,
    val gift: InboxGiftApiData?,
    val series: SeriesSnippetApiData?,
    val episode: EpisodeApiData?,
    val collection: CollectionSnippetApiData?,
    @JsonNames("webview_event") val webviewEvent: WebViewEventApiData? = null,
    @JsonNames("episode_read_cnt") val episodeReadCnt: Int?,
    @JsonNames("img_url") val imgUrl: String?
)
