/*
 * Holds one episode as decoded from JSON, before NextEpisodeMapper turns it into the app model.
 */
package com.lantania.data.model.series

import com.lantania.data.model.ImageEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets decoding also accept the snake_case keys, but encoding writes camelCase names;
 * missing scheduledDate or hasBgm become null and false.
 */
@Serializable
data class NextEpisodeEntity(
    val id: Long,
    val title: String,
    val scene: Int,
    val free: Boolean,
    val thumb: ImageEntity,
    @JsonNames("comment_cnt")
    val commentCnt: Int,
    @JsonNames("like_cnt")
    val likeCnt: Int,
    val liked: Boolean,
    val unlocked: Boolean,
    @JsonNames("early_access")
    val earlyAccess: Boolean,
    @JsonNames("scheduled_date")
    val scheduledDate: String? = null,
    @JsonNames("created_date")
    val createdDate: String,
    @JsonNames("has_bgm")
    val hasBgm: Boolean = false
)
