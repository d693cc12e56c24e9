/*
 * Holds one marketing promotion and flattens it to an Android Parcel by hand. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * the two form one format. Nullable longs and nested parcelables are preceded by an int flag, 0
 * for null and 1 for present, and the dates travel as Serializable.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime

data class Promotion(

        val id : Long,

        val ctaType : CallToActionType,

        val seriesId: Long?,

        val ctaTargetId : Long? = null,
        val ctaTargetLink : String? = null,

        val label: String?,

        val headline: String,
        val blurb: String,

        val ctaLabel: String,

        val assetUrl: String,


        val likeCnt: Int,
        val nu: Boolean,

        val subAdCampaign : SubAdCampaign?,
        val webViewEvent : WebViewEvent?,

        val xref : String?,

        val startDate : OffsetDateTime,

        val endDate : OffsetDateTime
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order here is the format: a field moved or added on this side only shifts every later
     * read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(ctaType.name)
        // The flag comes first; the reader reads the long only when the flag is nonzero.
        if (seriesId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(seriesId)
        }

        if (ctaTargetId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(ctaTargetId)
        }

        // Nullable strings go straight through writeString, while the reader asserts the four
        // non-null strings with !!.
        writeString(ctaTargetLink)
        writeString(label)
        writeString(headline)
        writeString(blurb)
        writeString(ctaLabel)
        writeString(assetUrl)
        writeInt(likeCnt)
        // True is stored as 1; the reader treats any nonzero int as true.
        writeInt((if (nu) 1 else 0))

        if (subAdCampaign == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its own fields inline, and SubAdCampaign.CREATOR reads them
            // back.
            subAdCampaign.writeToParcel(dest, flags)
        }

        if (webViewEvent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            webViewEvent.writeToParcel(dest, flags)
        }

        writeString(xref)
        writeSerializable(startDate)
        writeSerializable(endDate)
    }

    class Creator : Parcelable.Creator<Promotion> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the parcel in write
         * order; ctaType is restored from its name with valueOf.
         */
        override fun createFromParcel(source: Parcel): Promotion = Promotion(
                source.readLong(),
                CallToActionType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else SubAdCampaign.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) WebViewEvent.CREATOR.createFromParcel(source) else null,
                source.readString(),
                source.readSerializable() as OffsetDateTime,
                source.readSerializable() as OffsetDateTime
        )

        override fun newArray(size: Int): Array<Promotion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = Creator()
    }
}
