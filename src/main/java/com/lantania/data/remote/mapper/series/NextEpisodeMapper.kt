/*
 * Maps a neighbouring episode's API data into a NextEpisode; EpisodeMapper uses it for both the
 * next and previous links.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.NextEpisodeApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.series.NextEpisode

class NextEpisodeMapper(
    private val imageMapper: ImageMapper
) : Mapper<NextEpisode, NextEpisodeApiData> {
    /**
     * Unlike EpisodeMapper, this converts thumb and createdDate unconditionally, so both are
     * expected to be present. Only scheduledDate may be missing, and then it stays null.
     */
    override fun mapApiDataToModel(data: NextEpisodeApiData): NextEpisode = NextEpisode(
        id = data.id,
        title = data.title,
        scene = data.scene,
        free = data.free,
        thumb = imageMapper.mapApiDataToModel(data.thumb),
        commentCnt = data.commentCnt,
        likeCnt = data.likeCnt,
        liked = data.liked,
        unlocked = data.unlocked,
        earlyAccess = data.earlyAccess,
        scheduledDate = data.scheduledDate?.mapToDateTime(),
        createdDate = data.createdDate.mapToDateTime(),
        hasBgm = data.hasBgm
    )
}
