package hashing;

import java.util.Collections;
import java.util.Map;

/**
 * Helpers that generated equals/hashCode/toString code shares. combine adds one more field to a
 * running hash and multiplies by the given factor, as data-class hash codes do:
 * combine(a, 31, v) is (a + hash(v)) * 31.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** A one-entry map of custom properties. */
    public static <K, V> Map<K, V> propsOf(K key, V value) {
        return Collections.singletonMap(key, value);
    }

    /** Starts a toString text with two labelled ints and the label of the next field. */
    public static StringBuilder startBuilder(String first, int firstValue, String second, int secondValue, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    /**
     * Linear interpolation from start towards end by fraction, added to base:
     * lerp(10, 2, 0.5, 2) is 6.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }

    /** Ends a toString text with the last field's value and the closing character. */
    public static String appendTail(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
