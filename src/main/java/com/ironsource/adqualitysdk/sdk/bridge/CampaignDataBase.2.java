/*
 * Declares an abstract decoder base whose nested reader keeps a static character table and a long
 * mask, both set once when the reader class is initialized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class CampaignDataBase extends DecoderBase {

    private static int callCount;

    public static final class CampaignDataReader extends CampaignDataBase {
        private static char[] charTable;
        private static long mask;

        static {
            // Fill the 2298-entry character table from its ISO-8859-1 source
            char[] cs = new char[2298];
            com.google.android.gms.internal.measurement.a_2.y("",
                    "ISO-8859-1", cs, 0, 2298);
            charTable = cs;
            // Set in the same static block, so the mask is ready whenever the table is.
            mask = -4187723832946563245L;
        }
    }
}
