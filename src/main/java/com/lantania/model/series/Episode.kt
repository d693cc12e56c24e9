/*
 * Holds one episode's metadata, pages and reader state; it is serialized with kotlinx and passed
 * between Android components as a Parcelable. The rented/scheduled state is fixed once from the
 * dates at construction. Locking, next-episode readability and download-icon visibility are
 * recomputed from the mutable flags on each read.
 */
package com.lantania.model.series

import android.os.Parcelable
import com.lantania.model.DownloadStatus
import com.lantania.model.Image
import app.json.datetime.NullableOffsetDateTimeSerializer
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

@Parcelize
@Serializable
data class Episode(
    val id: Long,
    val title: String,
    val scene: Int,
    val free: Boolean,
    val thumb: Image?,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val createdDate: OffsetDateTime? = null,
    var unlocked: Boolean = false,
    val earlyAccess: Boolean = false,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val scheduledDate: OffsetDateTime? = null,
    val matureReasons: List<String> = emptyList(),
    var nextEpisode: NextEpisode? = null,
    var prevEpisode: NextEpisode? = null,
    val description: String? = null,
    val nsfw: Boolean = false,
    var read: Boolean = false,
    var nu: Boolean = false,
    val openComments: Boolean = true,
    val supportSupportingAd: Boolean = false,
    var viewCnt: Int = 0,
    var commentCnt: Int = 0,
    var likeCnt: Int = 0,
    var liked: Boolean = false,
    val contentSize: Long = 0,
    val contents: List<Image> = emptyList(),
    val text: String? = null,
    val downloadable: Boolean = false,
    var downloadStatus: DownloadStatus = DownloadStatus.NONE,
    var downloadProgress: Int = 0,
    val hasBgm: Boolean = false,
    val bgmUrl: String? = null,
    val mustPay: Boolean = false,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val closingDate: OffsetDateTime? = null
) : DataSourceKeyed, Parcelable {

    enum class State { DEFAULT, SCHEDULED, RENTED }

    /**
     * Ignored on parcel, so this and seriesTitle come back null after unparcelling and must be set
     * again.
     */
    @IgnoredOnParcel
    var seriesId: Long? = null
    @IgnoredOnParcel
    var seriesTitle: String? = null
    /**
     * A closing date takes precedence, so an episode with both closingDate and scheduledDate is
     * RENTED. SCHEDULED needs both createdDate and scheduledDate.
     */
    @IgnoredOnParcel
    val state: State =
        if (closingDate != null) State.RENTED
        else if (createdDate != null && scheduledDate != null) State.SCHEDULED
        else State.DEFAULT

    /**
     * Placeholder with only a scene; free is true, so it is never locked.
     */
    constructor(scene: Int) : this(id = 0, title = "", scene = scene, free = true, thumb = null)
    constructor(
        id: Long,
        scene: Int,
        title: String,
        thumb: Image,
        contents: List<Image>,
        contentText: String?,
        contentSize: Long
    ) : this(
        id = id,
        title = title,
        scene = scene,
        free = true,
        thumb = thumb,
        contents = contents,
        text = contentText,
        contentSize = contentSize
    )

    /**
     * Id 42 gives the key "episode:42".
     */
    override fun getDataSourceKey(): String = "episode:$id"

    /**
     * Early access ignores free, so free=true, earlyAccess=true, unlocked=false is locked.
     */
    @IgnoredOnParcel
    val locked: Boolean
        get() = if (earlyAccess) !unlocked
        else !free && !unlocked

    @IgnoredOnParcel
    val hasReadableNextEp: Boolean
        get() = nextEpisode?.run {
            // Inside run, scheduledDate and earlyAccess resolve to NextEpisode's members if it
            // declares them, otherwise to this episode's.
            if (scheduledDate == null || earlyAccess) this
            else null
        } != null

    /**
     * A scheduled, early-access, unlocked episode shows the icon; a rented one never does.
     */
    fun downloadIconVisibility(): Boolean =
        downloadable && (state == State.DEFAULT || (earlyAccess && !locked && state != State.RENTED))
}
