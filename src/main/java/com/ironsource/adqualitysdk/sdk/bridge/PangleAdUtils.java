package com.ironsource.adqualitysdk.sdk.bridge;

public final class PangleAdUtils extends DecoderBase {
    private static int cursor;
    private static int counter = 1;
    private static char[] charTable;
    private static long key;

    // Loads the shared character table and its key.
    static {
        char[] cs = new char[5671];
        com.google.android.gms.internal.measurement.a_2.y("",
                "ISO-8859-1", cs, 0, 5671);
        charTable = cs;
        key = -5496429893172116589L;
    }

}
