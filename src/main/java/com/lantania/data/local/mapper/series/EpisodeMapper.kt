/*
 * Converts between Episode models and stored EpisodeEntity rows. Thumbnails and content images go
 * through ImageMapper, and next and previous episode links go through NextEpisodeMapper, all
 * stored as JSON objects. Reading fills defaults for absent counts and flags and starts every
 * episode at download status NONE. The overload that takes a status replaces it afterwards.
 * Writing uses the overload that takes the series id from the caller, because the one-argument
 * interface write throws.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.db.entity.legacy.EpisodeEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.data.local.mapper.ImageMapper
import com.lantania.model.DownloadStatus
import com.lantania.model.series.Episode
import com.lantania.model.series.NextEpisode

internal class EpisodeMapper(
    private val imageMapper: ImageMapper,
    private val nextEpisodeMapper: NextEpisodeMapper,
) : DatabaseMapper<Episode, EpisodeEntity> {

    override fun mapDbEntityToModel(data: EpisodeEntity): Episode {
        // Passes null text, so episodes read through the interface have no text.
        return mapDbEntityToModel(data, null)
    }

    override fun mapModelToDbEntity(model: Episode): EpisodeEntity {
        // Throws UnsupportedOperationException on every call. The mapModelToDbEntity(seriesId,
        // model) overload does the writing.
        throw UnsupportedOperationException()
    }

    /**
     * Null entity fields get defaults: matureReasons and contents become empty lists, openComments
     * becomes true, liked becomes false, and the view, comment, like and content-size counts
     * become 0. For example, an entity with likeCnt null and openComments null maps to likeCnt 0
     * and openComments true. Absent dates and links stay null, and contentText is used as the text
     * unchanged.
     */
    internal fun mapDbEntityToModel(data: EpisodeEntity, contentText: String?): Episode {
        return Episode(
            id = data.id,
            title = data.title,
            scene = data.scene,
            free = data.free,
            thumb = data.thumb?.let(imageMapper::mapDbEntityToModel),
            createdDate = data.createdDate?.mapToDateTime(),
            unlocked = data.unlocked,
            earlyAccess = data.earlyAccess,
            scheduledDate = data.scheduledDate?.mapToDateTime(),
            matureReasons = data.matureReasons ?: listOf(),
            nextEpisode = data.nextEpisode?.let(nextEpisodeMapper::mapDbEntityToModel),
            prevEpisode = data.prevEpisode?.let(nextEpisodeMapper::mapDbEntityToModel),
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
            contentSize = data.contentSize ?: 0,
            contents = data.contents?.map(imageMapper::mapDbEntityToModel) ?: listOf(),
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

    fun mapDbEntityToModel(data: EpisodeEntity, downloadStatus: DownloadStatus): Episode {
        // Maps with null text, then assigns the given status on the new object. This relies on
        // downloadStatus being a mutable property of Episode.
        return mapDbEntityToModel(data).apply {
            this.downloadStatus = downloadStatus
        }
    }

    /**
     * Dates are written through toUTCString and read back through mapToDateTime. Lists are copied
     * into new mutable lists. Neither downloadStatus nor the model's text is written, so reading
     * the row back yields status NONE and null text unless a caller supplies them.
     */
    fun mapModelToDbEntity(seriesId: Long, model: Episode): EpisodeEntity {
        return EpisodeEntity(
            id = model.id,
            seriesId = seriesId,
            title = model.title,
            scene = model.scene,
            free = model.free,
            thumb = model.thumb?.let(imageMapper::mapModelToDbEntity),
            createdDate = model.createdDate?.toUTCString(),
            unlocked = model.unlocked,
            earlyAccess = model.earlyAccess,
            supportSupportingAd = model.supportSupportingAd,
            scheduledDate = model.scheduledDate?.toUTCString(),
            matureReasons = model.matureReasons.toMutableList(),
            nextEpisode = model.nextEpisode?.let(nextEpisodeMapper::mapModelToDbEntity),
            prevEpisode = model.prevEpisode?.let(nextEpisodeMapper::mapModelToDbEntity),
            description = model.description,
            null,
            nsfw = model.nsfw,
            read = model.read,
            nu = model.nu,
            openComments = model.openComments,
            viewCnt = model.viewCnt,
            commentCnt = model.commentCnt,
            likeCnt = model.likeCnt,
            liked = model.liked,
            contentSize = model.contentSize,
            contents = model.contents.map(imageMapper::mapModelToDbEntity).toMutableList(),
            downloadable = model.downloadable,
            hasBgm = model.hasBgm,
            bgmUrl = model.bgmUrl,
            mustPay = model.mustPay,
            closingDate = model.closingDate?.toUTCString()
        )
    }
}
