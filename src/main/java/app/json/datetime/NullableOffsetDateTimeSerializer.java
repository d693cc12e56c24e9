/*
 * Converts OffsetDateTime values to and from strings for kotlinx.serialization. The descriptor is
 * a primitive string kind, so encoders write a single string value. Deserializing reads that
 * string and parses it unless it is blank. Serializing formats the value with the ISO offset
 * layout. The singleton INSTANCE and the static descriptor are shared by every use.
 */
package app.json.datetime;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

// Blank input decodes to null; null encodes to an empty string.
public final class NullableOffsetDateTimeSerializer implements KSerializer {
    public static final NullableOffsetDateTimeSerializer INSTANCE = new NullableOffsetDateTimeSerializer();

    /**
     * The serial name "NullableOffsetDateTime" goes with the STRING kind. Both stay the same for
     * every value this serializer handles.
     */
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("NullableOffsetDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        String dateString = decoder.decodeString();
        // Blank input is turned into null here, so only non-blank text ever reaches OffsetDateTime.parse.
        if (StringsKt.isBlank(dateString)) {
            dateString = null;
        }
        if (dateString != null) {
            // Non-blank text that is not a valid offset date-time makes parse throw a
            // DateTimeParseException, which reaches the decoder's caller.
            return OffsetDateTime.parse(dateString);
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OffsetDateTime datetime = (OffsetDateTime) value;
        String dateString;
        // ISO_OFFSET_DATE_TIME keeps the offset, so a formatted value can be read back by
        // OffsetDateTime.parse in deserialize.
        if (datetime == null || (dateString = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(datetime)) == null) {
            dateString = "";
        }
        encoder.encodeString(dateString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
