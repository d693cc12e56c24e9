/*
 * Turns a decoded SeriesEntity into the domain Series. Both public mapToModel overloads feed one
 * private builder. That builder copies most fields directly and hands images, creators, the timer,
 * the announcement and the language link to injected mappers. It parses date strings with
 * mapToDateTime and builds genre, navigation and bulk-unlock discount objects inline. Related
 * series pass back through the same builder, so one call maps the whole nested tree. The sale type
 * comes from the timer interval first and from the saleType string second.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.data.model.ImageMapper
import com.lantania.data.model.user.UserMapper
import com.lantania.data.remote.mapper.BadgeHelper
import com.lantania.model.genre.Genre
import com.lantania.model.series.BulkUnlockDiscount
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesType
import com.lantania.model.series.convertToFreeTicketType
import org.threeten.bp.DayOfWeek

/**
 * Keeps no state of its own beyond the five injected sub-mappers.
 */
class SeriesMapper(
    private val imageMapper: ImageMapper,
    private val userMapper: UserMapper,
    private val keyTimerMapper: KeyTimerMapper,
    private val seriesAnnouncementMapper: SeriesAnnouncementMapper,
    private val seriesLanguageLinkMapper: SeriesLanguageLinkMapper
) : SeriesEntityMapper<SeriesEntity, Series> {

    /**
     * A timerInterval of at most 3 * 60 * 60 = 10800 takes priority over the saleType string. For
     * example, 7200 or 10800 gives THREE_HOUR_WUF, while 14400 or a null interval falls back to
     * SaleType.toType, which gets an empty string when saleType is null.
     */
    private fun mapToSaleType(data: SeriesEntity) =
        if (data.timerInterval != null && data.timerInterval <= 3 * 60 * 60) SaleType.THREE_HOUR_WUF
        else SaleType.toType(data.saleType ?: "")

    /**
     * Maps with no item-type override, so itemType is taken from the entity itself.
     */
    override fun mapToModel(data: SeriesEntity): Series = mapToModel(data, null, null)

    /**
     * The named argument data is what selects the private overload. A positional call with two
     * arguments would resolve back to this same public function, because it needs no defaults, and
     * it would recurse without end.
     */
    override fun mapToModel(type: SeriesEntity, recommendationType: String?): Series =
        mapToModel(data = type, recommendationType = recommendationType)

    /**
     * A non-null itemType argument replaces the entity's own itemType, and null keeps it. Each
     * publishDays entry goes through DayOfWeek.valueOf, so it must be an exact constant name such
     * as "MONDAY"; any other string throws IllegalArgumentException and aborts the whole mapping.
     * watchAdVisible is the negation of watchAdInvisible. Badges are converted by
     * BadgeHelper.convertTopBadge only when present.
     */
    private fun mapToModel(
        data: SeriesEntity,
        recommendationType: String? = null,
        itemType: String? = null
    ): Series = data.run {
        // Null lists become empty lists, and null dates and nested objects stay null.
        // SeriesNavigation takes positional arguments, so their order must match its constructor.
        // After the series id, its fifth (null) and seventh (0.0f) values are fixed here, not read from the entity.
        Series(
            id = id,
            title = title,
            description = description,
            type = type?.let { SeriesType.toType(it) } ?: SeriesType.UNKNOWN,
            saleType = mapToSaleType(data),
            thumb = imageMapper.mapToModel(thumb),
            bookCoverUrl = bookCoverUrl,
            backgroundUrl = backgroundUrl,
            rectBannerUrl = rectBannerUrl,
            creators = creators?.map { userMapper.mapToModel(it) } ?: emptyList(),
            genre = genre?.let { Genre(it.id, it.name, it.abbr, it.books) },
            rgbHex = rgbHex,
            subTitle = subTitle,
            blurb = blurb,
            episodeCnt = episodeCnt,
            humanUrl = humanUrl,
            colophon = colophon,
            restricted = restricted,
            restrictedMsg = restrictedMsg,
            merchUrl = merchUrl,
            relatedSeries = relatedSeries?.map {
                // Each related series is tagged "recommendation_manual", overriding its own
                // itemType. Its related series, if any, are mapped and tagged the same way at
                // every depth.
                mapToModel(it, itemType = "recommendation_manual")
            } ?: emptyList(),
            itemType = itemType ?: this@run.itemType,
            original = original,
            publishDays = publishDays?.map { DayOfWeek.valueOf(it) } ?: emptyList(),
            tags = tags ?: emptyList(),
            onSale = onSale,
            discountRate = discountRate,
            saleStartDate = saleStartDate?.let { it.mapToDateTime() },
            saleEndDate = saleEndDate?.let { it.mapToDateTime() },
            subscribeCnt = subscribeCnt,
            likeCnt = likeCnt,
            viewCnt = viewCnt,
            commentCnt = commentCnt,
            newEpisodeCnt = newEpisodeCnt,
            up = up,
            hasNewEpisode = hasNewEpisode,
            completed = completed,
            activated = activated,
            updatedDate = updatedDate?.let { it.mapToDateTime() },
            lastEpisodeUpdatedDate = lastEpisodeUpdatedDate?.let { it.mapToDateTime() },
            lastEpisodeModifiedDate = lastEpisodeModifiedDate?.let { it.mapToDateTime() },
            lastEpisodeScheduledDate = lastEpisodeScheduledDate?.let { it.mapToDateTime() },
            navigation = SeriesNavigation(
                id,
                lastReadEpisodeId,
                lastReadEpisodeScene,
                lastReadEpisodeTitle,
                null,
                lastReadEpisodeDate?.let { it.mapToDateTime() },
                0.0f,
                descOrder
            ),
            privateReading = privateReading,
            bookmarked = bookmarked,
            claimed = claimed,
            notificationOn = notificationOn,
            spLikeCnt = spLikeCnt,
            timer = timer?.let { keyTimerMapper.mapToModel(it) },
            mustPayCnt = mustPayCnt,
            wopInterval = wopInterval,
            unusedKeyCnt = unusedKeyCnt,
            earlyAccessEpCnt = earlyAccessEpCnt,
            displayAd = displayAd,
            availableImpression = availableImpression,
            supportingAd = supportingAd?.let { imageMapper.mapToModel(it) },
            supportingAdLink = supportingAdLink,
            selectedCollectionId = selectedCollectionId,
            announcement = announcement?.let { seriesAnnouncementMapper.mapToModel(it) },
            languageLink = languageLink?.let { seriesLanguageLinkMapper.mapToModel(it) },
            bulkUnlockDiscount = bulkUnlockDiscount?.let {
                // Copies the three discount fields into the domain object; a null
                // bulkUnlockDiscount leaves the field null.
                BulkUnlockDiscount(
                    keyCnt = it.keyCnt,
                    discountRate = it.discountRate,
                    dealBadge = it.dealBadge
                )
            },
            watchAdVisible = watchAdInvisible.not(),
            timerInterval = timerInterval,
            totalTicketCnt = totalTicketCnt,
            expireTicketCnt = expireTicketCnt,
            expireTicketDate = expireTicketDate?.let { it.mapToDateTime() },
            expireTicketType = expireTicketType?.let { it.convertToFreeTicketType() },
            badges = badges?.let { BadgeHelper.convertTopBadge(it) }
        )
    }

}
