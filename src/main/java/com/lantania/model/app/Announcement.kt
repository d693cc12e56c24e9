/*
 * Announcement is a keyed, parcelable record. writeToParcel writes the fields in a fixed order,
 * and Creator reads them back in that same order, so the two must always change together.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable

import com.lantania.model.marketing.SubAdCampaign

import org.threeten.bp.OffsetDateTime

import paging.DataSourceKeyed

data class Announcement(
    val id: Long,
    val title: String,
    val body: String,
    val actionBtnLabel: String,
    val dismissBtnLabel: String,
    val imageUrl: String?,
    val linkPath: LinkPath,
    val endDate: OffsetDateTime,
    val subAdCampaign: SubAdCampaign? = null
) : DataSourceKeyed, Parcelable {
    /**
     * The key is the id with an announcement: prefix, so id 7 gives announcement:7.
     */
    override fun getDataSourceKey(): String = "announcement:$id"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeLong(id)
            writeString(title)
            writeString(body)
            writeString(actionBtnLabel)
            writeString(dismissBtnLabel)
            writeString(imageUrl)
            linkPath.writeToParcel(this, flags)
            // endDate is written as a Serializable, and Creator casts it back to OffsetDateTime.
            writeSerializable(endDate)

            // A 0 or 1 marker comes before the optional campaign, so the reader knows whether a
            // SubAdCampaign follows.
            if (subAdCampaign == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subAdCampaign.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement = with (parcel) {
            // The arguments follow the write order. The four required strings throw a null-pointer
            // exception if they are missing, while imageUrl may be null.
            Announcement(
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                LinkPath.CREATOR.createFromParcel(this),
                readSerializable() as OffsetDateTime,
                if (readInt() == 0) null else SubAdCampaign.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<Announcement?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = Creator()
    }
}
