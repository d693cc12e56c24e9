/*
 * Holds one episode's fields as decoded from JSON by kotlinx.serialization, including a nested
 * thumbnail image, comment and like counts, and access flags.
 */
package com.lantania.data.api.model.series

import com.lantania.data.api.model.ImageApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The decoder also accepts the snake_case keys as alternative names. Only scheduledDate and hasBgm
 * may be missing from the input; they fall back to null and false. Dates are kept as unparsed
 * strings.
 */
@Serializable data class NextEpisodeApiData(
    val id: Long,
    val title: String,
    val scene: Int,
    val free: Boolean,
    val thumb: ImageApiData,
    @JsonNames("comment_cnt") val commentCnt: Int,
    @JsonNames("like_cnt") val likeCnt: Int,
    val liked: Boolean,
    val unlocked: Boolean,
    @JsonNames("early_access") val earlyAccess: Boolean,
    @JsonNames("scheduled_date") val scheduledDate: String? = null,
    @JsonNames("created_date") val createdDate: String,
    @JsonNames("has_bgm") val hasBgm: Boolean = false,
)
