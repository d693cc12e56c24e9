/*
 * Converts series data both ways between the Series domain model and the flat SeriesEntity row
 * stored in the local database. On the read side, the two shorter overloads fill in nulls and
 * delegate to the three-argument method. That method parses stored strings into dates, enums and
 * days of the week, and rebuilds nested objects (navigation, timer, announcement, language link)
 * from groups of flat columns. It also decodes a JSON column into the bulk unlock discount. The
 * write side flattens the same objects back into columns, formats dates as UTC strings and encodes
 * the discount as JSON. Related series go through this same mapper in both directions,
 * recursively.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.db.entity.legacy.SeriesEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.data.local.mapper.ImageMapper
import com.lantania.data.local.mapper.genre.GenreMapper
import com.lantania.data.local.mapper.user.UserMapper
import com.lantania.model.genre.Genre
import com.lantania.model.series.BulkUnlockDiscount
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesAnnouncement
import com.lantania.model.series.SeriesLanguageLink
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.series.SeriesType
import com.lantania.model.series.convertToFreeTicketType

import org.threeten.bp.DayOfWeek

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Holds no mutable state, only the injected mappers, so each call builds a new object from its
 * argument alone. Images and creators use the injected mappers both ways, but genre uses its
 * mapper only when writing: on reading, a Genre is built directly from the stored fields.
 */
