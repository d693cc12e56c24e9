package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public abstract class CampaignDataBase extends DecoderBase {
    private static int callIndex = 1;
    private static int callCount;
    private static char keyChar = '\u0001';
    private static char[] separator = {'_'};

    public CampaignDataBase(String source) {
        super(source);
    }

    // Decodes the input two characters at a time against the static character grid.
    private static String decodePairs(int length, String input, byte shift) {
        char[] chars = (char[]) (input != null ? input.toCharArray() : null);
        String result;
        synchronized (GridCipherState.lock) {
            char[] table = separator;
            char keyCh = keyChar;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                GridCipherState.index = 0;
                while (true) {
                    int idx = GridCipherState.index;
                    if (idx >= length) {
                        break;
                    }
                    GridCipherState.first = chars[idx];
                    GridCipherState.second = chars[GridCipherState.index + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        out[GridCipherState.index] = (char) (GridCipherState.first - shift);
                        out[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
                    } else {
                        GridCipherState.rowA = GridCipherState.first / keyCh;
                        GridCipherState.colA = GridCipherState.first % keyCh;
                        GridCipherState.rowB = GridCipherState.second / keyCh;
                        GridCipherState.colB = GridCipherState.second % keyCh;
                        if (GridCipherState.colA == GridCipherState.colB) {
                            GridCipherState.rowA = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.rowA, keyCh, 1, keyCh);
                            GridCipherState.rowB = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.rowB, keyCh, 1, keyCh);
                            int posA = GridCipherState.rowA * keyCh + GridCipherState.colA;
                            int posB = GridCipherState.rowB * keyCh + GridCipherState.colB;
                            int pos = GridCipherState.index;
                            out[pos] = table[posA];
                            out[pos + 1] = table[posB];
                        } else if (GridCipherState.rowA == GridCipherState.rowB) {
                            GridCipherState.colA = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.colA, keyCh, 1, keyCh);
                            GridCipherState.colB = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.colB, keyCh, 1, keyCh);
                            int posA = GridCipherState.rowA * keyCh + GridCipherState.colA;
                            int posB = GridCipherState.rowB * keyCh + GridCipherState.colB;
                            int pos = GridCipherState.index;
                            out[pos] = table[posA];
                            out[pos + 1] = table[posB];
                        } else {
                            int posA = GridCipherState.rowA * keyCh + GridCipherState.colB;
                            int posB = GridCipherState.rowB * keyCh + GridCipherState.colA;
                            int pos = GridCipherState.index;
                            out[pos] = table[posA];
                            out[pos + 1] = table[posB];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    @Override
    public final String extractPayload() {
        String payload = fetchSource();
        if (payload != null) {
            callCount = (callIndex + 35) % 128;
            return payload.split(decodePairs((ViewConfiguration.getJumpTapTimeout() >> 16) + 1, "{", (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28)).intern())[1];
        }
        callCount = (callIndex + 29) % 128;
        return null;
    }

    public static final class CampaignDataReader extends CampaignDataBase {
        private static int callIndex = 1;
        private static int callCounter;
        private static char[] buffer;
        private static long bitMask;

        public CampaignDataReader(String source) {
            super(source);
        }
    }
}
