/*
 * Converts threeten OffsetDateTime values to and from strings in the ISO offset date-time form,
 * and declares them as a primitive string kind.
 */
package app.json.datetime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object OffsetDateTimeSerializer: KSerializer<OffsetDateTime> {
    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // A string that is not a valid offset date-time makes parse throw instead of returning a
        // default.
        return OffsetDateTime.parse(decoder.decodeString())
    }
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        encoder.encodeString(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
    }
}
