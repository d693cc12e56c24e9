/*
 * Holds one episode as decoded from JSON with kotlinx.serialization, where each snake_case key is
 * accepted as an alternative to the camelCase property name. Most fields have defaults, so a
 * missing key yields false, null or 0, while id, title and scene must be present. Series details
 * sit in mutable body properties that can be filled in after decoding.
 */
package com.lantania.data.api.model.series

import com.lantania.data.api.model.ImageApiData
import com.lantania.data.api.model.browse.TagItemApiData
import com.lantania.data.api.model.user.UserApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding fails if id, title or scene is absent; JsonNames alternatives apply only while reading,
 * so encoding writes the camelCase names.
 */
@Serializable
data class EpisodeApiData(
    val id: Long,
    @JsonNames("series_id") val seriesId: Long = 0,
    val title: String,
    val scene: Int,
    val free: Boolean = false,
    val thumb: ImageApiData? = null,
    @JsonNames("created_date") val createdDate: String? = null,
    val unlocked: Boolean = false,
    @JsonNames("early_access") val earlyAccess: Boolean = false,
    @JsonNames("support_supporting_ad") val supportSupportingAd: Boolean = false,
    @JsonNames("scheduled_date") val scheduledDate: String? = null,
    @JsonNames("mature_reasons") val matureReasons: List<String>? = null,
    @JsonNames("next_episode") val nextEpisode: NextEpisodeApiData? = null,
    @JsonNames("prev_episode") val prevEpisode: NextEpisodeApiData? = null,
    val description: String? = null,
    val tags: List<TagItemApiData>? = null,
    val nsfw: Boolean = false,
    val read: Boolean = false,
    val nu: Boolean = false,
    @JsonNames("open_comments") val openComments: Boolean? = null,
    @JsonNames("view_cnt") val viewCnt: Int? = null,
    @JsonNames("comment_cnt") val commentCnt: Int? = null,
    @JsonNames("like_cnt") val likeCnt: Int? = null,
    val liked: Boolean? = null,
    @JsonNames("content_size") val contentSize: Long? = null,
    val contents: List<ImageApiData>? = null,
    val downloadable: Boolean = false,
    @JsonNames("has_bgm") val hasBgm: Boolean = false,
    @JsonNames("bgm_url") val bgmUrl: String? = null,

    @JsonNames("must_pay") val mustPay: Boolean = false,
    @JsonNames("closing_date") val closingDate: String? = null,
) {
    // Declared outside the primary constructor, so they take no part in equals, hashCode, copy or toString
    @JsonNames("series_title") var seriesTitle: String? = null
    // Body properties with backing fields are still serialized, so series_thumb is read when
    // present and stays null otherwise.
    @JsonNames("series_thumb") var seriesThumb: ImageApiData? = null
    // Has no alternative name, so only the key creators matches.
    var creators: List<UserApiData>? = null
}
