/*
 * Describes one downloaded series, with its episode count, downloading flag and total size, for
 * paged lists and Parcelable transfer. writeToParcel and Creator.createFromParcel share one field
 * order, so any change to one must be mirrored in the other.
 */
package com.lantania.model.download

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.Image
import paging.DataSourceKeyed

data class DownloadedSeries(
    val id: Long,
    val title: String,
    val thumb: Image,
    val downloadEpisodeCnt: Int,
    val downloading: Boolean,
    val size: Long
) : DataSourceKeyed, Parcelable {

    /**
     * The "downloadedSeries" prefix keeps this key distinct from the "downloadedEpisode" keys.
     */
    override fun getDataSourceKey(): String = "downloadedSeries:$id"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeString(title)
        thumb.writeToParcel(dest, flags)
        writeInt(downloadEpisodeCnt)
        // Parcel has no Boolean write here, so the flag is stored as 1 or 0, and the reader treats
        // any nonzero value as true.
        writeInt(if (downloading) 1 else 0)
        writeLong(size)
    }

    class Creator : Parcelable.Creator<DownloadedSeries> {
        override fun createFromParcel(parcel: Parcel) = DownloadedSeries(
            parcel.readLong(),
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<DownloadedSeries?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadedSeries> = Creator()
    }
}
