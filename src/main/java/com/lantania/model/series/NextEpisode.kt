/*
 * Holds one episode's data, which is decoded through kotlinx.serialization with custom serializers
 * for the two date fields, and also passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order and
 * with the same types. Booleans travel as ints of 1 or 0, and dates travel as Serializable values.
 * The class also supplies a paging key and a derived lock state.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.Image
import app.json.datetime.NullableOffsetDateTimeSerializer
import app.json.datetime.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

@Serializable
data class NextEpisode(
    val id: Long,
    val title: String,
    val scene: Int,
    val free: Boolean,
    val thumb: Image,
    val commentCnt: Int,
    val likeCnt: Int,
    val liked: Boolean,
    val unlocked: Boolean,
    val earlyAccess: Boolean,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val scheduledDate: OffsetDateTime? = null,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val createdDate: OffsetDateTime,
    val hasBgm: Boolean = false
) : DataSourceKeyed, Parcelable {

    /**
     * The key is built from the id alone, so two instances with the same id give the same key.
     */
    override fun getDataSourceKey() = "nextEpisode:$id"

    /**
     * With early access, only unlocked counts. For example, earlyAccess=true, free=true,
     * unlocked=false gives locked=true. Without early access, free or unlocked clears the lock.
     */
    val locked: Boolean
        get() = if (earlyAccess) {
            !unlocked
        } else {
            !free && !unlocked
        }

    override fun describeContents() = 0

    /**
     * Changing this write order without changing createFromParcel the same way would misread every
     * later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeInt(scene)
        dest.writeInt(if (free) 1 else 0)
        thumb.writeToParcel(dest, flags)
        dest.writeInt(commentCnt)
        dest.writeInt(likeCnt)
        dest.writeInt(if (liked) 1 else 0)
        dest.writeInt(if (unlocked) 1 else 0)
        dest.writeInt(if (earlyAccess) 1 else 0)
        dest.writeSerializable(scheduledDate)
        dest.writeSerializable(createdDate)
        dest.writeInt(if (hasBgm) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextEpisode> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                val id = readLong()
                // title is written as non-null, so a null read here throws.
                val title = readString()!!
                val scene = readInt()
                val free = readInt() != 0
                val thumb = Image.CREATOR.createFromParcel(parcel)
                val commentCnt = readInt()
                val likeCnt = readInt()
                val liked = readInt() != 0
                val unlocked = readInt() != 0
                val earlyAccess = readInt() != 0
                // scheduledDate may be written as null, so the cast keeps it nullable, while
                // createdDate is always present.
                val scheduledDate = readSerializable() as OffsetDateTime?
                val createdDate = readSerializable() as OffsetDateTime
                val hasBgm = readInt() != 0

                NextEpisode(
                    id, title, scene, free, thumb, commentCnt, likeCnt, liked, unlocked, earlyAccess,
                    scheduledDate, createdDate, hasBgm
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NextEpisode?>(size)
        }
    }
}
