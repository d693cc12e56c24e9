/*
 * Holds one episode's fields as a kotlinx.serialization model, keeping thumbnail, neighbouring
 * episodes and content entries as untyped JsonObject trees rather than typed classes.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only id, title and scene lack defaults, so decoding fails when any of them is absent; every
 * other property may be missing and falls back to false, null or a zero seriesId.
 */
@Serializable
data class EpisodeEntity(
    val id: Long,
    val seriesId: Long = 0L,
    val title: String,
    val scene: Int,
    val free: Boolean = false,
    val thumb: JsonObject? = null,
    val createdDate: String? = null,
    val unlocked: Boolean = false,
    val earlyAccess: Boolean = false,
    val supportSupportingAd: Boolean = false,
    val scheduledDate: String? = null,
    val matureReasons: MutableList<String>? = null,
    val nextEpisode: JsonObject? = null,
    val prevEpisode: JsonObject? = null,
    val description: String? = null,
    @Deprecated("Deprecated")
    val tags: String? = null,
    val nsfw: Boolean = false,
    val read: Boolean = false,
    val nu: Boolean = false,
    val openComments: Boolean? = null,
    val viewCnt: Int? = null,
    val commentCnt: Int? = null,
    val likeCnt: Int? = null,
    val liked: Boolean? = null,
    val contentSize: Long? = null,
    val contents: MutableList<JsonObject>? = null,
    val downloadable: Boolean = false,
    val hasBgm: Boolean = false,
    val bgmUrl: String? = null,
    val mustPay: Boolean = false,
    val closingDate: String? = null
)