class SeriesMapper(
    private val imageMapper: ImageMapper,
    private val genreMapper: GenreMapper,
    private val userMapper: UserMapper
) : DatabaseMapper<Series, SeriesEntity> {

    /**
     * Read path for callers that know a cross-reference id but no item type; the id lands in the
     * model's refId and itemType stays null.
     */
    internal fun mapDbEntityToModel(data: SeriesEntity, xref: String?): Series =
        mapDbEntityToModel(data, xref, null)

    /**
     * Interface entry point for plain reads; both refId and itemType of the result come back null.
     */
    override fun mapDbEntityToModel(data: SeriesEntity): Series = mapDbEntityToModel(data, null)

    /**
     * A null type or sale type column is passed on as an empty string, so the toType functions
     * always receive a non-null value. Publish days are parsed with DayOfWeek.valueOf, which needs
     * the exact constant name: "MONDAY" maps, while "monday" or "Mon" throws
     * IllegalArgumentException and fails the whole mapping. No column feeds the navigation's
     * seventh argument, so it is always 0f on read. watchAdVisible is the negation of the stored
     * watchAdInvisible flag.
     */
    internal fun mapDbEntityToModel(
        data: SeriesEntity, xref: String?, itemType: String?
    ): Series = Series(
        id = data.id,
        title = data.title,
        description = data.description,
        type = SeriesType.toType(data.type ?: ""),
        saleType = SaleType.toType(data.saleType ?: "", data.timerInterval),
        thumb = imageMapper.mapDbEntityToModel(data.thumb),
        bookCoverUrl = data.bookCoverUrl,
        backgroundUrl = data.backgroundUrl,
        rectBannerUrl = data.rectBannerUrl,
        creators = data.creators?.map { userMapper.mapDbEntityToModel(it) }.orEmpty(),
        genre = data.genre?.run { Genre(id, name, abbr, books) },
        rgbHex = data.rgbHex,
        subTitle = data.subTitle,
        blurb = data.blurb,
        episodeCnt = data.episodeCnt,
        humanUrl = data.humanUrl,
        colophon = data.colophon,
        restricted = data.restricted,
        restrictedMsg = data.restrictedMsg,
        merchUrl = data.merchUrl,
        relatedSeries = data.relatedSeries?.map {
            // Each related series is mapped with no refId and with itemType
            // "recommendation_manual". The recursion continues into that series' own
            // relatedSeries, so nested entries at every depth carry the same tag. How deep it goes
            // is set only by the stored data.
            mapDbEntityToModel(
                it,
                null,
                "recommendation_manual"
            )
        }.orEmpty(),
        itemType = itemType,
        original = data.original,
        publishDays = data.publishDays?.map { DayOfWeek.valueOf(it) }.orEmpty(),
        tags = data.tags.orEmpty(),

        onSale = data.onSale,
        discountRate = data.discountRate,
        saleStartDate = data.saleStartDate?.mapToDateTime(),
        saleEndDate = data.saleEndDate?.mapToDateTime(),

        subscribeCnt = data.subscribeCnt,
        likeCnt = data.likeCnt,
        viewCnt = data.viewCnt,
        commentCnt = data.commentCnt,
        newEpisodeCnt = data.newEpisodeCnt,

        up = data.up,
        completed = data.completed,
        activated = data.activated,
        hasNewEpisode = data.hasNewEpisode,

        updatedDate = data.updatedDate?.mapToDateTime(),
        lastEpisodeUpdatedDate = data.lastEpisodeUpdatedDate?.mapToDateTime(),
        lastEpisodeModifiedDate = data.lastEpisodeModifiedDate?.mapToDateTime(),
        lastEpisodeScheduledDate = data.lastEpisodeScheduledDate?.mapToDateTime(),
        navigation = SeriesNavigation(
            data.id,
            data.lastReadEpisodeId,
            data.lastReadEpisodeScene,
            data.lastReadEpisodeTitle,
            data.lastReadEpisodeThumbUrl,
            data.lastReadEpisodeDate?.mapToDateTime(),
            0f,
            data.descOrder
        ),
        privateReading = data.privateReading,
        bookmarked = data.bookmarked,
        claimed = data.claimed,
        notificationOn = data.notificationOn,
        spLikeCnt = data.spLikeCnt,
        timer = data.libraryWufTimerEnabled?.let {
            // A timer is built only when the enabled flag is non-null and both the created and end
            // dates are present. For example, enabled = true with a created date but no end date
            // gives a null timer. A missing interval becomes -1 rather than dropping the timer.
            // The flag's value itself, true or false, is passed through as the last argument.
            if (data.libraryWufTimerCreatedDate == null || data.libraryWufTimerEndDate == null)
                null
            else KeyTimer(
                data.libraryWufTimerCreatedDate!!.mapToDateTime(),
                data.libraryWufTimerEndDate!!.mapToDateTime(),
                data.libraryWufTimerInterval?.toInt() ?: -1,
                it
            )
        },
        mustPayCnt = data.mustPayCnt,
        wopInterval = data.wopInterval,
        unusedKeyCnt = data.unusedKeyCnt,
        earlyAccessEpCnt = data.earlyAccessEpCnt,
        displayAd = data.displayAd,
        availableImpression = data.availableImpression,
        supportingAd = data.supportingAd?.run { imageMapper.mapDbEntityToModel(this) },
        supportingAdLink = data.supportingAdLink,
        selectedCollectionId = data.selectedCollectionId,
        announcement = data.announcementStartDate?.let { startDate ->
            SeriesAnnouncement(
                data.announcementTitle ?: "",
                data.announcementBody ?: "",
                startDate.mapToDateTime(),
                data.announcementEndDate?.mapToDateTime()
            )
        },
        languageLink = data.languageSeriesId?.let {
            // A language link needs all three of its columns. If the series id is present but
            // either the code or the display name is null, the link is null. The stored id is
            // converted with toLong before it goes into the model.
            if (data.languageCode == null || data.languageDisplayName == null) null
            else SeriesLanguageLink(
                it.toLong(),
                data.languageCode!!,
                data.languageDisplayName!!
            )
        },
        refId = xref,
        bulkUnlockDiscount = data.bulkUnlockDiscount?.let {
            // The nullable serializer lets a stored JSON literal null decode to a null discount
            // instead of throwing. Malformed JSON, or JSON with keys the serializer does not know
            // under the default Json configuration, makes decodeFromString throw, and that
            // exception aborts the whole entity mapping.
            Json.decodeFromString(
                BulkUnlockDiscount.serializer().nullable,
                it
            )
        },
        watchAdVisible = !data.watchAdInvisible,
        timerInterval = data.timerInterval,
        totalTicketCnt = data.totalTicketCnt,
        expireTicketType = data.expireTicketType?.convertToFreeTicketType(),
        expireTicketCnt = data.expireTicketCnt,
        expireTicketDate = data.expireTicketDate?.mapToDateTime(),
        isFirstEpisodeFree = data.isFirstEpisodeFree
    )

    /**
     * Neither itemType nor xref is written, so they come back only from the read-side caller. If
     * navigation is null, lastReadEpisodeScene is stored as 1. watchAdVisible is stored inverted as
     * watchAdInvisible.
     */
    override fun mapModelToDbEntity(model: Series): SeriesEntity = SeriesEntity(
        id = model.id,
        title = model.title,
        description = model.description,
        type = model.type.raw,
        saleType = model.saleType?.getRaw(),
        thumb = imageMapper.mapModelToDbEntity(model.thumb),
        bookCoverUrl = model.bookCoverUrl,
        backgroundUrl = model.backgroundUrl,
        rectBannerUrl = model.rectBannerUrl,
        creators = model.creators.map { userMapper.mapModelToDbEntity(it) },
        genre = model.genre?.run { genreMapper.mapModelToDbEntity(this) },
        rgbHex = model.rgbHex,
        subTitle = model.subTitle,
        blurb = model.blurb,
        episodeCnt = model.episodeCnt,
        humanUrl = model.humanUrl,
        colophon = model.colophon,
        restricted = model.restricted,
        restrictedMsg = model.restrictedMsg,
        merchUrl = model.merchUrl,
        relatedSeries = model.relatedSeries.map { mapModelToDbEntity(it) },
        original = model.original,
        publishDays = model.publishDays.map { it.name },
        tags = model.tags,
        onSale = model.onSale,
        discountRate = model.discountRate,
        saleStartDate = model.saleStartDate?.toUTCString(),
        saleEndDate = model.saleEndDate?.toUTCString(),
        subscribeCnt = model.subscribeCnt,
        likeCnt = model.likeCnt,
        viewCnt = model.viewCnt,
        commentCnt = model.commentCnt,
        newEpisodeCnt = model.newEpisodeCnt,
        up = model.up,
        completed = model.completed,
        activated = model.activated,
        hasNewEpisode = model.hasNewEpisode,
        updatedDate = model.updatedDate?.toUTCString(),
        lastEpisodeUpdatedDate = model.lastEpisodeUpdatedDate?.toUTCString(),
        lastEpisodeModifiedDate = model.lastEpisodeModifiedDate?.toUTCString(),
        lastEpisodeScheduledDate = model.lastEpisodeScheduledDate?.toUTCString(),
        lastReadEpisodeId = model.navigation?.lastReadEpisodeId,
        lastReadEpisodeScene = model.navigation?.lastReadEpisodeScene ?: 1,
        lastReadEpisodeTitle = model.navigation?.lastReadEpisodeTitle,
        lastReadEpisodeDate = model.navigation?.lastReadEpisodeDate?.toUTCString(),
        lastReadEpisodeThumbUrl = model.navigation?.lastReadEpisodeThumbUrl,
        privateReading = model.privateReading,
        bookmarked = model.bookmarked,
        claimed = model.claimed,
        notificationOn = model.notificationOn,
        spLikeCnt = model.spLikeCnt,
        libraryWufTimerCreatedDate = model.timer?.createdDate?.toUTCString(),
        libraryWufTimerEndDate = model.timer?.endDate?.toUTCString(),
        libraryWufTimerInterval = model.timer?.interval,
        libraryWufTimerEnabled = model.timer?.enabled,
        mustPayCnt = model.mustPayCnt,
        wopInterval = model.wopInterval,
        unusedKeyCnt = model.unusedKeyCnt,
        earlyAccessEpCnt = model.earlyAccessEpCnt,
        displayAd = model.displayAd,
        availableImpression = model.availableImpression,
        supportingAd = model.supportingAd?.run { imageMapper.mapModelToDbEntity(this) },
        supportingAdLink = model.supportingAdLink,
        selectedCollectionId = model.selectedCollectionId,
        announcementTitle = model.announcement?.title,
        announcementBody = model.announcement?.body,
        announcementStartDate = model.announcement?.startDate?.toUTCString(),
        announcementEndDate = model.announcement?.endDate?.toUTCString(),
        timerInterval = model.timerInterval,
        languageSeriesId = model.languageLink?.seriesId,
        languageCode = model.languageLink?.languageCode,
        languageDisplayName = model.languageLink?.languageDisplayName,
        bulkUnlockDiscount = model.bulkUnlockDiscount?.let {
            // Only a non-null discount is encoded, with the non-null serializer. A null discount
            // leaves the column null, which the read side passes through without decoding, so both
            // null forms come back as a null discount.
            Json.encodeToString(
                BulkUnlockDiscount.serializer(),
                it
            )
        },
        watchAdInvisible = !model.watchAdVisible,
        totalTicketCnt = model.totalTicketCnt,
        expireTicketCnt = model.expireTicketCnt,
        expireTicketDate = model.expireTicketDate?.toUTCString(),
        expireTicketType = model.expireTicketType?.name,
        isFirstEpisodeFree = model.isFirstEpisodeFree
    )
}
