package app.json.datetime;

import text.StringUtils;

import org.threeten.bp.q_2;

import support.Preconditions2;

import app.serial.descriptors.SerialDescriptor;

import encoding.Decoder;
import encoding.Encoder;

import formats.DateFormatter;

import primitives.PrimitiveBuilder;
import primitives.PrimitiveSerialDescriptor;

import serializers.KSerializer;

// Blank input decodes to null; null encodes to an empty string.
public final class NullableOffsetDateTimeSerializer implements KSerializer {
    public static final NullableOffsetDateTimeSerializer INSTANCE = new NullableOffsetDateTimeSerializer();

    public static final PrimitiveSerialDescriptor descriptor;

    static {
        PrimitiveBuilder primitive = Preconditions2.descriptorOf("NullableOffsetDateTime");
        descriptor = new PrimitiveSerialDescriptor(primitive);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String dateString = decoder.decodeString();
        // Blank input is turned into null here, so only non-blank text ever reaches q_2.i0.
        if (StringUtils.isBlank(dateString)) {
            dateString = null;
        }
        if (dateString != null) {
            return q_2.i0(dateString);
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        q_2 datetime = (q_2) value;
        String dateString;
        // A null value and a null formatter result both encode as an empty string, which
        // deserialize reads back as null.
        if (datetime == null || (dateString = DateFormatter.DEFAULT.format(datetime)) == null) {
            dateString = "";
        }
        encoder.encodeString(dateString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
