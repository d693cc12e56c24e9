/*
 * Assembles an InboxMessage model from one API message. Plain fields are copied, and each optional
 * nested block (thumbnail image, gift, series, episode, collection and web-view event) goes to its
 * injected mapper. Every nested block and both dates are converted only when non-null. Gifts reuse
 * InboxGiftMapper, so a gift with an unrecognised type makes the whole message fail.
 */
package com.lantania.data.remote.mapper.inbox

import com.lantania.data.api.model.inbox.InboxMessageApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.collection.CollectionSnippetMapper
import com.lantania.data.remote.mapper.marketing.WebViewEventMapper
import com.lantania.data.remote.mapper.series.EpisodeMapper
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.inbox.InboxMessageType

/**
 * The episode uses the full EpisodeMapper, whereas activity logs use EpisodeSnippetMapper. The API
 * field webviewEvent feeds the model's webViewEvent.
 */
class InboxMessageMapper(
    private val imageMapper: ImageMapper,
    private val inboxGiftMapper: InboxGiftMapper,
    private val seriesSnippetMapper: SeriesSnippetMapper,
    private val episodeMapper: EpisodeMapper,
    private val webViewEventMapper: WebViewEventMapper,
    private val collectionSnippetMapper: CollectionSnippetMapper
) : Mapper<InboxMessage, InboxMessageApiData> {
    override fun mapApiDataToModel(data: InboxMessageApiData): InboxMessage {
        // Unlike the other mappers here, type goes through InboxMessageType.mapTo rather than
        // valueOf. A missing read count defaults, so a null episodeReadCnt maps to 0.
        return InboxMessage(
            id = data.id,
            heroInboxMessageId = data.heroInboxMessageId,
            landingUrl = data.landingUrl,
            type = InboxMessageType.mapTo(data.type),
            label = data.label,
            subject = data.subject,
            body = data.body,
            viewed = data.viewed,
            createdDate = data.createdDate?.mapToDateTime(),
            expirationDate = data.expirationDate?.mapToDateTime(),
            thumb = data.thumb?.run { imageMapper.mapApiDataToModel(this) },
            xref = data.xref,
            gift = data.gift?.run { inboxGiftMapper.mapApiDataToModel(this) },
            series = data.series?.run { seriesSnippetMapper.mapApiDataToModel(this) },
            episode = data.episode?.run { episodeMapper.mapApiDataToModel(this) },
            collection = data.collection?.run { collectionSnippetMapper.mapApiDataToModel(this) },
            webViewEvent = data.webviewEvent?.run { webViewEventMapper.mapApiDataToModel(this) },
            episodeReadCnt = data.episodeReadCnt ?: 0,
            imgUrl = data.imgUrl
        )
    }
}
