/*
 * Hand-written kotlinx.serialization serializer for EventMeta, built the same way as
 * ClickSerializer. The descriptor fixes the serial name and the five element names, whose order
 * gives the indices used by childSerializers, deserialize and serialize, from id at 0 to seriesId
 * at 4. Decoding fills locals by index until the decoder reports it is done. Encoding leaves out
 * null properties unless the format asks for defaults.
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
object EventMetaSerializer: GeneratedSerializer<EventMeta> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lantania.analytics.tiara.EventMeta", this, 5)
            .apply {
                // Each element is optional, so missing keys decode as null; the order here must
                // match the index branches below.
                addElement("id", true)
                addElement("type", true)
                addElement("name", true)
                addElement("series", true)
                addElement("seriesId", true)
            }

    /**
     * There is one nullable String serializer per element, in descriptor order, because every
     * EventMeta property is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): EventMeta {
        var id: String? = null
        var type: String? = null
        var name: String? = null
        var series: String? = null
        var seriesId: String? = null
        val descriptor = descriptor
        val deserializer = decoder.beginStructure(descriptor)
        // Indices may come in any order and each one fills its own local; an index outside 0 to 4
        // that is not DECODE_DONE throws UnknownFieldException.
        loop@ while(true) {
            when(val index = deserializer.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), id)
                1 -> type = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), type)
                2 -> name = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), name)
                3 -> series = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), series)
                4 -> seriesId = deserializer.decodeNullableSerializableElement(descriptor, index, String.serializer(), seriesId)
                else -> throw UnknownFieldException(index)
            }
        }
        // Decoding ends before construction, and elements never seen keep their null start values,
        // which match the constructor defaults.
        deserializer.endStructure(descriptor)
        return EventMeta(id, type, name, series, seriesId)
    }

    override fun serialize(encoder: Encoder, value: EventMeta) {
        val descriptor = descriptor
        val serializer = encoder.beginStructure(descriptor)
        // Null properties are skipped unless the format encodes defaults, so an EventMeta with
        // only id "e1" produces a single element where defaults are not encoded.
        if(serializer.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
            serializer.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        if(serializer.shouldEncodeElementDefault(descriptor, 1) || value.type != null)
            serializer.encodeNullableSerializableElement(descriptor, 1, String.serializer(),  value.type)
        if(serializer.shouldEncodeElementDefault(descriptor, 2) || value.name != null)
            serializer.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        if(serializer.shouldEncodeElementDefault(descriptor, 3) || value.series != null)
            serializer.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.series)
        if(serializer.shouldEncodeElementDefault(descriptor, 4) || value.seriesId != null)
            serializer.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.seriesId)
        serializer.endStructure(descriptor)
    }

}
