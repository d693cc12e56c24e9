package com.lantania.data.model.series

import com.lantania.data.api.model.layout.BadgeApiData
import com.lantania.data.model.ImageEntity
import com.lantania.data.model.genre.GenreEntity
import com.lantania.data.model.user.UserEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * A series as the server sends it and as the `series` table keeps it (SeriesDao_Impl passes the
 * columns in this constructor's order). Only id, title and thumb must be present when decoding.
 */
@Serializable
@OptIn(ExperimentalSerializationApi::class)
data class SeriesEntity(
    val id: Long,
    val title: String,
    val description: String? = null,
    val type: String? = null,
    @JsonNames("sale_type")
    val saleType: String? = null,
    val thumb: ImageEntity,
    @JsonNames("book_cover_url")
    val bookCoverUrl: String? = null,
    @JsonNames("background_url")
    val backgroundUrl: String? = null,
    @JsonNames("rect_banner_url")
    val rectBannerUrl: String? = null,
    val creators: List<UserEntity>? = null,
    val genre: GenreEntity? = null,
    @JsonNames("rgb_hex")
    val rgbHex: String? = null,
    @JsonNames("sub_title")
    val subTitle: String? = null,
    val blurb: String? = null,
    @JsonNames("episode_cnt")
    val episodeCnt: Int = 0,
    @JsonNames("human_url")
    val humanUrl: String? = null,
    val colophon: String? = null,
    val restricted: Boolean = false,
    @JsonNames("restricted_msg")
    val restrictedMsg: String? = null,
    @JsonNames("merch_url")
    val merchUrl: String? = null,
    @JsonNames("related_series")
    val relatedSeries: List<SeriesEntity>? = emptyList(),
    val original: Boolean = false,
    @JsonNames("desc_order")
    val descOrder: Boolean = false,
    @JsonNames("publish_days")
    val publishDays: List<String>? = emptyList(),
    val tags: List<String>? = emptyList(),
    @JsonNames("on_sale")
    val onSale: Boolean = false,
    @JsonNames("discount_rate")
    val discountRate: Int = 0,
    @JsonNames("sale_start_date")
    val saleStartDate: String? = null,
    @JsonNames("sale_end_date")
    val saleEndDate: String? = null,
    @JsonNames("subscribe_cnt")
    val subscribeCnt: Int = 0,
    @JsonNames("like_cnt")
    val likeCnt: Int = 0,
    @JsonNames("view_cnt")
    val viewCnt: Int = 0,
    @JsonNames("comment_cnt")
    val commentCnt: Int = 0,
    @JsonNames("new_episode_cnt")
    val newEpisodeCnt: Int = 0,
    val up: Boolean = false,
    @JsonNames("has_new_episode")
    val hasNewEpisode: Boolean = false,
    val completed: Boolean = false,
    val activated: Boolean = true,
    @JsonNames("updated_date")
    val updatedDate: String? = null,
    @JsonNames("last_episode_updated_date")
    val lastEpisodeUpdatedDate: String? = null,
    @JsonNames("last_episode_modified_date")
    val lastEpisodeModifiedDate: String? = null,
    @JsonNames("last_episode_scheduled_date")
    val lastEpisodeScheduledDate: String? = null,
    @JsonNames("last_read_episode_id")
    val lastReadEpisodeId: Long? = null,
    @JsonNames("last_read_episode_scene")
    val lastReadEpisodeScene: Int = 1,
    @JsonNames("last_read_episode_title")
    val lastReadEpisodeTitle: String? = null,
    @JsonNames("last_read_episode_date")
    val lastReadEpisodeDate: String? = null,
    @JsonNames("last_read_episode_thumb_url")
    val lastReadEpisodeThumbUrl: String? = null,
    @JsonNames("private_reading")
    val privateReading: Boolean = false,
    val bookmarked: Boolean = false,
    val claimed: Boolean = false,
    @JsonNames("notification_on")
    val notificationOn: Boolean = false,
    @JsonNames("sp_like_cnt")
    val spLikeCnt: Int = 0,
    @JsonNames("wop_key_timer")
    val timer: KeyTimerEntity? = null,
    @JsonNames("must_pay_cnt")
    val mustPayCnt: Int = 0,
    @JsonNames("wop_interval")
    val wopInterval: Int = 0,
    @JsonNames("unused_key_cnt")
    val unusedKeyCnt: Int = 0,
    @JsonNames("early_access_ep_cnt")
    val earlyAccessEpCnt: Int = 0,
    @JsonNames("display_ad")
    val displayAd: Boolean = false,
    @JsonNames("available_impression")
    val availableImpression: Boolean = false,
    @JsonNames("supporting_ad")
    val supportingAd: ImageEntity? = null,
    @JsonNames("supporting_ad_link")
    val supportingAdLink: String? = null,
    @Deprecated("Deprecated")
    @JsonNames("master_key_banner")
    val masterKeyBanner: Boolean = false,
    @JsonNames("selected_collection_id")
    val selectedCollectionId: Long? = null,
    val announcement: SeriesAnnouncementEntity? = null,
    @JsonNames("timer_interval")
    val timerInterval: Int? = null,
    @JsonNames("link")
    val languageLink: SeriesLanguageLinkEntity? = null,
    @JsonNames("bulk_unlock_discount")
    val bulkUnlockDiscount: BulkUnlockDiscountEntity? = null,
    @JsonNames("watch_ad_invisible")
    val watchAdInvisible: Boolean = false,
    @JsonNames("total_ticket_cnt")
    val totalTicketCnt: Int = 0,
    @JsonNames("expire_ticket_type")
    val expireTicketType: String? = null,
    @JsonNames("expire_ticket_cnt")
    val expireTicketCnt: Int = 0,
    @JsonNames("expire_ticket_date")
    val expireTicketDate: String? = null,
    val badges: List<BadgeApiData>? = null
) {
    // Not a column: filled from the payload only, and taken over by SeriesMapper when no itemType is given.
    @JsonNames("item_type")
    var itemType: String? = null
}
