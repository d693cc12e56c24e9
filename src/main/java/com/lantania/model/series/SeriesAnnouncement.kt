/*
 * Describes a dated notice for a series whose end date is optional, decoded by
 * kotlinx.serialization with custom OffsetDateTime serializers and passed between Android
 * components through hand-written parceling.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import app.json.datetime.NullableOffsetDateTimeSerializer
import app.json.datetime.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime

@Serializable
data class SeriesAnnouncement(
    val title: String,
    val body: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val startDate: OffsetDateTime,
    @Serializable(with = NullableOffsetDateTimeSerializer::class)
    val endDate: OffsetDateTime?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because a Parcel is read back
     * strictly in sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }

    class Creator : Parcelable.Creator<SeriesAnnouncement> {
        /**
         * The !! and non-null cast throw if the parcel holds no title, body or startDate.
         */
        override fun createFromParcel(parcel: Parcel) = SeriesAnnouncement(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as OffsetDateTime,
            parcel.readSerializable() as OffsetDateTime?
        )

        override fun newArray(size: Int): Array<SeriesAnnouncement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesAnnouncement> = Creator()
    }
}
