/*
 * Turns a parsed link path into a deep link target type and a list of ids, and moves that pair
 * through parcels. parse accepts only five link types, and writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable

import com.lantania.model.LinkType

/**
 * Deep link target type and ids as a [Parcelable].
 */
data class DeepLinkData(val type: DeepLinkType, val ids: List<Long> = emptyList()) : Parcelable {
    companion object {
        /**
         * Any other LinkType throws IllegalAccessException, so parse never produces INK_SHOP or
         * WEBVIEW_EVENT.
         */
        fun parse(link: LinkPath) = DeepLinkData(
            type = when (link.type) {
                LinkType.SERIES -> DeepLinkType.SERIES
                LinkType.EPISODE -> DeepLinkType.EPISODE
                LinkType.COLLECTION -> DeepLinkType.COLLECTION
                LinkType.USER -> DeepLinkType.USER
                LinkType.LIBRARY_DOWNLOAD -> DeepLinkType.LIBRARY_DOWNLOAD
                else -> throw IllegalAccessException()
            }, ids = link.ids
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkData> {
            // Reads the type name, a count, then that many longs; ids [7, 9] are stored as the
            // name, 2, 7, 9.
            override fun createFromParcel(parcel: Parcel) =
                DeepLinkData(
                    DeepLinkType.valueOf(parcel.readString()!!),
                    ids = buildList {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(parcel.readLong())
                        }
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(ids.size)
        ids.forEach(dest::writeLong)
    }
}
