/*
 * Converts TiaraClickData to and from kotlinx.serialization formats by hand, in the shape the
 * serialization plugin generates. The element order in the descriptor is the index contract shared
 * by childSerializers, deserialize and serialize, running from layer1 at 0 to copy at 5. Decoding
 * gathers elements into locals by index and builds the object at the end. Encoding skips null
 * elements unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package analytics

import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object ClickSerializer: GeneratedSerializer<TiaraClickData> {
    /**
     * The serial name is fixed here rather than taken from TiaraClickData, so renaming or moving the class
     * does not change the encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lantania.analytics.tiara.Click", this, 6)
        .apply {
            // The true flag marks each element optional, so input lacking a key is accepted and
            // that property stays null; adding or reordering elements here shifts the indices used
            // below.
            addElement("layer1", true)
            addElement("layer2", true)
            addElement("ordNum", true)
            addElement("impId", true)
            addElement("impProvider", true)
            addElement("copy", true)
        }

    /**
     * Serializers must follow the descriptor's element order, since the plugin descriptor reads
     * them to describe each element; index 2 must stay the nullable Int serializer for ordNum.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): TiaraClickData {
        var layer1: String? = null
        var layer2: String? = null
        var ordNum: Int? = null
        var impId: String? = null
        var impProvider: String? = null
        var copy: String? = null
        val descriptor = descriptor
        val deserializer = decoder.beginStructure(descriptor)
        // Elements may arrive in whatever order the format yields them, and each index fills its
        // own local; any index other than 0 to 5 or DECODE_DONE throws UnknownFieldException.
        loop@ while (true) {
            when(val index = deserializer.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> layer1 = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), layer1)
                1 -> layer2 = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), layer2)
                2 -> ordNum = deserializer.decodeNullableSerializableElement(descriptor, index, Int.serializer(), ordNum)
                3 -> impId = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), impId)
                4 -> impProvider = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), impProvider)
                5 -> copy = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), copy)
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure after the loop lets the decoder finish the input before the object
        // is built from the locals, with any element never seen left null.
        deserializer.endStructure(descriptor)
        return TiaraClickData(layer1, layer2, ordNum, impId, impProvider, copy)
    }

    override fun serialize(encoder: Encoder, value: TiaraClickData) {
        val descriptor = descriptor
        val serializer = encoder.beginStructure(descriptor)
        // A null property is skipped unless the format wants defaults written. For example, with
        // layer1 "home", ordNum 3 and the rest null, a format that does not encode defaults gets
        // only two elements, while one that does also gets four explicit nulls.
        if(serializer.shouldEncodeElementDefault(descriptor, 0) || value.layer1 != null)
            serializer.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.layer1)
        if(serializer.shouldEncodeElementDefault(descriptor, 1) || value.layer2 != null)
            serializer.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.layer2)
        if(serializer.shouldEncodeElementDefault(descriptor, 2) || value.ordNum != null)
            serializer.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.ordNum)
        if(serializer.shouldEncodeElementDefault(descriptor, 3) || value.impId != null)
            serializer.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.impId)
        if(serializer.shouldEncodeElementDefault(descriptor, 4) || value.impProvider != null)
            serializer.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.impProvider)
        if(serializer.shouldEncodeElementDefault(descriptor, 5) || value.copy != null)
            serializer.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.copy)
        serializer.endStructure(descriptor)

    }

}
