/*
 * Carries one image's dimensions, byte size, URL, encryption flags and series, episode and user
 * identifiers. It is serializable through kotlinx and Parcelable through hand-written code.
 * writeToParcel writes every property in declaration order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together.
 */
package com.lantania.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val id: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val fileSize: Long = 0,
    override val fileUrl: String = "",
    val isEncrypted: Boolean = false,
    override val seriesId: Long = 0,
    override val episodeId: Long = 0,
    override val aid: String = "",
    override val zid: String = "",
    override val isImageEncrypted: Boolean = false,
    override val userId: Long = 0,
    override val authToken: String = ""
) : Parcelable, GlideModelImage {
    override fun describeContents() = 0

    /**
     * Adding or reordering a write without matching the read in createFromParcel shifts every
     * later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeInt(width)
        writeInt(height)
        writeLong(fileSize)
        writeString(fileUrl)
        // Booleans are written as Int 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isEncrypted) 1 else 0)
        writeLong(seriesId)
        writeLong(episodeId)
        writeString(aid)
        writeString(zid)
        writeInt(if (isImageEncrypted) 1 else 0)
        writeLong(userId)
        writeString(authToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }

    class Creator : Parcelable.Creator<Image> {
        /**
         * readString()!! throws if a string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): Image = Image(
            id = parcel.readLong(),
            width = parcel.readInt(),
            height = parcel.readInt(),
            fileSize = parcel.readLong(),
            fileUrl = parcel.readString()!!,
            isEncrypted = parcel.readInt() != 0,
            seriesId = parcel.readLong(),
            episodeId = parcel.readLong(),
            aid = parcel.readString()!!,
            zid = parcel.readString()!!,
            isImageEncrypted = parcel.readInt() != 0,
            userId = parcel.readLong(),
            authToken = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
