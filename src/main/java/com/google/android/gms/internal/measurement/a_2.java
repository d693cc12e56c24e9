package com.google.android.gms.internal.measurement;

/**
 * Shared toString helpers: append the last field and the closing text to a builder.
 */
public final class a_2 {
    private a_2() {
    }

    public static String k(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String l(StringBuilder sb, long value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String n(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String o(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }
}
