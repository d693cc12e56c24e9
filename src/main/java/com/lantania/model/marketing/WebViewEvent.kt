/*
 * Serializable, parcelable web-view event keyed for paging; the CREATOR reads fields in the same
 * order writeToParcel writes them.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class WebViewEvent(
    val id: Long,
    val title: String,
    val appUrl: String,
    val scheme: String?
) : DataSourceKeyed, Parcelable {

    /**
     * Uses scheme when present, else id, so scheme null and id 5 gives "webViewEvent:5"; events
     * sharing a scheme share a key.
     */
    override fun getDataSourceKey() = "webViewEvent:${scheme ?: id}"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewEvent> = object : Parcelable.Creator<WebViewEvent> {
            // title and appUrl fail if read back as null, while scheme may stay null.
            override fun createFromParcel(source: Parcel) = WebViewEvent(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<WebViewEvent?>(size)
        }

    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeString(title)
        writeString(appUrl)
        writeString(scheme)
    }

}
