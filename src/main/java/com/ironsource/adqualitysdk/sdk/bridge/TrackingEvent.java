/*
 * Holds one tracking event's name, url, label, ratio and two flags, and exposes them to scripts
 * through call. call hashes the command name and confirms it with equals against a string rebuilt
 * by decryptString or decodeString, which yields an action number. That number then runs a setter,
 * which reads the first argument through getArg, or a getter that returns one field. Two actions
 * build output: buildKey joins a decoded prefix, the label and a suffix chosen by the enabled
 * flag, and toJson nests url, ratio, name and the active flag under a params object. Nearly every
 * method also steps the static parity and counter values, each taken modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields are read and written without locks, while parity and counter are static and so
 * are shared by every instance and thread.
 */
public class TrackingEvent extends Args implements ScriptFunction {
    /**
     * name and url start as null and label as an empty string; toJson passes name and url to
     * JSONObject.put, and org.json removes a key when given a null value, so unset fields leave no
     * entry.
     */
    private String name, url, label = "";
    /**
     * -1 marks an unset ratio: toJson writes ratio only when it is greater than -1, so 0.0 is
     * written but -1 or anything lower is not.
     */
    private double ratio = -1;
    /**
     * Both flags start false; enabled only picks the buildKey suffix, while active alone controls
     * the enabled key in toJson.
     */
    private boolean enabled, active = false;

    /**
     * The four mix values act as the key words of decryptString's rounds: mixA and mixC update the
     * second character, mixD and mixB the first.
     */
    private static final char mixA = '\uadf2';
    private static final char mixB = '\ued6d';
    private static final char mixC = '\ud5ed';
    private static final char mixD = '\uded5';
    /**
     * keyBase is added to head to form decodeString's first character, keyOffset is added to
     * stride to index the tables, and keySalt is added to tail to form the length.
     */
    private static final int keyBase = 1552296986;
    private static final int keyOffset = 828221839;
    private static final int keySalt = 40;
    /**
     * byteTable is non-null, so decodeString always reads it rather than shortTable.
     */
    private static final byte[] byteTable = {};
    private static short[] shortTable;

    // Flow counters, updated on nearly every call
    private static int parity = 0;
    /**
     * Both counters start from fixed values and are changed without any lock.
     */
    private static int counter = 1;

    // Decodes the text two characters at a time with 16 rounds of the mix constants
    private static String decryptString(String text, int length) {
        // Input is consumed in pairs of characters, so the text is expected to have an even
        // length; the lock guards the index kept in DecryptState, which is reset for every call.
        char[] data = text == null ? null : text.toCharArray();
        synchronized (DecryptState.lock) {
            char[] out = new char[data.length];
            DecryptState.index = 0;
            char[] pair = new char[2];

            for (; DecryptState.index < data.length; DecryptState.index += 2) {
                pair[0] = data[DecryptState.index];
                pair[1] = data[DecryptState.index + 1];
                // The round sum starts at 58224 and falls by 0x9E37 after each of the 16 rounds;
                // char subtraction wraps modulo 65536, so every step stays a valid char.
                int sum = 58224;

                for (int i = 0; i < 16; i++) {
                    // Each round updates the second character from the first, then the first from
                    // the new second, so the order of these two lines matters.
                    pair[1] -= ((pair[0] << 4) + mixA) ^ (pair[0] + sum) ^ ((pair[0] >>> 5) + mixC);
                    pair[0] -= ((pair[1] << 4) + mixD) ^ (pair[1] + sum) ^ ((pair[1] >>> 5) + mixB);
                    sum -= 0x9E37;
                }

                out[DecryptState.index] = pair[0];
                out[DecryptState.index + 1] = pair[1];
            }

            // Only the first length characters are kept, which lets an odd-length result drop the
            // last character of its final pair, for example 11 characters out of 12.
            return new String(out, 0, length);
        }
    }

    // Rebuilds a string from the tables, each character relative to the previous one
    private static String decodeString(int head, int stride, byte decodeKey, short start, int tail) {
        synchronized (DecodeState2.lock) {
            StringBuilder out = new StringBuilder();
            // If tail plus keySalt is -1, the length is read from the table entry at keyOffset
            // plus stride and count becomes 1, so that entry is skipped later; otherwise the sum
            // itself is the length, for example tail -30 gives 10.
            int marker = tail + keySalt;
            int count = marker == -1 ? 1 : 0;
            int length;

            if (count != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[keyOffset + stride] + keySalt);
                } else {
                    length = (short) (shortTable[keyOffset + stride] + keySalt);
                }
            } else {
                length = marker;
            }

