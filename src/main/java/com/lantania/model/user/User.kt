package com.lantania.model.user

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.Image
import com.lantania.model.auth.AuthType
import com.lantania.model.series.SeriesSnippet
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

/**
 * Serializable user record that is also Parcelable through a hand-written format, so the reading
 * constructor must consume values in exactly the order writeToParcel writes them.
 */
@Serializable
data class User(
    val id: Long,
    val uname: String?,
    val displayName: String,
    val profilePicUrl: String,
    val series: List<SeriesSnippet>? = null,
    val bio: String = "",
    val website: String = "",
    val privateBookmarks: Boolean = false,
    val nsfw: Boolean = true,
    val creator: Boolean = false,
    val joinedSupport: Boolean = false,
    val referrerCode: String? = null,
    val subscriberCnt: Int = 0,
    val supportBanner: Image? = null,
    val email: String = "",
    val hasCurrentPassword: Boolean = false,
    val saveSorting: Boolean = false,
    val ssoProvider: AuthType? = null,
    val ordNum: Int = -1,
    val hideSubscribeSeries: Boolean = false
) : DataSourceKeyed, Parcelable {

    /**
     * Builds the paging key from the id alone, so id 42 gives "user:42" whatever the other fields
     * hold.
     */
    override fun getDataSourceKey(): String = "user:$id"

    /**
     * Copies only id, uname, displayName, profilePicUrl, email and ssoProvider.
     */
    fun toUserSimpleData(): SimpleUserData =
        SimpleUserData(id, uname, displayName, profilePicUrl, email, ssoProvider)

    /**
     * Mirrors writeToParcel step by step: each nullable object is preceded by an int flag where 0
     * means null, and booleans come back as ints compared against 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SeriesSnippet.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AuthType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uname)
        dest.writeString(displayName)
        dest.writeString(profilePicUrl)
        // A null list writes just 0; two snippets write 1, then 2, then each snippet in turn,
        // which the constructor reads back with List(size).
        series.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { snippet -> snippet.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(bio)
        dest.writeString(website)
        // Booleans travel as 1 or 0 because the constructor reads them with readInt.
        dest.writeInt(if (privateBookmarks) 1 else 0)
        dest.writeInt(if (nsfw) 1 else 0)
        dest.writeInt(if (creator) 1 else 0)
        dest.writeInt(if (joinedSupport) 1 else 0)
        // Written without a flag, since readString in the constructor already accepts null here.
        dest.writeString(referrerCode)
        dest.writeInt(subscriberCnt)
        // Same flag scheme as series: 0 for no banner, otherwise 1 followed by the image's own
        // parcel data.
        supportBanner.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(email)
        dest.writeInt(if (hasCurrentPassword) 1 else 0)
        dest.writeInt(if (saveSorting) 1 else 0)
        // Stored by enum name and restored with valueOf, so the written name must match an
        // existing AuthType constant.
        ssoProvider.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        dest.writeInt(ordNum)
        dest.writeInt(if (hideSubscribeSeries) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Placeholder user with id 0 and empty strings; every other field keeps its default.
         */
        val UNKNOWN = User(0, "", "", "")

        /**
         * JvmField exposes CREATOR as a static field, where the Android Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel) = User(parcel)
            override fun newArray(size: Int) = arrayOfNulls<User?>(size)
        }
    }
}
