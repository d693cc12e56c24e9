/*
 * Holds a saved reading position for one series, plus two list flags, and carries it as JSON and
 * through Android Parcels. kotlinx serialization handles JSON, with the date going through
 * OffsetDateTimeSerializer. writeToParcel and Creator form a hand-written Parcel round trip that
 * must write and read fields in the same order.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import app.json.datetime.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

@Serializable
data class SeriesNavigation(
    val seriesId: Long,
    val lastReadEpisodeId: Long? = null,
    val lastReadEpisodeScene: Int = 1,
    val lastReadEpisodeTitle: String? = null,
    val lastReadEpisodeThumbUrl: String? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val lastReadEpisodeDate: OffsetDateTime? = null,
    val lastReadEpisodePoint: Float = 0f,
    val descOrder: Boolean = false,
    val shortContent: Boolean = false
) : DataSourceKeyed, Parcelable {

    /**
     * Stamps the current time as the read date, while point, descOrder and shortContent keep their
     * defaults of 0f, false and false.
     */
    constructor(seriesId: Long, episode: Episode) :
            this(seriesId, episode.id, episode.scene, episode.title, episode.thumb?.fileUrl, OffsetDateTime.now())

    /**
     * The key depends only on the series, so seriesId 42 gives "seriesNavigation:42" and any two
     * records for that series share it.
     */
    override fun getDataSourceKey(): String = "seriesNavigation:$seriesId"

    // Parcelable boilerplate
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(seriesId)
        // A 0 or 1 marker comes before the id so a null survives, and createFromParcel reads the
        // marker before the long.
        if (lastReadEpisodeId == null) writeInt(0) else { writeInt(1); writeLong(lastReadEpisodeId) }
        writeInt(lastReadEpisodeScene)
        writeString(lastReadEpisodeTitle)
        writeString(lastReadEpisodeThumbUrl)
        writeSerializable(lastReadEpisodeDate)
        writeFloat(lastReadEpisodePoint)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        writeInt(if (descOrder) 1 else 0)
        writeInt(if (shortContent) 1 else 0)
    }

    class Creator : Parcelable.Creator<SeriesNavigation> {
        override fun createFromParcel(parcel: Parcel): SeriesNavigation {
            return SeriesNavigation(
                seriesId = parcel.readLong(),
                lastReadEpisodeId = if (parcel.readInt() == 0) null else parcel.readLong(),
                lastReadEpisodeScene = parcel.readInt(),
                lastReadEpisodeTitle = parcel.readString(),
                lastReadEpisodeThumbUrl = parcel.readString(),
                lastReadEpisodeDate = parcel.readSerializable() as OffsetDateTime?,
                lastReadEpisodePoint = parcel.readFloat(),
                descOrder = parcel.readInt() != 0,
                shortContent = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SeriesNavigation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesNavigation> = Creator()
    }
}
