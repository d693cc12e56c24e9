/*
 * Hand-written kotlinx.serialization serializer for ViewImpression that maps its ten nullable
 * properties to element indices 0 through 9. The descriptor fixes each property's name and index,
 * and childSerializers gives the matching element types. Deserialize and serialize walk those same
 * indices, so all four parts must list the properties in one order. Decoding fills one local per
 * index and builds the object once the structure ends; encoding skips null properties unless the
 * format asks for defaults. The file-level suppression lets it use the internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Opt-in is needed because both base types come from the internal serialization API.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ViewImpressionSerializer : GeneratedSerializer<ViewImpression> {
    /**
     * Ten elements are declared here, and their indices follow the order of the ten addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.lantania.analytics.tiara.ViewImpression",
        generatedSerializer = ViewImpressionSerializer,
        elementsCount = 10
    ).apply {
        // The true flag marks each element optional, so input may leave any of them out and the
        // missing ones stay null in deserialize.
        addElement("impId", true)
        addElement("impType", true)
        addElement("impProvider", true)
        addElement("areaOrdNum", true)
        addElement("ordNum", true)
        addElement("layer1", true)
        addElement("layer2", true)
        addElement("id", true)
        addElement("type", true)
        addElement("name", true)
    }

    /**
     * Serializers in element-index order: slots 3 and 4 are Int for areaOrdNum and ordNum, every
     * other slot is a String, and each is nullable so a null value is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ViewImpression {
        val desc = descriptor
        // Every decode below goes through this composite decoder, which is closed with
        // endStructure only after DECODE_DONE.
        val ch = decoder.beginStructure(desc)

        var indexCount = 0
        // Locals start as null, so any element absent from the input yields a null property, the
        // same as the constructor defaults.
        var nullableString0: String? = null
        var nullableString1: String? = null
        var nullableString2: String? = null
        var nullableInt0: Int? = null
        var nullableInt1: Int? = null
        var nullableString3: String? = null
        var nullableString4: String? = null
        var nullableString5: String? = null
        var nullableString6: String? = null
        var nullableString7: String? = null

        var loadNext = true
        // The flag is cleared only by DECODE_DONE, so the loop keeps reading until the decoder
        // reports no more elements.
        while (loadNext) {
            // Indices arrive in input order, not index order: {"ordNum":3,"name":"x"} yields 4,
            // then 9, then DECODE_DONE, giving ordNum = 3 and name = "x" with everything else
            // null; any index outside 0 to 9 throws UnknownFieldException.
            indexCount = when (val index = ch.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    loadNext = false
                    continue
                }

                0 -> {
                    nullableString0 = ch.decodeNullableSerializableElement(
                        desc, 0, String.serializer(), nullableString0
                    )
                    indexCount or 1
                }

                1 -> {
                    nullableString1 = ch.decodeNullableSerializableElement(
                        desc, 1, String.serializer(), nullableString1
                    )
                    indexCount or 2
                }

                2 -> {
                    nullableString2 = ch.decodeNullableSerializableElement(
                        desc, 2, String.serializer(), nullableString2
                    )
                    indexCount or 4
                }

                // Indices 3 and 4 decode with Int.serializer, matching the Int slots in
                // childSerializers.
                3 -> {
                    nullableInt0 = ch.decodeNullableSerializableElement(
                        desc, 3, Int.serializer(), nullableInt0
                    )
                    indexCount or 0x00000008
                }

                4 -> {
                    nullableInt1 = ch.decodeNullableSerializableElement(
                        desc, 4, Int.serializer(), nullableInt1
                    )
                    indexCount or 0x00000010
                }

                5 -> {
                    nullableString3 = ch.decodeNullableSerializableElement(
                        desc, 5, String.serializer(), nullableString3
                    )
                    indexCount or 0x00000020
                }

                6 -> {
                    nullableString4 = ch.decodeNullableSerializableElement(
                        desc, 6, String.serializer(), nullableString4
                    )
                    indexCount or 0x00000040
                }

                7 -> {
                    nullableString5 = ch.decodeNullableSerializableElement(
                        desc, 7, String.serializer(), nullableString5
                    )
                    indexCount or 0x00000080
                }

                8 -> {
                    nullableString6 = ch.decodeNullableSerializableElement(
                        desc, 8, String.serializer(), nullableString6
                    )
                    indexCount or 0x00000100
                }

                9 -> {
                    nullableString7 = ch.decodeNullableSerializableElement(
                        desc, 9, String.serializer(), nullableString7
                    )
                    indexCount or 0x00000200
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure lets the decoder consume the end of the object before the result
        // is built.
        ch.endStructure(desc)

        // Arguments are positional, so their order must match the ViewImpression constructor, not
        // merely the element indices.
        return ViewImpression(
            nullableString0, // impId
            nullableString1, // impType
            nullableString2, // impProvider
            nullableInt0,    // areaOrdNum
            nullableInt1,    // ordNum
            nullableString3, // layer1
            nullableString4, // layer2
            nullableString5, // id
            nullableString6, // type
            nullableString7  // name
        )
    }

    /**
     * Writes each property at its descriptor index, in index order from 0 to 9.
     */
    override fun serialize(encoder: Encoder, value: ViewImpression) {
        val desc = descriptor
        val ch = encoder.beginStructure(desc)

        // A property is written when it is non-null or when the format asks to encode defaults;
        // since every default is null, ViewImpression(id = "a") encodes as only the id element
        // under default settings, while with defaults on all ten are written, nulls included.
        if (ch.shouldEncodeElementDefault(desc, 0) || value.impId != null) {
            ch.encodeNullableSerializableElement(
                desc, 0, String.serializer(), value.impId
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 1) || value.impType != null) {
            ch.encodeNullableSerializableElement(
                desc, 1, String.serializer(), value.impType
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 2) || value.impProvider != null) {
            ch.encodeNullableSerializableElement(
                desc, 2, String.serializer(), value.impProvider
            )
        }

        // Indices 3 and 4 are encoded through Int.serializer, matching childSerializers.
        if (ch.shouldEncodeElementDefault(desc, 3) || value.areaOrdNum != null) {
            ch.encodeNullableSerializableElement(
                desc, 3, Int.serializer(), value.areaOrdNum
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 4) || value.ordNum != null) {
            ch.encodeNullableSerializableElement(
                desc, 4, Int.serializer(), value.ordNum
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 5) || value.layer1 != null) {
            ch.encodeNullableSerializableElement(
                desc, 5, String.serializer(), value.layer1
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 6) || value.layer2 != null) {
            ch.encodeNullableSerializableElement(
                desc, 6, String.serializer(), value.layer2
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 7) || value.id != null) {
            ch.encodeNullableSerializableElement(
                desc, 7, String.serializer(), value.id
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 8) || value.type != null) {
            ch.encodeNullableSerializableElement(
                desc, 8, String.serializer(), value.type
            )
        }

        if (ch.shouldEncodeElementDefault(desc, 9) || value.name != null) {
            ch.encodeNullableSerializableElement(
                desc, 9, String.serializer(), value.name
            )
        }

        // Ends the composite, closing the encoded object after the last element.
        ch.endStructure(desc)
    }
}
