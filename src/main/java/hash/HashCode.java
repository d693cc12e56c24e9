/*
 * Value type for a hash result whose methods all cast this to BytesHashCode and work on its byte
 * array. equals compares the bytes, hashCode packs up to the first four into an int in
 * little-endian order, and toString writes two lowercase hex digits per byte.
 */
package hash;

public abstract class HashCode {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public HashCode() {
    }

    /**
     * The int is ignored; BytesHashCode calls this form.
     */
    public HashCode(int ignored) {
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof HashCode) {
            HashCode hashCode = (HashCode) object;
            // Both sides are cast to BytesHashCode, so a HashCode of any other subclass throws
            // ClassCastException here.
            byte[] bytes = ((BytesHashCode) this).bytes;
            int length = bytes.length * 8;
            byte[] otherBytes = ((BytesHashCode) hashCode).bytes;
            if (length == otherBytes.length * 8) {
                int matches;
                if (bytes.length != otherBytes.length) {
                    matches = 0;
                } else {
                    matches = 1;
                    // Every byte is compared even after a mismatch; for example [1,2] against
                    // [1,3] leaves matches at 0 after the second step.
                    for (int i = 0; i < bytes.length; i++) {
                        matches &= bytes[i] == otherBytes[i] ? 1 : 0;
                    }
                }
                if (matches != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        BytesHashCode bytesHashCode = (BytesHashCode) this;
        int length = bytesHashCode.bytes.length * 8;
        int i = 1;
        // With four or more bytes only the first four count, so 01 02 03 04 yields 0x04030201.
        if (length >= 32) {
            boolean hasFourBytes;
            if (bytesHashCode.bytes.length >= 4) {
                hasFourBytes = true;
            } else {
                hasFourBytes = false;
            }
            length = bytesHashCode.bytes.length;
            if (hasFourBytes) {
                return ((bytesHashCode.bytes[3] & 255) << 24) | (bytesHashCode.bytes[0] & 255) | ((bytesHashCode.bytes[1] & 255) << 8) | ((bytesHashCode.bytes[2] & 255) << 16);
            }
            throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(length)));
        }
        // Shorter arrays pack every byte the same way, e.g. {0x01, 0xFF} gives 0xFF01; an empty
        // array throws ArrayIndexOutOfBoundsException at index 0.
        int result = bytesHashCode.bytes[0] & 255;
        while (i < bytesHashCode.bytes.length) {
            result |= (bytesHashCode.bytes[i] & 255) << (i * 8);
            i++;
        }
        return result;
    }

    @Override
    public final String toString() {
        BytesHashCode bytesHashCode = (BytesHashCode) this;
        StringBuilder stringBuilder = new StringBuilder(bytesHashCode.bytes.length * 2);
        byte[] bytes = bytesHashCode.bytes;
        for (byte b : bytes) {
            char[] digits = HEX_DIGITS;
            // High nibble first; the mask drops sign extension, so byte -1 prints as "ff".
            stringBuilder.append(digits[(b >> 4) & 15]);
            stringBuilder.append(digits[b & 15]);
        }
        return stringBuilder.toString();
    }
}
