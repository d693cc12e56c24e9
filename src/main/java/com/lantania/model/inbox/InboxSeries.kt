/*
 * Carries a series summary for the inbox and flattens it into an Android Parcel field by field.
 * writeToParcel and createFromParcel must keep one order: id, title, cover URL, thumb, the three
 * counts, then genre. Thumb and genre are written inline through their own writeToParcel and read
 * back through their CREATOR with no type tag, so their formats must line up as well.
 */
package com.lantania.model.inbox

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.Image
import com.lantania.model.genre.Genre

data class InboxSeries(
    val id: Long,
    val title: String,
    val bookCoverUrl: String?,
    val thumb: Image,
    val subscribeCnt: Int,
    val likeCnt: Int,
    val viewCnt: Int,
    val genre: Genre
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InboxSeries> {
            override fun createFromParcel(parcel: Parcel): InboxSeries {
                return InboxSeries(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    Image.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    Genre.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InboxSeries?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(bookCoverUrl)
        thumb.writeToParcel(parcel, 0)
        parcel.writeInt(subscribeCnt)
        parcel.writeInt(likeCnt)
        parcel.writeInt(viewCnt)
        genre.writeToParcel(parcel, 0)
    }
}
