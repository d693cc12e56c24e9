/*
 * Holds one series record as an immutable value that kotlinx.serialization can encode and decode,
 * with no behaviour of its own. Nested values reuse UserEntity and GenreEntity, and relatedSeries
 * nests SeriesEntity itself. thumb, supportingAd and badges stay as raw JsonObject trees instead
 * of typed classes, so their inner keys are not checked. As a data class it gets structural
 * equals, hashCode and copy over every property.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class SeriesEntity(
    val id: Long,

    val title: String,
    val description: String? = null,
    val type: String? = null,
    val saleType: String? = null,
    val thumb: JsonObject,

    val bookCoverUrl: String? = null,
    val backgroundUrl: String? = null,
    val rectBannerUrl: String? = null,
    val creators: List<UserEntity>? = null,
    val genre: GenreEntity? = null,
    val rgbHex: String? = null,
    val subTitle: String? = null,
    val blurb: String? = null,
    val episodeCnt: Int = 0,
    val humanUrl: String? = null,
    val colophon: String? = null,
    val restricted: Boolean = false,
    val restrictedMsg: String? = null,
    val merchUrl: String? = null,
    val relatedSeries: List<SeriesEntity> = emptyList(),
    val original: Boolean = false,
    val descOrder: Boolean = false,
    val publishDays: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val onSale: Boolean = false,
    val discountRate: Int = 0,
    val saleStartDate: String? = null,
    val saleEndDate: String? = null,
    val subscribeCnt: Int = 0,
    val likeCnt: Int = 0,
    val viewCnt: Int = 0,
    val commentCnt: Int = 0,
    val newEpisodeCnt: Int = 0,
    val up: Boolean = false,
    val hasNewEpisode: Boolean = false,
    val completed: Boolean = false,
    val activated: Boolean = true,
    val updatedDate: String? = null,
    val lastEpisodeUpdatedDate: String? = null,
    val lastEpisodeModifiedDate: String? = null,
    val lastEpisodeScheduledDate: String? = null,
    val lastReadEpisodeId: Long? = null,
    val lastReadEpisodeScene: Int = 1,
    val lastReadEpisodeTitle: String? = null,
    val lastReadEpisodeDate: String? = null,
    val lastReadEpisodeThumbUrl: String? = null,

    val privateReading: Boolean = false,
    val bookmarked: Boolean = false,
    val claimed: Boolean = false,
    val notificationOn: Boolean = false,
    val spLikeCnt: Int = 0,
    @Deprecated("Deprecated field")
    val libraryWufTimerCreatedDate: String? = null,
    @Deprecated("Deprecated field")
    val libraryWufTimerEndDate: String? = null,
    @Deprecated("Deprecated field")
    val libraryWufTimerInterval: Int? = null,
    @Deprecated("Deprecated field")
    val libraryWufTimerEnabled: Boolean? = null,
    val mustPayCnt: Int = 0,
    val wopInterval: Int = 0,
    val unusedKeyCnt: Int = 0,
    val earlyAccessEpCnt: Int = 0,
    val displayAd: Boolean = false,
    val availableImpression: Boolean = false,
    val supportingAd: JsonObject? = null,
    val supportingAdLink: String? = null,
    @Deprecated("Deprecated field")
    val masterKeyBanner: Boolean = false,
    val selectedCollectionId: Long? = null,

    val announcementTitle: String? = null,
    val announcementBody: String? = null,
    val announcementStartDate: String? = null,
    val announcementEndDate: String? = null,

    val timerInterval: Int? = null,
    val languageSeriesId: Long? = null,
    val languageCode: String? = null,
    val languageDisplayName: String? = null,
    val bulkUnlockDiscount: String? = null,
    val watchAdInvisible: Boolean = false,
    val totalTicketCnt: Int = 0,
    val expireTicketType: String? = null,
    val expireTicketCnt: Int = 0,
    val expireTicketDate: String? = null,
    @Deprecated("Deprecated field")
    val badges: List<JsonObject>? = null,
    val isFirstEpisodeFree: Boolean? = null,
)
