/*
 * Converts a series record from the remote API into the app's Series model, handing nested parts
 * (thumb, creators, genre, key timer, supporting ad, announcement, language link) to the injected
 * mappers. Both entry points lead to one private builder that also takes an xref and an item-type
 * override. Missing lists become empty lists, missing dates stay null, and a missing type or sale
 * type is parsed from an empty string.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.SeriesApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.BadgeHelper
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.model.series.BulkUnlockDiscount
import com.lantania.model.series.Series
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.series.SeriesType
import com.lantania.model.series.convertToFreeTicketType
import org.threeten.bp.DayOfWeek

/**
 * Holds no state of its own beyond the injected mappers.
 */
class SeriesMapper(
    private val imageMapper: ImageMapper,
    private val genreMapper: GenreMapper,
    private val userMapper: UserMapper,
    private val keyTimerMapper: KeyTimerMapper,
    private val seriesAnnouncementMapper: SeriesAnnouncementMapper,
    private val seriesLanguageLinkMapper: SeriesLanguageLinkMapper
) : Mapper<Series, SeriesApiData> {

    /**
     * Lets callers in this module attach an xref; the item type still comes from data.itemType
     * because the override is null.
     */
    internal fun mapApiDataToModel(data: SeriesApiData, xref: String?) =
        mapApiDataToModel(data, xref, null)

    /**
     * The Mapper contract's entry: no xref, and the item type is taken from the data.
     */
    override fun mapApiDataToModel(data: SeriesApiData) =
        mapApiDataToModel(data, null, null)


    /**
     * Arguments before the named ones are positional, so their order must match the Series
     * constructor; neighbours such as the counts or the dates share types, so a swap would still
     * compile. Related series recurse with a null xref and item type "recommendation_manual", even
     * when the parent has an xref. Publish days use DayOfWeek.valueOf, which throws for any string
     * that is not exactly a constant name: "MONDAY" maps, but "Monday" makes the whole mapping
     * fail. The navigation gets null and 0f where the record has no value, and watchAdVisible
     * negates watchAdInvisible.
     */
    private fun mapApiDataToModel(data: SeriesApiData, xref: String?, oType: String?): Series = Series(
        data.id,
        data.title,
        data.description,
        SeriesType.toType(data.type ?: ""),
        SaleType.toType(data.saleType ?: "", data.timerInterval),
        imageMapper.mapApiDataToModel(data.thumb),
        data.bookCoverUrl,
        data.backgroundUrl,
        data.rectBannerUrl,
        data.creators?.map { userMapper.mapApiDataToModel(it) } ?: emptyList(),
        data.genre?.let { genreMapper.mapApiDataToModel(it) },
        data.rgbHex,
        data.subTitle,
        data.blurb,
        data.episodeCnt,
        data.humanUrl,
        data.colophon,
        data.restricted,
        data.restrictedMsg,
        data.merchUrl,
        data.relatedSeries?.map { mapApiDataToModel(it, null, "recommendation_manual") } ?: emptyList(),
        oType ?: data.itemType,
        data.original,
        data.publishDays?.map { DayOfWeek.valueOf(it) } ?: emptyList(),
        data.tags ?: emptyList(),
        data.onSale,
        data.discountRate,
        data.saleStartDate?.mapToDateTime(),
        data.saleEndDate?.mapToDateTime(),
        data.subscribeCnt,
        data.likeCnt,
        data.viewCnt,
        data.commentCnt,
        data.newEpisodeCnt,
        data.up,
        data.hasNewEpisode,
        data.completed,
        data.activated,
        data.updatedDate?.mapToDateTime(),
        data.lastEpisodeUpdatedDate?.mapToDateTime(),
        data.lastEpisodeModifiedDate?.mapToDateTime(),
        data.lastEpisodeScheduledDate?.mapToDateTime(),
        SeriesNavigation(
            data.id,
            data.lastReadEpisodeId,
            data.lastReadEpisodeScene,
            data.lastReadEpisodeTitle,
            null,
            data.lastReadEpisodeDate?.mapToDateTime(),
            0f,
            data.descOrder
        ),
        data.privateReading,
        data.bookmarked,
        data.claimed,
        data.notificationOn,
        data.spLikeCnt,
        data.timer?.let { keyTimerMapper.mapApiDataToModel(it) },
        data.mustPayCnt,
        data.wopInterval,
        data.unusedKeyCnt,
        data.earlyAccessEpCnt,
        data.displayAd,
        data.availableImpression,
        data.supportingAd?.let { imageMapper.mapApiDataToModel(it) },
        data.supportingAdLink,
        data.selectedCollectionId,
        data.announcement?.let { seriesAnnouncementMapper.mapApiDataToModel(it) },
        data.languageLink?.let { seriesLanguageLinkMapper.mapApiDataToModel(it) },
        xref,
        bulkUnlockDiscount = data.bulkUnlockDiscount?.let { BulkUnlockDiscount(it.keyCnt, it.discountRate, it.dealBadge) },
        watchAdVisible = !data.watchAdInvisible,
        timerInterval = data.timerInterval,
        totalTicketCnt = data.totalTicketCnt,
        expireTicketCnt = data.expireTicketCnt,
        expireTicketDate = data.expireTicketDate?.mapToDateTime(),
        expireTicketType = data.expireTicketType?.convertToFreeTicketType(),
        badges = data.badges?.let { BadgeHelper.convertTopBadge(it) },
        isFirstEpisodeFree = data.isFirstEpisodeFree
    )
}
