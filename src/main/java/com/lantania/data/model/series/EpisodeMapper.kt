/*
 * Converts an EpisodeEntity into the Episode model, filling defaults for absent fields and handing
 * images and neighbouring-episode links to the injected mappers. All three overloads build the
 * Episode in one shared place. The single-argument form passes no series title. The
 * download-status form builds on the single-argument result, then sets its own status and the
 * entity's series title.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageMapper
import com.lantania.model.DownloadStatus
import com.lantania.model.browse.TagItem
import com.lantania.model.series.Episode

class EpisodeMapper(
    private val imageMapper: ImageMapper,
    private val nextEpisodeMapper: NextEpisodeMapper
) : Mapper<EpisodeEntity, Episode> {
    override fun mapToModel(data: EpisodeEntity): Episode = mapToModel(data, null)

    /**
     * Absent counts become 0, size becomes 0L, liked becomes false and openComments becomes true.
     * Missing mature reasons and contents become empty lists, and downloadStatus always starts as
     * NONE. seriesTitle is assigned after construction, so it is a settable property rather than a
     * constructor argument.
     */
    fun mapToModel(type: EpisodeEntity, seriesTitle: String?) = with(type) {
        // Dates stay null when the entity has none and are otherwise parsed with mapToDateTime;
        // both the previous and next links go through nextEpisodeMapper.
        Episode(
            id = id,
            title = title,
            scene = scene,
            free = free,
            thumb = thumb?.let { imageMapper.mapToModel(it) },
            createdDate = createdDate?.mapToDateTime(),
            unlocked = unlocked,
            earlyAccess = earlyAccess,
            scheduledDate = scheduledDate?.mapToDateTime(),
            matureReasons = matureReasons ?: emptyList(),
            nextEpisode = nextEpisode?.let { nextEpisodeMapper.mapToModel(it) },
            prevEpisode = prevEpisode?.let { nextEpisodeMapper.mapToModel(it) },
            description = description,
            nsfw = nsfw,
            read = read,
            nu = nu,
            openComments = openComments ?: true,
            supportSupportingAd = supportSupportingAd,
            viewCnt = viewCnt ?: 0,
            commentCnt = commentCnt ?: 0,
            likeCnt = likeCnt ?: 0,
            liked = liked ?: false,
            contentSize = contentSize ?: 0L,
            contents = contents?.map { imageMapper.mapToModel(it) } ?: emptyList(),
            downloadable = downloadable,
            downloadStatus = DownloadStatus.NONE,
            hasBgm = hasBgm,
            bgmUrl = bgmUrl,
            mustPay = mustPay,
            closingDate = closingDate?.mapToDateTime()
        ).also { it.seriesTitle = seriesTitle }
    }


    /**
     * Goes through the single-argument form, so seriesTitle starts as null. The status passed in
     * and the entity's own seriesTitle then overwrite the defaults on the returned Episode.
     */
    fun mapToModel(type: EpisodeEntity, downloadStatus: DownloadStatus) = mapToModel(type).apply {
        this.downloadStatus = downloadStatus
        this.seriesTitle = type.seriesTitle
    }
}
