/*
 * Carries one ad campaign's data and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in constructor order. Creator.createFromParcel must read them
 * back in exactly that order and with matching types, because a Parcel stores no field names.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.ads.FreeInkItem

data class AdCampaign(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val artworkUrl: String,
    val url: String,
    val rewardAmount: Int,
    val rewarded: Boolean,
    val cta: String,
    val buttonLabel: String? = null,
    val description: String? = null,
    val details: String? = null
) : Parcelable, FreeInkItem {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(title)
            writeString(imageUrl)
            writeString(artworkUrl)
            writeString(url)
            writeInt(rewardAmount)
            // Stored as 1 or 0, and the reader maps any nonzero int to true.
            writeInt(if (rewarded) 1 else 0)
            writeString(cta)
            // Only these last three strings may be null; the four earlier strings are read back
            // with !!.
            writeString(buttonLabel)
            writeString(description)
            writeString(details)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AdCampaign> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AdCampaign(
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt() != 0,
                readString()!!,
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<AdCampaign?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdCampaign> = Creator()
    }
}
