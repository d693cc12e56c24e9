/*
 * Converts the episode record to an Episode by copying every field except hasBgm.
 */
@file:JvmName("NextEpisodeKt")

package com.lantania.model.series

fun NextEpisode.toEpisode() =
    Episode(
        id = id,
        title = title,
        scene = scene,
        thumb = thumb,
        commentCnt = commentCnt,
        likeCnt = likeCnt,

        free = free,
        liked = liked,
        unlocked = unlocked,
        earlyAccess = earlyAccess,
        scheduledDate = scheduledDate,
        createdDate = createdDate
    )