            // A length of zero or less returns an empty string without touching the tables.
            if (length > 0) {
                // The index starts at the last entry and walks backward: with count 0 and length
                // 10 it reads offsets 8 down to 0, one entry for each of the nine characters after
                // the first.
                DecodeState2.index = count + length - 2 + keyOffset + stride;
                DecodeState2.key = decodeKey;
                // The first character comes only from head plus keyBase; no table entry is used
                // for it.
                DecodeState2.previous = ((char) (head + keyBase));
                DecodeState2.current = DecodeState2.previous;
                out.append(DecodeState2.current);

                for (DecodeState2.count = 1; DecodeState2.count < length; DecodeState2.count++) {
                    if (byteTable != null) {
                        byte ciphertext = byteTable[DecodeState2.index--];
                        // Each later character is the previous one plus the byte sum of entry and
                        // start XORed with the key, so every entry encodes a difference from the
                        // character before it.
                        DecodeState2.current = (char) (DecodeState2.previous + (((byte) (ciphertext + start)) ^ DecodeState2.key));
                    } else {
                        short ciphertext = shortTable[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous + (((short) (ciphertext + start)) ^ DecodeState2.key));
                    }
                    out.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                }
            }

            return out.toString();
        }
    }

    /**
     * Each accessor reads or writes exactly one field and steps parity or counter by fixed offsets
     * modulo 128.
     */
    private void setEnabled(boolean v) {
        int idx = parity = (counter + 99) % 128;
        enabled = v;
        counter = (idx + 87) % 128;
    }

    private boolean isEnabled() {
        int idx = parity = (counter + 21) % 128;
        boolean toReturn = enabled;
        counter = (idx + 51) % 128;
        return toReturn;
    }

    public final void setActive(boolean v) {
        int idx = counter + 81;
        parity = idx % 128;
        int odd = idx % 2;
        active = v;
        if (odd != 0) {
            int unused = 31 / 0;
        }
    }

    private boolean isActive() {
        int idx = parity = (counter + 83) % 128;
        boolean toReturn = active;
        counter = (idx + 83) % 128;
        return toReturn;
    }

    /**
     * Passing null unboxes it and throws NullPointerException before ratio changes.
     */
    public final void setRatio(Double v) {
        int idx = parity + 97;
        counter = idx % 128;
        if (idx % 2 == 0) {
            ratio = v.doubleValue();
            throw null;
        }
        ratio = v.doubleValue();
    }

    /**
     * The primitive ratio is boxed into a new Double for the caller.
     */
    private Double getRatio() {
        counter = (parity + 5) % 128;
        Double toReturn = ratio;
        int idx = parity + 95;
        counter = idx % 128;
        if (idx % 2 == 0) {
            throw null;
        }
        return toReturn;
    }

    public final void setName(String v) {
        int idx = parity;
        name = v;
        int next = idx + 45;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private String getName() {
        int idx = counter;
        String toReturn = name;
        int next = idx + 97;
        parity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return toReturn;
    }

    public final void setUrl(String v) {
        int idx = counter = (parity + 105) % 128;
        url = v;
        int next = idx + 27;
        parity = next % 128;
        if (next % 2 != 0) {
            int unused = 12 / 0;
        }
    }

    private String getUrl() {
        int idx = counter + 7;
        parity = idx % 128;
        if (idx % 2 != 0) {
            throw null;
        }
        return url;
    }

    private void setLabel(String v) {
        int idx = parity;
        label = v;
        counter = (idx + 81) % 128;
    }

    private String getLabel() {
        int idx = counter = (parity + 103) % 128;
        String toReturn = label;
        int next = idx + 7;
        parity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return toReturn;
    }

    @Override
    public final Object call(String name, List<Object> args, ScriptCallback cb) {
        int idx = counter + 119;
        parity = idx % 128;
        if (idx % 2 != 0) {
            name.hashCode();
            throw null;
        }

        // -1 means no name matched; it falls to the default branch and call returns null.
        int action = -1;
        // Switching on hashCode first narrows the name to one candidate, and equals then rejects
        // any other string that shares that hash.
        switch (name.hashCode()) {
            case -2010356102: {
                int head = TextUtils.lastIndexOf("", '0', 0) - 1552296882;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // intern returns the pooled copy of the decoded text; the match itself still rests
                // on equals.
                if (name.equals(decodeString(head, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 828221733,
                        (byte) (-30 - TextUtils.getOffsetAfter("", 0)),
                        (short) (TextUtils.lastIndexOf("", '0') - 67),
                        -19 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    counter = (parity + 39) % 128;
                    action = 12;
                }
                break;
            }
            case -1679773410: {
                int head = -1552296871 - KeyEvent.normalizeMetaState(0);
                int stride = -828221768 - (ViewConfiguration.getEdgeSlop() >> 16);
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString(head, stride,
                        (byte) (100 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        (short) ((KeyEvent.getMaxKeyCode() >> 16) - 61),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 26).intern())) {
                    action = 8;
                }
                break;
            }
            case -1457409854:
                if (name.equals(decryptString("", 16 - View.combineMeasuredStates(0, 0)).intern())) {
                    int branch = counter + 11;
                    parity = branch % 128;
                    int unused = branch % 2;
                    action = 1;
                }
                break;
            case -1033133001: {
                int head = TextUtils.lastIndexOf("", '0') - 1552296870;
                int stride = View.combineMeasuredStates(0, 0) - 828221795;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeString(head, stride, (byte) (125 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                        (short) (ImageFormat.getBitsPerPixel(0) + 59), -28 - TextUtils.getCapsMode("", 0, 0))
                        .intern())) {
                    counter = (parity + 57) % 128;
                    action = 4;
                }
                break;
            }
            case -869156349: {
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decryptString("", 6 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)).intern())) {
                    action = 13;
                }
                break;
            }
            case -303276684:
                if (name.equals(decryptString("", 22 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    action = 3;
                }
                break;
            case 91962794: {
                int head = ExpandableListView.getPackedPositionType(0L) - 1552296883;
                int stride = -828221755 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte decodeKey = (byte) (KeyEvent.getDeadChar(0, 0) - 6);
                short start = (short) (29 - TextUtils.indexOf("", "", 0));
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeString(head, stride, decodeKey, start,
                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 27).intern())) {
                    int branch = counter + 77;
                    parity = branch % 128;
                    // The chosen action depends on branch: an even value selects 9, which returns
                    // the name, while an odd value selects 122, which no case handles, so call
                    // returns null; for example counter 1 gives 78 and selects 9.
                    action = branch % 2 != 0 ? 122 : 9;
                }
                break;
            }
            case 701278346:
                if (name.equals(decryptString("", 17 - (android.os.Process.myPid() >> 22)).intern())) {
                    action = 6;
                }
                break;
            case 1006114614:
                if (name.equals(decryptString("", 16 - View.combineMeasuredStates(0, 0)).intern())) {
                    action = 0;
                }
                break;
            case 1009851624: {
                int head = -1552296871 - TextUtils.indexOf("", "", 0);
                int stride = -828221817 - ImageFormat.getBitsPerPixel(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte decodeKey = (byte) (-29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                short start = (short) (AndroidCharacter.getMirror('0') + 65);
                long uptime = SystemClock.uptimeMillis();
                if (name.equals(decodeString(head, stride, decodeKey, start,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 19).intern())) {
                    int branch = parity + 115;
                    counter = branch % 128;
                    // Here an even branch selects 3, which returns the label, and an odd one
                    // selects 2, which sets it; for example parity 0 gives 115, which is odd, so
                    // the label is set.
                    action = branch % 2 == 0 ? 3 : 2;
                }
                break;
            }
            case 1314266045:
                if (name.equals(decryptString("", View.MeasureSpec.getSize(0) + 11).intern())) {
                    action = 10;
                }
                break;
            case 1402845873:
                if (name.equals(decodeString(-1552296883 - View.resolveSizeAndState(0, 0, 0), Color.alpha(0) - 828221742,
                        (byte) (108 - ExpandableListView.getPackedPositionType(0L)),
                        (short) (AndroidCharacter.getMirror('0') - 97), (KeyEvent.getMaxKeyCode() >> 16) - 29).intern())) {
                    action = 11;
                }
                break;
            case 1641431166:
                if (name.equals(decodeString(ImageFormat.getBitsPerPixel(0) - 1552296882,
                        ImageFormat.getBitsPerPixel(0) - 828221783, (byte) (-7 - View.MeasureSpec.getMode(0)),
                        (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 105),
                        TextUtils.indexOf("", '0') - 22).intern())) {
                    action = 7;
                }
                break;
            case 1712841667:
                if (name.equals(decryptString("", 12 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    action = 5;
                }
                break;
            default:
                break;
        }

        // Setter actions break and reach the final return of null; getter and builder actions
        // return at once, with boolean and double results boxed.
        switch (action) {
            case 0:
                // The new value is taken from the first element of args.
                setUrl(getArg(args, 0, String.class));
                break;
            case 1:
                return getUrl();
            case 2:
                setLabel(getArg(args, 0, String.class));
                break;
            case 3:
                return getLabel();
            case 4:
                setRatio(getArg(args, 0, Double.class));
                break;
            case 5:
                return getRatio();
            case 6:
                setEnabled(getArg(args, 0, Boolean.class).booleanValue());
                break;
            case 7:
                return isEnabled();
            case 8:
                setName(getArg(args, 0, String.class));
                break;
            case 9:
                return getName();
            case 10:
                setActive(getArg(args, 0, Boolean.class).booleanValue());
                // falls through and returns the new value
            case 11:
                return isActive();
            case 12:
                // The key depends on both the label and the enabled flag, so changing either gives
                // a different key.
                return buildKey();
            case 13:
                return toJson();
            default:
                break;
        }

        return null;
    }

    private String buildKey() {
        String suffix;
        // The enabled flag picks which of two decoded suffixes ends the key.
        if (isEnabled()) {
            counter = (parity + 105) % 128;
            suffix = decodeString(Color.red(0) - 1552296884, ExpandableListView.getPackedPositionType(0L) - 828221839,
                    (byte) (TextUtils.indexOf("", "") - 70), (short) (TextUtils.lastIndexOf("", '0', 0) + 22),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) - 30).intern();
        } else {
            int head = (ViewConfiguration.getLongPressTimeout() >> 16) - 1552296888;
            int stride = -828221831 - android.os.Process.getGidForName("");
            long cpuTime = android.os.Process.getElapsedCpuTime();
            suffix = decodeString(head, stride, (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 104),
                    (short) (ExpandableListView.getPackedPositionChild(0L) - 17),
                    TextUtils.lastIndexOf("", '0', 0) - 33).intern();
        }
        // The builder holds a decoded prefix followed by the label; with the default empty label,
        // only the prefix is present.
        StringBuilder builder = new StringBuilder()
                .append(decodeString(-1552296877 - (ViewConfiguration.getEdgeSlop() >> 16),
                        -828221826 - android.os.Process.getGidForName(""),
                        (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 46), (short) (28 - Color.green(0)),
                        -30 - Color.argb(0, 0, 0, 0)).intern())
                .append(label);
        float minVolume = AudioTrack.getMinVolume();
        // The result is whatever a_2.j returns when given a decrypted string, the builder and the
        // suffix.
        String result = com.google.android.gms.internal.measurement.a_2.j(decryptString("",
                1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), builder, suffix);
        int idx = counter + 107;
        parity = idx % 128;
        if (idx % 2 != 0) {
            int unused = 91 / 0;
        }
        return result;
    }

    public final JSONObject toJson() {
        JSONObject out = new JSONObject();

        JSONObject params = new JSONObject();
        try {
            // A null url removes the key rather than storing a null.
            params.put(BridgeKeys.KEY_URL, url);
            // A NaN ratio fails this test and is never written, while an infinite ratio passes it
            // and makes put throw JSONException.
            if (ratio > -1) {
                int idx = parity + 47;
                counter = idx % 128;
                params.put(BridgeKeys.KEY_RATIO, ratio);
                if (idx % 2 == 0) {
                    int unused = 68 / 0;
                }
            }
            // name is written last, so a failure on ratio also leaves name out.
            params.put(BridgeKeys.KEY_NAME, name);
        } catch (JSONException e) {
            // keep whatever was written before the failure
        }

        try {
            // If url and name are null and ratio is unset, params is empty and toJson returns an
            // empty object.
            if (params.length() > 0) {
                int idx = parity + 45;
                counter = idx % 128;
                if (idx % 2 == 0) {
                    throw null;
                }

                // Only a true active flag writes the enabled key; when active is false the key is
                // left out rather than set to false.
                if (active) {
                    params.put(BridgeKeys.KEY_ENABLED, true);
                    counter = (parity + 67) % 128;
                }

                // The event's fields are nested under the params key rather than placed at the top
                // level of the result.
                out.put(BridgeKeys.KEY_PARAMS, params);
            }
        } catch (JSONException e) {
            // If nesting fails, out is returned as it stands at that point, possibly without
            // params.
            return out;
        }

        counter = (parity + 113) % 128;
        return out;
    }
}
