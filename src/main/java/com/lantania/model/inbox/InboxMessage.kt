/*
 * Models one inbox message, read from JSON through kotlinx.serialization and passed between
 * Android components as a Parcelable. The key it hands to InboxItem is built from both ids. A few
 * derived flags draw data from the gift or from the message's own series, depending on the message
 * type. writeToParcel and CREATOR.createFromParcel form one fixed sequence: every field is written
 * and read in the same order. Each nullable nested object is preceded by an int flag, 0 for absent
 * and 1 for present.
 */
package com.lantania.model.inbox

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.Image
import com.lantania.model.collection.CollectionSnippet
import com.lantania.model.marketing.WebViewEvent
import com.lantania.model.series.Episode
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesSnippet
import app.json.datetime.NullableOffsetDateTimeSerializer
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * The item key joins both ids with a separator; for example, id 12 and hero id 3 give "InboxMessage12_3".
 */
@Serializable()
data class InboxMessage(
    val id: Long,
    val heroInboxMessageId: Long,
    val landingUrl: String?,
    val type: InboxMessageType,
    val label: String?,
    val subject: String,
    val body: String?,
    val viewed: Boolean,
    @Serializable(NullableOffsetDateTimeSerializer::class)
    val createdDate: OffsetDateTime?,
    @Serializable(NullableOffsetDateTimeSerializer::class)
    val expirationDate: OffsetDateTime?,
    val thumb: Image?,
    val xref: String?,
    val gift: InboxGift?,
    val series: SeriesSnippet?,
    val episode: Episode?,
    val collection: CollectionSnippet?,
    val webViewEvent: WebViewEvent?,
    val episodeReadCnt: Int,
    val imgUrl: String?
) : InboxItem("InboxMessage${id}_$heroInboxMessageId"), Parcelable {

    // Taken from the gifted series when there is a gift, otherwise from the message's own series.
    val saleType: SaleType? = if (gift != null) {
        // When a gift is present its series alone decides, so a gift with no series gives null
        // even if the message's own series has a sale type.
        gift.series?.saleType
    } else {
        series?.saleType
    }

    /**
     * True only for the reserved id 0; heroInboxMessageId plays no part.
     */
    val isAnonymousMessage: Boolean
        get() = id == ANONYMOUS_MESSAGE_ID

    val hasSeriesGenre: Boolean
        get() = series?.genre != null

    val hasBookCover: Boolean
        get() = when (type) {
            InboxMessageType.WUF,
            InboxMessageType.SERIES,
            InboxMessageType.READING_CAMPAIGN -> series?.bookCoverUrl != null
            InboxMessageType.FREE_EPISODE -> gift?.series?.bookCoverUrl != null
            else -> false
        }

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel field for field; moving or dropping one write
     * shifts every later read onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeLong(heroInboxMessageId)
        writeString(landingUrl)
        // The enum travels as its name, so the reader's valueOf throws if the name is unknown on
        // the receiving side.
        writeString(type.name)
        writeString(label)
        writeString(subject)
        writeString(body)
        // Written as 1 or 0 and read back with != 0.
        writeInt(if (viewed) 1 else 0)
        // Both dates go through Java serialization; a null date is written as null and reads back
        // as null.
        writeSerializable(createdDate)
        writeSerializable(expirationDate)
        // The presence flag comes first, then the object's own fields only when it exists; the
        // reader checks the same flag before calling the matching creator.
        if (thumb == null) {
            writeInt(0)
        } else {
            writeInt(1)
            thumb.writeToParcel(parcel, flags)
        }
        writeString(xref)
        if (gift == null) {
            writeInt(0)
        } else {
            writeInt(1)
            gift.writeToParcel(parcel, flags)
        }
        if (series == null) {
            writeInt(0)
        } else {
            writeInt(1)
            series.writeToParcel(parcel, flags)
        }
        if (episode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            episode.writeToParcel(parcel, flags)
        }
        if (collection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            collection.writeToParcel(parcel, flags)
        }
        if (webViewEvent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            webViewEvent.writeToParcel(parcel, flags)
        }
        writeInt(episodeReadCnt)
        writeString(imgUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InboxMessage> {
            // Arguments are positional, so they follow the constructor order, which equals the
            // write order; the type name and subject are forced non-null and throw if the parcel
            // holds null there.
            override fun createFromParcel(parcel: Parcel) = InboxMessage(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                InboxMessageType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<InboxGift>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SeriesSnippet.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Episode>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CollectionSnippet.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WebViewEvent.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
            )

            // Returns an array of the requested size filled with null, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<InboxMessage?> = arrayOfNulls(size)
        }

        /**
         * An id of 0 marks an anonymous message for isAnonymousMessage.
         */
        const val ANONYMOUS_MESSAGE_ID = 0L
    }
}
