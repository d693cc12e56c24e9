/*
 * Holds one support message with its optional reply, amount, sender, series title, date and
 * activity flag. It is keyed for paging and can be flattened into a Parcel. The nested Creator
 * rebuilds it by reading the fields in the exact order writeToParcel writes them.
 */
package com.lantania.model.support

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.user.User
import paging.DataSourceKeyed
import org.threeten.bp.OffsetDateTime

data class SupportMessage(
    val id: Long,
    val message: String,
    val reply: String?,
    val amount: Int,
    val user: User,
    val seriesTitle: String?,
    val createdDate: OffsetDateTime,
    val activity: Boolean
) : DataSourceKeyed, Parcelable {
    override fun getDataSourceKey(): String = "supportMessage:$id"

    /**
     * Field order here is the parcel format: createFromParcel reads in the same sequence, so
     * adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(message)
        writeString(reply)
        writeInt(amount)
        // The user is written inline at this position, so it must be read back with User.CREATOR
        // at the same point.
        user.writeToParcel(parcel, flags)
        writeString(seriesTitle)
        writeSerializable(createdDate)
        // The boolean is stored as an int; the reader treats any nonzero value as true.
        writeInt(if (activity) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SupportMessage> {
        override fun createFromParcel(parcel: Parcel): SupportMessage {
            return SupportMessage(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                User.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SupportMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportMessage> = Creator()
    }
}
