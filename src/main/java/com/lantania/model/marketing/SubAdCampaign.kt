/*
 * Holds one sub ad campaign with its reward amount and impression id. It can be serialised by
 * kotlinx and passed through Android parcels. Its data-source key is built from the id alone. The
 * parcel write and read must keep the same field order.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class SubAdCampaign(
    val id: Long,
    val originalAdCampaignId: Long,
    val rewardAmount: Int,
    val title: String,
    val aref: String,
    var impressionId: Long
) : DataSourceKeyed, Parcelable {
    /**
     * The type prefix separates these keys from other keyed types; for example, id 7 gives
     * "subAdCampaign:7".
     */
    override fun getDataSourceKey(): String = "subAdCampaign:$id"

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(originalAdCampaignId)
        dest.writeInt(rewardAmount)
        dest.writeString(title)
        dest.writeString(aref)
        dest.writeLong(impressionId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubAdCampaign> {
            // Reads fields in exactly the order writeToParcel wrote them; a null title or aref
            // makes the !! throw.
            override fun createFromParcel(p: Parcel): SubAdCampaign =
                p.run {
                    SubAdCampaign(
                        readLong(),
                        readLong(),
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readLong()
                    )
                }

            override fun newArray(size: Int): Array<SubAdCampaign?> = arrayOfNulls(size)
        }
    }
}
