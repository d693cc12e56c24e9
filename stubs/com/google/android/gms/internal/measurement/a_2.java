package com.google.android.gms.internal.measurement;

// Stand-in for a minified helper of Google Play services (not served): it finishes a toString
// builder, appending the last value and the closing text. Written from the project's callers.
public final class a_2 {
    private a_2() {
    }

    public static String k(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String l(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String o(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String n(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
