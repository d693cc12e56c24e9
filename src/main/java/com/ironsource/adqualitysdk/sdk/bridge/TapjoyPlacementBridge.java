/*
 * Exposes selected Tapjoy SDK objects to a caller that works by string name. classForName maps a
 * name to a Tapjoy class, getHandlers maps a name to a handler that unpacks a positional argument
 * list and calls a static accessor, and getSdkVersion reports Tapjoy.getVersion(). Every lookup
 * key is built at run time by decodeXor or decodeShifted, which use static scratch state in
 * XorDecoder and ShiftDecoder and lock on those classes' LOCK objects. Each public static accessor
 * delegates to a private reader that makes one Tapjoy getter or setter call. Most methods also
 * step the static counters decodeCursor and decodeIndex, which all threads using the class share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyPlacementBridge extends DecoderBase {
    /**
     * Mixed into each char after the four-char header in decodeXor, multiplied by that char's
     * position past the header. Only the low 16 bits of the result survive the char cast.
     */
    private static long xorKey = 3564657570956456374L;
    /**
     * Shared step counter that starts at 1. Every update assigns a non-negative sum taken modulo
     * 128, so it stays within 0..127.
     */
    private static int decodeCursor = 1;
    /**
     * Second shared step counter, starting at the default 0 and kept within 0..127 by the same
     * modulo-128 updates.
     */
    private static int decodeIndex;
    /**
     * Subtracted from each char in decodeShifted after the caller's shift is added, so the net
     * change per char is shift minus 158. For example, a shift of 258 raises each char code by
     * 100.
     */
    private static int charOffset = 158;

    /**
     * Passes the string straight to DecoderBase. This class keeps no per-instance state of its
     * own, because all its fields are static.
     */
    public TapjoyPlacementBridge(String str) {
        super(str);
    }

    @Override
    public final String getSdkVersion() {
        int i = decodeIndex + 9;
        decodeCursor = i % 128;
        if (i % 2 == 0) {
            Tapjoy.getVersion();
            throw null;
        }
        // Nothing is cached, so each call queries Tapjoy.getVersion() again.
        return Tapjoy.getVersion();
    }

    @Override
    public final Class classForName(String str) {
        // Dispatches on the hash first, then each case compares the full decoded name, so a
        // different string with a colliding hash still yields null. Unknown names fall to default
        // and return null. A null name throws NullPointerException at hashCode().
        switch (str.hashCode()) {
            case -1983375197:
                // intern() does not change the outcome, because equals compares content, not
                // identity.
                if (decodeXor("", ViewConfiguration.getEdgeSlop() >> 16).intern().equals(str)) {
                    return TJActionRequest.class;
                }
                return null;
            case -1687314074:
                // The rotation, length and shift for this key are computed from platform calls at
                // run time, so the decoded key depends on what those calls return.
                if (decodeShifted(false, "", TextUtils.getCapsMode("", 0, 0) + 20, TextUtils.indexOf("", "", 0, 0) + 29, 257 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern().equals(str)) {
                    // A match also advances decodeIndex from decodeCursor. The class returned here
                    // does not depend on that step.
                    decodeIndex = (decodeCursor + 119) % 128;
                    return Browser.class;
                }
                return null;
            case -1640254126:
                if (decodeXor("", 48 - AndroidCharacter.getMirror('0')).intern().equals(str)) {
                    return TJContentActivity.class;
                }
                return null;
            case -1628534628: {
                int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // MraidView has two keys, this case and -668579974. Browser, ActionHandler,
                // TJWebView and TJSplitWebView also each have two keys, so editing one key leaves
                // the other lookup working.
                if (decodeShifted(true, "", i, 10 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), android.os.Process.getGidForName("") + 259).intern().equals(str)) {
                    return MraidView.class;
                }
                return null;
            }
            case -1429063965:
                if (decodeShifted(false, "", 17 - ImageFormat.getBitsPerPixel(0), 18 - TextUtils.lastIndexOf("", '0', 0, 0), 258 - Color.argb(0, 0, 0, 0)).intern().equals(str)) {
                    decodeIndex = (decodeCursor + 67) % 128;
                    return TJPlacementListener.class;
                }
                return null;
            case -1414965228: {
                int i = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (decodeShifted(false, "", i, 13 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), View.MeasureSpec.makeMeasureSpec(0, 0) + 258).intern().equals(str)) {
                    return ActionHandler.class;
                }
                return null;
            }
            case -1147119309: {
                int i = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                int i1 = 20 - View.resolveSize(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (decodeShifted(true, "", i, i1, 255 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))).intern().equals(str)) {
                    decodeIndex = (decodeCursor + 17) % 128;
                    return TJWebView.class;
                }
                return null;
            }
            case -872754855:
                if (decodeXor("", View.combineMeasuredStates(0, 0)).intern().equals(str)) {
                    return TJPlacementData.class;
                }
                return null;
            case -721136035: {
                int i = Color.argb(0, 0, 0, 0) + 4;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (decodeShifted(false, "", i, 9 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), 250 - View.resolveSizeAndState(0, 0, 0)).intern().equals(str)) {
                    return TJAdUnit.class;
                }
                return null;
            }
            case -668579974:
                if (decodeXor("", (-1) - TextUtils.indexOf("", '0')).intern().equals(str)) {
                    decodeIndex = (decodeCursor + 97) % 128;
                    return MraidView.class;
                }
                return null;
            case -593336436: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (decodeShifted(true, "", 8 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23, KeyEvent.normalizeMetaState(0) + 259).intern().equals(str)) {
                    return TJAwardCurrencyListener.class;
                }
                return null;
            }
            case -217417742: {
                int i = TextUtils.indexOf("", '0', 0, 0) + 25;
                int i1 = 35 - TextUtils.indexOf("", "", 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (decodeShifted(false, "", i, i1, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 255).intern().equals(str)) {
                    int i2 = decodeCursor + 123;
                    decodeIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        return null;
                    }
                    return ActionHandler.class;
                }
                return null;
            }
            case 178410181:
                if (decodeShifted(false, "", TextUtils.indexOf("", '0', 0) + 11, 24 - TextUtils.indexOf("", '0', 0), 256 - Drawable.resolveOpacity(0, 0)).intern().equals(str)) {
                    return TJSplitWebView.class;
                }
                return null;
            case 206635148: {
                float minVolume = AudioTrack.getMinVolume();
                if (decodeXor("", minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)).intern().equals(str)) {
                    // Uses break instead of return. Both this case and 741045788 leave the switch
                    // and reach the shared return of TJAdUnitActivity at its end.
                    break;
                }
                return null;
            }
            case 268330895: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (decodeShifted(false, "", (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 12, 15 - android.os.Process.getGidForName(""), 250 - TextUtils.indexOf("", "", 0)).intern().equals(str)) {
                    return TJAdUnitJSBridge.class;
                }
                return null;
            }
            case 327820672:
                if (decodeXor("", (-1) - MotionEvent.axisFromString("")).intern().equals(str)) {
                    return TJPlacementVideoListener.class;
                }
                return null;
            case 705136807:
                if (decodeShifted(false, "", AndroidCharacter.getMirror('0') - 47, 9 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", '0') + 259).intern().equals(str)) {
                    return TJCurrency.class;
                }
                return null;
            case 741045788:
                if (decodeXor("", Color.alpha(0)).intern().equals(str)) {
                    // Second path to TJAdUnitActivity through the same break as case 206635148.
                    break;
                }
                return null;
            case 832039888: {
                int i = Color.green(0) + 12;
                int i1 = 23 - Drawable.resolveOpacity(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (decodeShifted(true, "", i, i1, 256 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))).intern().equals(str)) {
                    // Returns a nested type of TJAdUnit rather than a top-level class.
                    return TJAdUnit.TJAdUnitWebViewListener.class;
                }
                return null;
            }
            case 906946425:
                if (decodeXor("", ViewConfiguration.getWindowTouchSlop() >> 8).intern().equals(str)) {
                    return TJVideoListener.class;
                }
                return null;
            case 1317517621:
                if (decodeXor("", (android.os.Process.getThreadPriority(0) + 20) >> 6).intern().equals(str)) {
                    int i = decodeCursor + 63;
                    decodeIndex = i % 128;
                    if (i % 2 != 0) {
                        return null;
                    }
                    return TJSplitWebView.class;
                }
                return null;
            case 1504750787:
                if (decodeXor("", KeyEvent.getMaxKeyCode() >> 16).intern().equals(str)) {
                    return TJWebView.class;
                }
                return null;
            case 1519750415:
                if (decodeXor("", TextUtils.indexOf("", "", 0)).intern().equals(str)) {
                    return TJPlacement.class;
                }
                return null;
            case 1815593736: {
                int i = -android.os.Process.getGidForName("");
                float maxVolume = AudioTrack.getMaxVolume();
                if (decodeShifted(true, "", i, 8 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), (KeyEvent.getMaxKeyCode() >> 16) + 263).intern().equals(str)) {
                    return Browser.class;
                }
                return null;
            }
            case 1891461874:
                if (decodeXor("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern().equals(str)) {
                    return TJAdUnit.TJAdUnitVideoListener.class;
                }
                return null;
            case 2041573826:
                if (decodeXor("", (-1) - ExpandableListView.getPackedPositionChild(0L)).intern().equals(str)) {
                    int i = decodeIndex + 115;
                    decodeCursor = i % 128;
                    if (i % 2 == 0) {
                        return TJPlacementData.class;
                    }
                    return TJContentActivity.class;
                }
                return null;
            default:
                return null;
        }
        // Reached only through the two break statements. Every other case returns inside the
        // switch.
        return TJAdUnitActivity.class;
    }

    // Decodes an obfuscated string by XOR against the key; the first four chars are a header.
    private static String decodeXor(String str, int seed) {
        // A null input leaves chars null, and that null is handed to XorDecoder.prepare, which
        // decides how to handle it.
        char[] chars = str != null ? str.toCharArray() : null;
        // XorDecoder.index and offset are static fields, so the lock keeps concurrent decodes from
        // overwriting each other's loop position.
        synchronized (XorDecoder.LOCK) {
            char[] decoded = XorDecoder.prepare(xorKey, chars, seed);
            // Decoding starts at position 4, so positions 0..3 are never rewritten. They serve as
            // the repeating four-char key read through index % 4.
            XorDecoder.index = 4;
            while (true) {
                int index = XorDecoder.index;
                if (index >= decoded.length) {
                    // Drops the four header chars. The decoded array must hold at least four
                    // chars, because a shorter one gives a negative count and the String
                    // constructor throws.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = XorDecoder.offset = index - 4;
                // Worked example: at index 6 the offset is 2, so the char is XORed with decoded[2]
                // and with 2 * xorKey. The char cast then keeps only the low 16 bits of the long
                // result.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ offset * xorKey);
                index++;
                XorDecoder.index = index;
            }
        }
    }

    @Override
    public final Map<String, DecoderBase.FunctionHandler> getHandlers() {
        // A new map is built on each call, so changes a caller makes to the returned map do not
        // affect later calls.
        HashMap<String, DecoderBase.FunctionHandler> hashMap = new HashMap<>();
        TapjoyPlacementBridge tapjoyPlacementBridge = this;
        int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float minVolume = AudioTrack.getMinVolume();
        // Each key is decoded at run time. Each handler reads its arguments by position from list
        // and ignores scriptCallback. A list that is too short throws IndexOutOfBoundsException,
        // and an argument of the wrong type throws ClassCastException at the cast.
        hashMap.put(decodeShifted(true, "", i, 17 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), 259 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return placementName((TJPlacementData) list.get(0));
            }
        });
        hashMap.put(decodeShifted(true, "", Color.green(0) + 3, Color.rgb(0, 0, 0) + 16777222, 262 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return fetchUrl((TJPlacementData) list.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        hashMap.put(decodeXor("", 1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return fetchHttpResponse((TJPlacementData) list.get(0));
            }
        });
        hashMap.put(decodeShifted(true, "", AndroidCharacter.getMirror('0') - 47, View.resolveSizeAndState(0, 0, 0) + 7, TextUtils.indexOf("", "") + 258).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return fetchPlacementName((TJPlacement) list.get(0));
            }
        });
        hashMap.put(decodeXor("", KeyEvent.getDeadChar(0, 0)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return fetchListener((TJPlacement) list.get(0));
            }
        });
        hashMap.put(decodeShifted(true, "", TextUtils.indexOf("", '0', 0) + 15, View.resolveSizeAndState(0, 0, 0) + 16, Color.alpha(0) + 261).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return resolveVideoListener((TJPlacement) list.get(0));
            }
        });
        hashMap.put(decodeXor("", Drawable.resolveOpacity(0, 0)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                // The only two-argument handler: index 0 is the placement and index 1 is the
                // listener to install. It returns null because the setter returns nothing, and it
                // passes a null listener to setVideoListener unchanged.
                bindVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeXor("", ViewConfiguration.getPressedStateDuration() >> 16).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                // The only handler that takes a TJSplitWebView. All the others take
                // TJPlacementData or TJPlacement.
                return fetchLastUrl((TJSplitWebView) list.get(0));
            }
        });
        // Steps the shared counter once, after all eight handlers are registered.
        int i1 = decodeCursor + 89;
        decodeIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 2 / 0;
        }
        return hashMap;
    }

    // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
    private static String decodeShifted(boolean reverse, String str, int rotation, int length, int shift) {
        // A null str leaves chars null, which throws NullPointerException at the first read
        // whenever length is positive. chars must also hold at least length entries, or the read
        // throws ArrayIndexOutOfBoundsException.
        char[] chars = str != null ? str.toCharArray() : null;
        // ShiftDecoder.index, current and rotation are static scratch fields, so the whole decode
        // runs under ShiftDecoder.LOCK.
        synchronized (ShiftDecoder.LOCK) {
            char[] result = new char[length];
            ShiftDecoder.index = 0;
            while (true) {
                int index = ShiftDecoder.index;
                if (index >= length) {
                    break;
                }
                ShiftDecoder.current = chars[index];
                // Adds shift and then subtracts charOffset, and char arithmetic wraps modulo
                // 65536. For example, 'A' (65) with shift 200 becomes 65 + 200 - 158 = 107, which
                // is 'k'.
                result[ShiftDecoder.index] = (char) (ShiftDecoder.current + shift);
                int index1 = ShiftDecoder.index;
                result[index1] -= charOffset;
                ShiftDecoder.index = index1 + 1;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation of 0 or less skips this step, and a rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                ShiftDecoder.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int rotation1 = ShiftDecoder.rotation;
                // Moves the first rotation chars of the untouched copy to the tail of result.
                System.arraycopy(copy, 0, result, length - rotation1, rotation1);
                int rotation2 = ShiftDecoder.rotation;
                // Moves the remaining length - rotation chars to the head, which completes the
                // rotation.
                System.arraycopy(copy, rotation2, result, 0, length - rotation2);
            }
            // Reversal runs after rotation, so cdeab comes out as baedc. The order matters,
            // because rotating an already reversed array gives a different string.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoder.index = 0;
                while (true) {
                    int index = ShiftDecoder.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    ShiftDecoder.index = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * The public wrappers step the shared counters around a single read. This one reads through
     * readPlacementName, which calls TJPlacementData.getPlacementName().
     */
    public static String placementName(TJPlacementData tJPlacementData) {
        decodeCursor = (decodeIndex + 101) % 128;
        String placementName = readPlacementName(tJPlacementData);
        decodeIndex = (decodeCursor + 93) % 128;
        return placementName;
    }

    /**
     * Returns the placement data's URL through readUrl, with no check on the string.
     */
    public static String fetchUrl(TJPlacementData tJPlacementData) {
        int i = decodeCursor + 19;
        decodeIndex = i % 128;
        int i1 = i % 2;
        String url = readUrl(tJPlacementData);
        if (i1 != 0) {
            int i2 = 55 / 0;
        }
        int i2 = decodeIndex + 17;
        decodeCursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 31 / 0;
        }
        return url;
    }

    /**
     * Returns the HTTP response text held by the placement data, read through readHttpResponse.
     */
    public static String fetchHttpResponse(TJPlacementData tJPlacementData) {
        int i = decodeCursor + 39;
        decodeIndex = i % 128;
        if (i % 2 != 0) {
            readHttpResponse(tJPlacementData);
            throw null;
        }
        return readHttpResponse(tJPlacementData);
    }

    /**
     * Returns TJPlacement.getName() through readName. A null placement throws NullPointerException
     * there.
     */
    public static String fetchPlacementName(TJPlacement tJPlacement) {
        decodeIndex = (decodeCursor + 73) % 128;
        String name = readName(tJPlacement);
        decodeCursor = (decodeIndex + 61) % 128;
        return name;
    }

    /**
     * Returns the placement's current listener through readListener without changing it.
     * decodeCursor is assigned twice here, and only the second value, from decodeIndex + 73,
     * remains.
     */
    public static TJPlacementListener fetchListener(TJPlacement tJPlacement) {
        decodeCursor = (decodeIndex + 67) % 128;
        TJPlacementListener listener = readListener(tJPlacement);
        decodeCursor = (decodeIndex + 73) % 128;
        return listener;
    }

    /**
     * Read counterpart of bindVideoListener: returns the placement's current video listener
     * through readVideoListener.
     */
    public static TJPlacementVideoListener resolveVideoListener(TJPlacement tJPlacement) {
        int i = decodeIndex + 43;
        decodeCursor = i % 128;
        if (i % 2 == 0) {
            readVideoListener(tJPlacement);
            throw null;
        }
        return readVideoListener(tJPlacement);
    }

    /**
     * Installs the given video listener on the placement through writeVideoListener and returns
     * nothing.
     */
    public static void bindVideoListener(TJPlacement tJPlacement, TJPlacementVideoListener tJPlacementVideoListener) {
        decodeIndex = (decodeCursor + 9) % 128;
        writeVideoListener(tJPlacement, tJPlacementVideoListener);
        decodeIndex = (decodeCursor + 93) % 128;
    }

    /**
     * Returns TJSplitWebView.getLastUrl() through readLastUrl.
     */
    public static String fetchLastUrl(TJSplitWebView tJSplitWebView) {
        decodeIndex = (decodeCursor + 73) % 128;
        String lastUrl = readLastUrl(tJSplitWebView);
        decodeCursor = (decodeIndex + 7) % 128;
        return lastUrl;
    }

    /**
     * Each private reader makes exactly one Tapjoy getter or setter call. The public wrappers
     * above are their only callers in this class.
     */
    private static String readHttpResponse(TJPlacementData tJPlacementData) {
        decodeIndex = (decodeCursor + 95) % 128;
        String httpResponse = tJPlacementData.getHttpResponse();
        int i = decodeCursor + 41;
        decodeIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return httpResponse;
    }

    private static TJPlacementVideoListener readVideoListener(TJPlacement tJPlacement) {
        decodeIndex = (decodeCursor + 37) % 128;
        TJPlacementVideoListener videoListener = tJPlacement.getVideoListener();
        decodeIndex = (decodeCursor + 87) % 128;
        return videoListener;
    }

    private static String readPlacementName(TJPlacementData tJPlacementData) {
        int i = decodeCursor + 17;
        decodeIndex = i % 128;
        if (i % 2 != 0) {
            tJPlacementData.getPlacementName();
            throw null;
        }
        String placementName = tJPlacementData.getPlacementName();
        decodeCursor = (decodeIndex + 87) % 128;
        return placementName;
    }

    private static TJPlacementListener readListener(TJPlacement tJPlacement) {
        int i = decodeIndex + 5;
        decodeCursor = i % 128;
        if (i % 2 == 0) {
            tJPlacement.getListener();
            throw null;
        }
        return tJPlacement.getListener();
    }

    /**
     * setVideoListener runs before the counter's parity is checked, so the listener is already
     * installed whichever branch follows.
     */
    private static void writeVideoListener(TJPlacement tJPlacement, TJPlacementVideoListener tJPlacementVideoListener) {
        int i = decodeCursor + 79;
        decodeIndex = i % 128;
        int i1 = i % 2;
        tJPlacement.setVideoListener(tJPlacementVideoListener);
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * decodeIndex is assigned twice here, and only the value from decodeCursor + 67 remains.
     */
    private static String readLastUrl(TJSplitWebView tJSplitWebView) {
        decodeIndex = (decodeCursor + 19) % 128;
        String lastUrl = tJSplitWebView.getLastUrl();
        decodeIndex = (decodeCursor + 67) % 128;
        return lastUrl;
    }

    /**
     * decodeIndex is overwritten twice here, so only the second step, from decodeCursor + 35,
     * persists.
     */
    private static String readUrl(TJPlacementData tJPlacementData) {
        decodeIndex = (decodeCursor + 107) % 128;
        String url = tJPlacementData.getUrl();
        int i = decodeCursor + 35;
        decodeIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 72 / 0;
        }
        return url;
    }

    /**
     * decodeCursor is likewise assigned twice, and only decodeIndex + 13 taken modulo 128 remains
     * after the read.
     */
    private static String readName(TJPlacement tJPlacement) {
        decodeCursor = (decodeIndex + 31) % 128;
        String name = tJPlacement.getName();
        decodeCursor = (decodeIndex + 13) % 128;
        return name;
    }
}
