/*
 * Describes one inbox message as read from JSON: its text, viewed state, dates and optional links
 * to a gift, series, episode, collection, thumbnail or web view event.
 */
package com.lantania.data.model.inbox

import com.lantania.data.model.ImageEntity
import com.lantania.data.model.collection.CollectionSnippetEntity
import com.lantania.data.model.marketing.WebViewEventEntity
import com.lantania.data.model.series.EpisodeEntity
import com.lantania.data.model.series.SeriesSnippetEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InboxMessageEntity(
    val id: Long,
    @JsonNames("hero_inbox_message_id") val heroInboxMessageId: Long,
    val type: String,
    val label: String?,
    val subject: String,
    val body: String?,
    val viewed: Boolean,
    @JsonNames("created_date") val createdDate: String?,
    @JsonNames("expiration_date") val expirationDate: String?,
    val thumb: ImageEntity?,
    val xref: String?,
    val gift: InboxGiftEntity?,
    val series: SeriesSnippetEntity?,
    val episode: EpisodeEntity?,
    val collection: CollectionSnippetEntity?,
    @JsonNames("webview_event") val webviewEvent: WebViewEventEntity? = null,
    @JsonNames("episode_read_cnt") val episodeReadCnt: Int?,
    @JsonNames("img_url") val imgUrl: String?
)
