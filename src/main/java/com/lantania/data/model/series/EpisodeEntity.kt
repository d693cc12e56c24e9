/*
 * Holds one episode decoded from JSON with kotlinx.serialization, with the episode fields in the
 * constructor and mutable series and creator details in the body. Only id, title and scene have no
 * default, so JSON missing any of them fails to decode, while every other key may be absent.
 */
package com.lantania.data.model.series

import com.lantania.data.model.ImageEntity
import com.lantania.data.model.browse.TagItemEntity
import com.lantania.data.model.user.UserEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames is experimental, hence the opt-in. Each name it gives is accepted only when decoding,
 * alongside the property name, so both "series_id" and "seriesId" fill seriesId, and encoding
 * writes the property name.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class EpisodeEntity(
    val id: Long,
    @JsonNames("series_id") val seriesId: Long = 0L,
    val title: String,
    val scene: Int,
    val free: Boolean = false,
    val thumb: ImageEntity? = null,
    @JsonNames("created_date") val createdDate: String? = null,
    val unlocked: Boolean = false,
    @JsonNames("early_access") val earlyAccess: Boolean = false,
    @JsonNames("support_supporting_ad") val supportSupportingAd: Boolean = false,
    @JsonNames("scheduled_date") val scheduledDate: String? = null,
    @JsonNames("mature_reasons") val matureReasons: List<String>? = null,
    @JsonNames("next_episode") val nextEpisode: NextEpisodeEntity? = null,
    @JsonNames("prev_episode") val prevEpisode: NextEpisodeEntity? = null,
    val description: String? = null,
    val tags: List<TagItemEntity>? = null,
    val nsfw: Boolean = false,
    val read: Boolean = false,
    val nu: Boolean = false,
    @JsonNames("open_comments") val openComments: Boolean? = null,
    @JsonNames("view_cnt") val viewCnt: Int? = null,
    @JsonNames("comment_cnt") val commentCnt: Int? = null,
    @JsonNames("like_cnt") val likeCnt: Int? = null,
    val liked: Boolean? = null,
    @JsonNames("content_size") val contentSize: Long? = null,
    val contents: List<ImageEntity>? = null,
    val downloadable: Boolean = false,
    @JsonNames("has_bgm") val hasBgm: Boolean = false,
    @JsonNames("bgm_url") val bgmUrl: String? = null,
    @JsonNames("must_pay") val mustPay: Boolean = false,
    @JsonNames("closing_date") val closingDate: String? = null,
) {
    // Serialized, but kept out of equals, hashCode, toString and copy.
    @JsonNames("series_title") var seriesTitle: String? = null

    // Being vars, these can be set after decoding. copy() leaves them null, so a copy needs them
    // reassigned.
    @JsonNames("series_thumb") var seriesThumb: ImageEntity? = null

    // With no alternative name, only the key "creators" fills this.
    var creators: List<UserEntity>? = null
}
