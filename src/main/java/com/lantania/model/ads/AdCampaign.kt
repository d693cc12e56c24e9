/*
 * Describes an ad campaign with its links, reward amount, reward state and button texts, and
 * writes it to a Parcel field by field. The CREATOR companion rebuilds it by reading the same
 * fields in the same order.
 */
package com.lantania.model.ads

import android.os.Parcel
import android.os.Parcelable
import paging.DataSourceKeyed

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
) : DataSourceKeyed, Parcelable {
    /**
     * The id is part of the key, so two campaigns with different ids get different keys.
     */
    override fun getDataSourceKey(): String = "adCampaign:$id"

    /**
     * Changing, adding or reordering a write here needs the same change in createFromParcel, or
     * later fields are read from the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(artworkUrl)
        dest.writeString(url)
        dest.writeInt(rewardAmount)
        dest.writeInt(if (rewarded) 1 else 0)
        dest.writeString(cta)
        // The three optional strings are written even when null, and are read back without !! so
        // they stay null. The required strings use !! and throw if a null was read.
        dest.writeString(buttonLabel)
        dest.writeString(description)
        dest.writeString(details)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdCampaign> {
        override fun createFromParcel(parcel: Parcel): AdCampaign = AdCampaign(
            id = parcel.readLong(),
            title = parcel.readString()!!,
            imageUrl = parcel.readString()!!,
            artworkUrl = parcel.readString()!!,
            url = parcel.readString()!!,
            rewardAmount = parcel.readInt(),
            rewarded = parcel.readInt() != 0,
            cta = parcel.readString()!!,
            buttonLabel = parcel.readString(),
            description = parcel.readString(),
            details = parcel.readString()
        )

        override fun newArray(size: Int): Array<AdCampaign?> = arrayOfNulls(size)
    }
}
