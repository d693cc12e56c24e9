/*
 * Converts PushNotification to and from any kotlinx.serialization format by hand. The descriptor
 * lists 25 named elements in a fixed order, and that order ties together the descriptor indices,
 * the branches of deserialize and the array from childSerializers, so all three must change
 * together. deserialize reads elements in whatever order the decoder reports them, records each
 * one in a bitmask, and hands the mask with every value to the class constructor. serialize
 * delegates the writing to a static method on the class.
 */
package app.notification.push

import com.lantania.notification.PushNotification
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PushNotificationSerializer : GeneratedSerializer<PushNotification> {

    /**
     * The string is the serial name formats see; 25 is the element count and must equal the number
     * of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lantania.notification.PushNotification",
        this,
        25
    ).apply {
        // The second argument marks an element optional; only type and subType pass false, so they
        // are the only elements the descriptor reports as required.
        addElement("type", false)
        addElement("subType", false)
        addElement("contentText", true)
        addElement("contentTitle", true)
        addElement("collectionId", true)
        addElement("seriesId", true)
        addElement("episodeId", true)
        addElement("marketingPlanId", true)
        addElement("commentId", true)
        addElement("commentParentId", true)
        addElement("userId", true)
        addElement("supporterId", true)
        addElement("activityId", true)
        addElement("messageId", true)
        addElement("imgSrc", true)
        addElement("imgRes", true)
        addElement("seriesTitle", true)
        addElement("episodeScene", true)
        addElement("timeOutDuration", true)
        addElement("isInAppMessage", true)
        addElement("trackingId", true)
        addElement("pushType", true)
        addElement("landingUrl", true)
        addElement("id", true)
        addElement("groupKey", true)
    }

    override fun deserialize(decoder: Decoder): PushNotification {
        // Every read goes through this composite decoder, which must be closed with endStructure
        // on the same descriptor.
        val input = decoder.beginStructure(descriptor)
        // Elements 0 and 1 use serializers from the class's own table, read through .value, rather
        // than a built-in primitive serializer.
        val childSerializers = PushNotification.`$childSerializers`
        var type: NotificationType? = null
        var subType: NotificationSubType? = null
        var contentText: String? = null
        var contentTitle: String? = null
        var collectionId: Long? = null
        var seriesId: Long? = null
        var episodeId: Long? = null
        var marketingPlanId: Long? = null
        var commentId: Long? = null
        var commentParentId: Long? = null
        var userId: Long? = null
        var supporterId: Long? = null
        var activityId: Long? = null
        var messageId: Long? = null
        var imgSrc: String? = null
        var imgRes: Int? = null
        var seriesTitle: String? = null
        var episodeScene: Int? = null
        var timeOutDuration: Long? = null
        // Unread elements keep these starting values: null for the nullable fields, false for
        // isInAppMessage and 0 for id.
        var isInAppMessage = false
        var trackingId: String? = null
        var pushType: String? = null
        var landingUrl: String? = null
        var id = 0
        var groupKey: String? = null
        // Bit n of seen marks that element n was read
        var seen = 0
        // Cleared only by the -1 index, so the loop has no other exit except a thrown exception.
        var readAll = true
        // Runs until the decoder reports no more elements; a key that appears twice is read again
        // and overwrites the earlier value, and its bit is simply set again.
        while (readAll) {
            // Any index outside -1 to 24 throws UnknownFieldException with that index.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    type = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value, type) as NotificationType
                    seen = seen or 0x1
                }
                1 -> {
                    subType = input.decodeSerializableElement(descriptor, 1, childSerializers[1].value, subType) as NotificationSubType
                    seen = seen or 0x2
                }
                2 -> {
                    // Read with the non-null string decoder, unlike elements 4 to 18 and 20 to 22,
                    // which go through the nullable decoder.
                    contentText = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    contentTitle = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // Each nullable element receives its current local as the previous value,
                    // which is still null on the first read.
                    collectionId = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer, collectionId)
                    seen = seen or 0x10
                }
                5 -> {
                    seriesId = input.decodeNullableSerializableElement(descriptor, 5, LongSerializer, seriesId)
                    seen = seen or 0x20
                }
                6 -> {
                    episodeId = input.decodeNullableSerializableElement(descriptor, 6, LongSerializer, episodeId)
                    seen = seen or 0x40
                }
                7 -> {
                    marketingPlanId = input.decodeNullableSerializableElement(descriptor, 7, LongSerializer, marketingPlanId)
                    seen = seen or 0x80
                }
                8 -> {
                    commentId = input.decodeNullableSerializableElement(descriptor, 8, LongSerializer, commentId)
                    seen = seen or 0x100
                }
                9 -> {
                    commentParentId = input.decodeNullableSerializableElement(descriptor, 9, LongSerializer, commentParentId)
                    seen = seen or 0x200
                }
                10 -> {
                    userId = input.decodeNullableSerializableElement(descriptor, 10, LongSerializer, userId)
                    seen = seen or 0x400
                }
                11 -> {
                    supporterId = input.decodeNullableSerializableElement(descriptor, 11, LongSerializer, supporterId)
                    seen = seen or 0x800
                }
                12 -> {
                    activityId = input.decodeNullableSerializableElement(descriptor, 12, LongSerializer, activityId)
                    seen = seen or 0x1000
                }
                13 -> {
                    messageId = input.decodeNullableSerializableElement(descriptor, 13, LongSerializer, messageId)
                    seen = seen or 0x2000
                }
                14 -> {
                    imgSrc = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, imgSrc)
                    seen = seen or 0x4000
                }
                15 -> {
                    // imgRes and episodeScene use IntSerializer, while elements 4 to 13 use
                    // LongSerializer.
                    imgRes = input.decodeNullableSerializableElement(descriptor, 15, IntSerializer, imgRes)
                    seen = seen or 0x8000
                }
                16 -> {
                    seriesTitle = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, seriesTitle)
                    seen = seen or 0x10000
                }
                17 -> {
                    episodeScene = input.decodeNullableSerializableElement(descriptor, 17, IntSerializer, episodeScene)
                    seen = seen or 0x20000
                }
                18 -> {
                    timeOutDuration = input.decodeNullableSerializableElement(descriptor, 18, LongSerializer, timeOutDuration)
                    seen = seen or 0x40000
                }
                19 -> {
                    // isInAppMessage and id are primitives, so they are decoded directly with no
                    // null case.
                    isInAppMessage = input.decodeBooleanElement(descriptor, 19)
                    seen = seen or 0x80000
                }
                20 -> {
                    trackingId = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, trackingId)
                    seen = seen or 0x100000
                }
                21 -> {
                    pushType = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer, pushType)
                    seen = seen or 0x200000
                }
                22 -> {
                    landingUrl = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, landingUrl)
                    seen = seen or 0x400000
                }
                23 -> {
                    id = input.decodeIntElement(descriptor, 23)
                    // Reading only type, subType and id leaves seen at 0x1 | 0x2 | 0x800000 =
                    // 0x800003.
                    seen = seen or 0x800000
                }
                24 -> {
                    // groupKey is again a non-null string read, matching the plain
                    // StringSerializer at the end of childSerializers.
                    groupKey = input.decodeStringElement(descriptor, 24)
                    seen = seen or 0x1000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after the loop and before the object is built, so the decoder finishes the
        // structure first.
        input.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order, then a constant null.
        return PushNotification(
            seen, type, subType, contentText, contentTitle, collectionId, seriesId, episodeId,
            marketingPlanId, commentId, commentParentId, userId, supporterId, activityId, messageId,
            imgSrc, imgRes, seriesTitle, episodeScene, timeOutDuration, isInAppMessage, trackingId,
            pushType, landingUrl, id, groupKey, null
        )
    }

    /**
     * Writing goes to a static method on the class, bracketed by beginStructure and endStructure
     * on the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: PushNotification) {
        val output = encoder.beginStructure(descriptor)
        PushNotification.`write$Self$component_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor order, 25 in all; nullable wrappers mark
     * the elements whose value may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PushNotification.`$childSerializers`
        // Each wrapper is built once and reused for every element of its type.
        val nullableLong = LongSerializer.nullable
        val nullableString = StringSerializer.nullable
        val nullableInt = IntSerializer.nullable
        return arrayOf<KSerializer<*>>(
            childSerializers[0].value, childSerializers[1].value, StringSerializer, StringSerializer,
            nullableLong, nullableLong, nullableLong, nullableLong, nullableLong,
            nullableLong, nullableLong, nullableLong, nullableLong, nullableLong,
            nullableString, nullableInt, nullableString, nullableInt, nullableLong, BooleanSerializer,
            nullableString, nullableString, nullableString, IntSerializer, StringSerializer
        )
    }
}
