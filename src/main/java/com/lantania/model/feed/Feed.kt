/*
 * Models a feed entry that pairs a series with one episode, plus an optional label and a required
 * reference string, and parcels it by hand. Writing and reading must handle the fields in the same
 * order.
 */
package com.lantania.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import kotlinx.parcelize.parcelableCreator

data class Feed(
    val label: String?,
    var series: Series,
    var episode: Episode,
    val xref: String
) : Parcelable, FeedItem {

    /**
     * This property is declared in the body, so it is left out of equals, hashCode, copy and the
     * parcel, and an unparceled Feed starts with false.
     */
    var impression: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(label)
            series.writeToParcel(parcel, 0)
            episode.writeToParcel(parcel, 0)
            writeString(xref)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Feed> = object : Parcelable.Creator<Feed> {
            // Reads fields in the order writeToParcel writes them: label, series, episode, xref.
            // Because xref is written from a non-null value, the !! holds for parcels produced by
            // this class.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Feed(
                    readString(),
                    Series.CREATOR.createFromParcel(this),
                    parcelableCreator<Episode>().createFromParcel(this),
                    readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Feed>(size)
        }
    }
}
