/*
 * Builds the full Episode model from API data, delegating images to ImageMapper and both
 * neighbouring episodes to NextEpisodeMapper. Each date is converted through mapToDateTime only
 * when present. Text content does not come from the API data: callers inside the module pass it
 * separately, while the interface override leaves it null.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.EpisodeApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.DownloadStatus
import com.lantania.model.series.Episode

class EpisodeMapper(
    private val imageMapper: ImageMapper,
    private val nextEpisodeMapper: NextEpisodeMapper
) : Mapper<Episode, EpisodeApiData> {

    /**
     * Absent optional values get defaults: the counts and contentSize become 0, liked becomes
     * false, openComments becomes true, and contents and matureReasons become empty lists. A
     * missing thumb, date or neighbour stays null. downloadStatus is always NONE and the
     * positional 0 fills the parameter after it, whatever the API sent.
     */
    internal fun mapApiDataToModel(data: EpisodeApiData, contentText: String?): Episode {
        return Episode(
            id = data.id,
            title = data.title,
            scene = data.scene,
            free = data.free,
            thumb = data.thumb?.let(imageMapper::mapApiDataToModel),
            createdDate = data.createdDate?.mapToDateTime(),
            unlocked = data.unlocked,
            earlyAccess = data.earlyAccess,
            scheduledDate = data.scheduledDate?.mapToDateTime(),
            matureReasons = data.matureReasons ?: emptyList(),
            nextEpisode = data.nextEpisode?.let(nextEpisodeMapper::mapApiDataToModel),
            prevEpisode = data.prevEpisode?.let(nextEpisodeMapper::mapApiDataToModel),
            description = data.description,
            nsfw = data.nsfw,
            read = data.read,
            nu = data.nu,
            openComments = data.openComments ?: true,
            supportSupportingAd = data.supportSupportingAd,
            viewCnt = data.viewCnt ?: 0,
            commentCnt = data.commentCnt ?: 0,
            likeCnt = data.likeCnt ?: 0,
            liked = data.liked ?: false,
            contentSize = data.contentSize ?: 0L,
            contents = data.contents?.map(imageMapper::mapApiDataToModel) ?: emptyList(),
            text = contentText,
            downloadable = data.downloadable,
            downloadStatus = DownloadStatus.NONE,
            0,
            hasBgm = data.hasBgm,
            bgmUrl = data.bgmUrl,
            mustPay = data.mustPay,
            closingDate = data.closingDate?.mapToDateTime()
        )
    }

    override fun mapApiDataToModel(data: EpisodeApiData): Episode = mapApiDataToModel(data, null)
}
