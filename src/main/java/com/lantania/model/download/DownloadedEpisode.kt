/*
 * Describes one downloaded episode so it can be shown in paged lists and passed between Android
 * components as a Parcelable. Both secondary constructors put a default Image() in place of a
 * missing thumbnail and start with size 0, status DOWNLOADING and progress 0. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. toNextEpisode turns a stored
 * episode into a NextEpisode.
 */
package com.lantania.model.download

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.DownloadStatus
import com.lantania.model.Image
import com.lantania.model.series.Episode
import com.lantania.model.series.NextEpisode
import com.lantania.model.series.Series
import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

data class DownloadedEpisode (
    val id: Long,
    val seriesId: Long,
    val scene: Int,
    val title: String,
    val thumb: Image,
    val size: Long,
    val downloadedDate: OffsetDateTime?,
    val downloadStatus: DownloadStatus = DownloadStatus.DOWNLOADING,
    val downloadProgress: Int = 0
): DataSourceKeyed, Parcelable {

    /**
     * The key includes both the series id and the episode id, so episodes with the same id in
     * different series get different keys.
     */
    override fun getDataSourceKey(): String = "downloadedEpisode:${seriesId}:${id}"

    constructor(series: Series, episode: Episode, downloadedDate: OffsetDateTime?): this(
        episode.id,
        series.id,
        episode.scene,
        episode.title,
        episode.thumb?: Image(),
        0L,
        downloadedDate
    )
    constructor(id: Long, seriesId: Long, scene: Int, title: String, thumb: Image?, downloadedDate: OffsetDateTime?): this(
        id,
        seriesId,
        scene,
        title,
        thumb?: Image(),
        0L,
        downloadedDate
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeLong(seriesId)
        writeInt(scene)
        writeString(title)
        // Image writes its own fields inline here, and Image.CREATOR reads them back from the same
        // position.
        thumb.writeToParcel(dest, flags)
        writeLong(size)
        // A null date can be written as a Serializable; the reader casts it back to
        // OffsetDateTime?.
        writeSerializable(downloadedDate)
        // The status is written by its enum name, so renaming a DownloadStatus constant makes
        // valueOf throw when an old parcel is read.
        writeString(downloadStatus.name)
        writeInt(downloadProgress)
    }

    /**
     * Only id, title, scene and thumb come from this object; every other argument is a fixed
     * constant or the current time.
     */
    fun toNextEpisode(): NextEpisode = NextEpisode(
        id,
        title,
        scene,
        true,
        thumb,
        0,
        0,
        false,
        true,
        false,
        null,
        OffsetDateTime.now(),
        false
    )

    class Creator : Parcelable.Creator<DownloadedEpisode> {
        override fun createFromParcel(parcel: Parcel) = DownloadedEpisode(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            parcel.readLong(),
            parcel.readSerializable() as OffsetDateTime?,
            DownloadStatus.valueOf(parcel.readString()!!),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<DownloadedEpisode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadedEpisode> = Creator()
    }
}
