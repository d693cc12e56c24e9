/*
 * Carries a push notification's display text, its type and subtype, and optional target ids
 * between Android components. Gson fills it from JSON keys that match the property names, and the
 * secondary constructor builds a text-only notice. Parcelable support flattens it into a Parcel
 * and rebuilds it. writeToParcel and createFromParcel must handle fields in exactly the same
 * sequence, because a Parcel is read back by position, not by name.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PushNotification(

    @SerializedName("tickerMsg")
    val tickerMsg: String,
    @SerializedName("contentTitle")
    val contentTitle: String,
    @SerializedName("contentText")
    val contentText: String,
    @SerializedName("dialogTitle")
    val dialogTitle: String,
    @SerializedName("dialogMessage")
    val dialogMessage: String,
    @SerializedName("forceDialog")
    val forceDialog: Boolean,
    @SerializedName("type")
    val type: NotificationType,
    @SerializedName("subType")
    val subType: NotificationSubType,
    @SerializedName("targetId")
    val targetId: Long? = null,
    @SerializedName("collectionId")
    val collectionId: Long? = null,
    @SerializedName("seriesId")
    val seriesId: Long? = null,
    @SerializedName("episodeId")
    val episodeId: Long? = null,
    @SerializedName("marketingPlanId")
    val marketingPlanId: Long? = null,
    @SerializedName("commentId")
    val commentId: Long? = null,
    @SerializedName("commentParentId")
    val commentParentId: Long? = null,
    @SerializedName("userId")
    val userId: Long? = null,
    @SerializedName("activityId")
    val activityId: Long? = null,
    @SerializedName("messageId")
    val messageId: Long? = null,
    @SerializedName("imgSrc")
    val imgSrc: String? = null
) : Parcelable {
    /**
     * The text fills tickerMsg, contentText and dialogMessage, and the title fills contentTitle
     * and dialogTitle. For example, (type, "Hi", "New episode") gives a ticker of "New episode"
     * and a dialog titled "Hi". forceDialog is false, subType is NONE, and every id and imgSrc
     * stay null.
     */
    constructor(type: NotificationType, title: String, text: String) :
            this(text, title, text, title, text, false, type, NotificationSubType.NONE)

    /**
     * Each write here has a matching read at the same position in createFromParcel. Adding,
     * removing or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tickerMsg)
        parcel.writeString(contentTitle)
        parcel.writeString(contentText)
        parcel.writeString(dialogTitle)
        parcel.writeString(dialogMessage)
        // The boolean is stored as 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (forceDialog) 1 else 0)
        // Enums are stored by constant name. On reading, valueOf throws IllegalArgumentException
        // if the name is not a constant of the enum.
        parcel.writeString(type.name)
        parcel.writeString(subType.name)
        // Each nullable id is stored as a presence flag and then the value. For example, targetId
        // = 42 writes 1 then 42, while null writes only 0. The reader then skips readLong, so null
        // and 0L stay distinct.
        if (targetId != null) {
            parcel.writeInt(1)
            parcel.writeLong(targetId)
        } else {
            parcel.writeInt(0)
        }
        if (collectionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(collectionId)
        } else {
            parcel.writeInt(0)
        }
        if (seriesId != null) {
            parcel.writeInt(1)
            parcel.writeLong(seriesId)
        } else {
            parcel.writeInt(0)
        }
        if (episodeId != null) {
            parcel.writeInt(1)
            parcel.writeLong(episodeId)
        } else {
            parcel.writeInt(0)
        }
        if (marketingPlanId != null) {
            parcel.writeInt(1)
            parcel.writeLong(marketingPlanId)
        } else {
            parcel.writeInt(0)
        }
        if (commentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(commentId)
        } else {
            parcel.writeInt(0)
        }
        if (commentParentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(commentParentId)
        } else {
            parcel.writeInt(0)
        }
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        } else {
            parcel.writeInt(0)
        }
        if (activityId != null) {
            parcel.writeInt(1)
            parcel.writeLong(activityId)
        } else {
            parcel.writeInt(0)
        }
        if (messageId != null) {
            parcel.writeInt(1)
            parcel.writeLong(messageId)
        } else {
            parcel.writeInt(0)
        }
        // imgSrc may be null. writeString accepts null, and the reader takes readString without a
        // non-null assertion, so null round-trips.
        parcel.writeString(imgSrc)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR. Naming the
     * companion object this way exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<PushNotification> {
        /**
         * The five text fields and both enum names are asserted non-null with !!. A null in any of
         * them makes this throw NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): PushNotification {
            return PushNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                NotificationType.valueOf(parcel.readString()!!),
                NotificationSubType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        /**
         * This returns an array of nulls sized for the caller, which fills it with unparcelled
         * instances.
         */
        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }
}
