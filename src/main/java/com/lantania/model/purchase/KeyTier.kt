/*
 * Key tier data for an optional episode with a hand-written Parcelable form. writeToParcel emits
 * fields in a fixed order and CREATOR reads them back in that same order, so both must change
 * together. The fingerprint is the paging key.
 */
package com.lantania.model.purchase

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.series.Episode
import paging.DataSourceKeyed
import kotlinx.parcelize.parcelableCreator

data class KeyTier(
    val unusedKeyCnt: Int,
    val remainingKeyCntToBuy: Int,
    val fingerprint: String,
    val keyTierItems: List<KeyTierItem> = emptyList(),
    val episode: Episode?,
    var autoUnlock: Boolean
) : DataSourceKeyed,
    Parcelable {
    override fun getDataSourceKey(): String = fingerprint


    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(unusedKeyCnt)
            writeInt(remainingKeyCntToBuy)
            writeString(fingerprint)
            // The item count goes first so the reader knows how many items to read.
            writeInt(keyTierItems.size)
            keyTierItems.forEach { it.writeToParcel(dest, flags)}
            // A 0 or 1 flag tells the reader whether episode data follows.
            writeInt(if(episode == null) 0 else 1)
            episode?.writeToParcel(dest, flags)
            // Stored as 1 or 0; any nonzero value reads back as true.
            writeInt(if(autoUnlock) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyTier> {
        override fun createFromParcel(parcel: Parcel): KeyTier {
            // Arguments are read in writeToParcel's order; the fingerprint is asserted non-null
            // because it was written from a non-null string.
            return KeyTier(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<KeyTierItem>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<KeyTierItem>().createFromParcel(parcel))
                        }
                    }
                },
                if(parcel.readInt() == 0) null else parcelableCreator<Episode>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KeyTier?> {
            return arrayOfNulls(size)
        }
    }
}
