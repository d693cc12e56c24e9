/*
 * Declares an abstract decoder base with a shared counter and placeholder character, plus a nested
 * final subclass whose static initializer sets a character table and a long key once, at class
 * load.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class CampaignDataBase extends DecoderBase {
    private static int stateValue = 1;
    private static char[] placeholderChars = {'_'};

    public static final class CampaignFunctionTable extends CampaignDataBase {
        private static char[] CHR;
        private static long KEY;

        static {
            // Fill the character table from its encoded form
            char[] cs = new char[2772];
            com.google.android.gms.internal.measurement.a_2.y("",
                    "ISO-8859-1", cs, 0, 2772);
            // Java runs this block once, on first use of the class, so CHR and KEY are set before
            // any static member reads them.
            CHR = cs;
            KEY = 313586013630649639L;
        }
    }
}
