/*
 * Holds one push notification's payload, which kotlinx.serialization can serialize and Android
 * components can pass as a Parcelable. Several derived properties use an explicit field when it is
 * set and otherwise parse landingUrl as a URI. The private Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Nullable numbers go through the presence-flag
 * helpers at the end of the file, so the two field lists must always change together.
 */
package com.lantania.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.net.toUri
import app.notification.push.NotificationSubType
import app.notification.push.NotificationType
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PushNotification(
    val type: NotificationType,
    val subType: NotificationSubType,
    val contentText: String = "",
    val contentTitle: String = "",
    val collectionId: Long? = null,
    val seriesId: Long? = null,
    val episodeId: Long? = null,
    val marketingPlanId: Long? = null,
    val commentId: Long? = null,
    val commentParentId: Long? = null,
    val userId: Long? = null,
    val supporterId: Long? = null,
    val activityId: Long? = null,
    val messageId: Long? = null,
    val imgSrc: String? = null,
    val imgRes: Int? = null,
    val seriesTitle: String? = null,
    val episodeScene: Int? = null,
    val timeOutDuration: Long? = null,
    val isInAppMessage: Boolean = false,
    val trackingId: String? = null,
    val pushType: String? = null,
    val landingUrl: String? = null,
) : Parcelable {
    /**
     * Builds a notification from just a type, title and text, with subType NONE and every optional
     * field at its default.
     */
    constructor(
        type: NotificationType,
        title: String,
        text: String
    ) : this(type, NotificationSubType.NONE, contentText = text, contentTitle = title)

    /**
     * Computed once from the data-class hashCode of the constructor properties, so two
     * notifications with equal payloads get the same id.
     */
    val id: Int = hashCode()
    /**
     * Joins type and subType with a colon, so notifications of the same kind share a group key.
     */
    val groupKey: String = "$type:$subType"
    /**
     * Re-parsed on every access; it is null when landingUrl is null.
     */
    private val landingUrlValue: Uri? get() = landingUrl?.toUri()

    val pushTypeValue: String?
        get() = pushType ?: landingUrlValue?.getQueryParameter("pushType")

    val seriesIdValue: Long?
        get() = seriesId ?: landingUrlValue
            ?.takeIf { it.host == "series" }
            ?.lastPathSegment?.toLong()

    val trackingIdValue: String?
        get() = trackingId ?: landingUrlValue?.getQueryParameter("helixId")

    /**
     * Because && binds tighter than ||, this is true for a SERIES type with a seriesId, or for any
     * type whose landing host is "series".
     */
    val isSeriesNotification: Boolean
        get() = type == NotificationType.SERIES && seriesId != null ||
                landingUrlValue?.host == "series"

    /**
     * Compares case-sensitive prefixes of the raw string, and a null landingUrl gives false.
     */
    val isSchemeNotification: Boolean
        get() = landingUrl?.startsWith("screen:") == true ||
                landingUrl?.startsWith("lantania:") == true ||
                landingUrl?.startsWith("outlink:") == true

    /**
     * The read order must mirror writeToParcel. The first four fields are always written non-null,
     * which the !! relies on, and valueOf throws if the stored enum name no longer exists.
     */
    private constructor(parcel: Parcel) : this(
        type = NotificationType.valueOf(parcel.readString()!!),
        subType = NotificationSubType.valueOf(parcel.readString()!!),
        contentText = parcel.readString()!!,
        contentTitle = parcel.readString()!!,
        collectionId = parcel.readNullableLong(),
        seriesId = parcel.readNullableLong(),
        episodeId = parcel.readNullableLong(),
        marketingPlanId = parcel.readNullableLong(),
        commentId = parcel.readNullableLong(),
        commentParentId = parcel.readNullableLong(),
        userId = parcel.readNullableLong(),
        supporterId = parcel.readNullableLong(),
        activityId = parcel.readNullableLong(),
        messageId = parcel.readNullableLong(),
        imgSrc = parcel.readString(),
        imgRes = parcel.readNullableInt(),
        seriesTitle = parcel.readString(),
        episodeScene = parcel.readNullableInt(),
        timeOutDuration = parcel.readNullableLong(),
        isInAppMessage = parcel.readInt() != 0,
        trackingId = parcel.readString(),
        pushType = parcel.readString(),
        landingUrl = parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type.name)
            writeString(subType.name)
            writeString(contentText)
            writeString(contentTitle)
            writeNullableLong(collectionId)
            writeNullableLong(seriesId)
            writeNullableLong(episodeId)
            writeNullableLong(marketingPlanId)
            writeNullableLong(commentId)
            writeNullableLong(commentParentId)
            writeNullableLong(userId)
            writeNullableLong(supporterId)
            writeNullableLong(activityId)
            writeNullableLong(messageId)
            writeString(imgSrc)
            writeNullableInt(imgRes)
            writeString(seriesTitle)
            writeNullableInt(episodeScene)
            writeNullableLong(timeOutDuration)
            // Parcel has no boolean write here, so the flag travels as 1 or 0, and the reader
            // treats any nonzero value as true.
            writeInt(if (isInAppMessage) 1 else 0)
            writeString(trackingId)
            writeString(pushType)
            writeString(landingUrl)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotification> = object : Parcelable.Creator<PushNotification> {
            override fun createFromParcel(parcel: Parcel): PushNotification = PushNotification(parcel)

            override fun newArray(size: Int): Array<PushNotification?> = arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a presence flag (0 or 1) followed by the value.
private fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Reads the flag first, so a value of 42 is read as int 1 and then long 42. Any nonzero flag
 * counts as present.
 */
private fun Parcel.readNullableLong(): Long? = if (readInt() == 0) null else readLong()

/**
 * Same layout as readNullableLong, except that the value itself is an int.
 */
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()
