/*
 * Connects a script layer to the com.facebook.ads library: findClassByKey turns runtime-decoded
 * names into library classes, and buildCallbacks returns a table of named handlers that read
 * placement ids, attach listeners, fetch the dynamic loader and adapter placement types, and wrap
 * view maps. Names and keys come from two private decoders, decodeString and decodeWithKey, which
 * guard their shared scratch fields with locks. The nested ViewReferenceMap is a WeakHashMap that
 * forwards each put to the bridge's invoke, together with a script callback, before storing the
 * entry. Public static entry points delegate to private helpers. The static counters cursor and
 * state are advanced along the way and are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdBridge extends DecoderBase {
    /**
     * Static counter kept in 0..127, because every write is taken modulo 128; its parity chooses
     * between branches in several methods.
     */
    private static int cursor;
    /**
     * Second counter, starting at 1. Each write derives it from cursor plus a fixed step, just as
     * cursor is derived from it.
     */
    private static int state = 1;
    /**
     * Pool that decodeWithKey slices with System.arraycopy; a start plus length past its end makes
     * arraycopy throw, and sneakyThrow rethrows that failure.
     */
    private static char[] encodedChars = {};
    /**
     * Subtracted from every char in decodeString after j is added, so each char's net shift is j
     * minus this value, wrapping modulo 65536.
     */
    private static int xorKey = 0x00BC;

    /**
     * baseUrl goes unchanged to DecoderBase; the bridge itself keeps no per-instance fields.
     */
    public FacebookAdBridge(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Builds its string through decodeWithKey with reversal on, and interns it so equal results
     * share one String instance.
     */
    private static String emptyKey() {
        state = (cursor + 55) % 128;
        String decoded = decodeWithKey("", new int[]{}, true).intern();
        state = (cursor + 71) % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    /**
     * Decodes through decodeString. Which of two argument sets is used depends on whether cursor
     * is odd after being set to state plus 43.
     */
    private static String blankKey() {
        cursor = (state + 43) % 128;
        if (cursor % 2 != 0) {
            return decodeString(true, "", 100 - View.resolveSizeAndState(0, 1, 0), 36 / (android.os.Process.myTid() % 127), (ViewConfiguration.getDoubleTapTimeout() + 85) * 29868).intern();
        }

        return decodeString(true, "", 33 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.myTid() >> 22) + 34, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 288).intern();
    }

    /**
     * Obtains the library's DynamicLoader from DynamicLoaderFactory; loadDynamicLoader is the
     * public route here.
     */
    private static DynamicLoader getDynamicLoader() {
        cursor = (state + 125) % 128;

        if (cursor % 2 != 0) {
            DynamicLoader result = DynamicLoaderFactory.getDynamicLoader();
            int i = 58 / 0;
            return result;
        }
        return DynamicLoaderFactory.getDynamicLoader();
    }

    /**
     * Public entry used by one of the buildCallbacks handlers; it sets cursor from state before
     * delegating.
     */
    public static DynamicLoader loadDynamicLoader() {
        cursor = (state + 113) % 128;
        if (cursor % 2 != 0) {
            getDynamicLoader();
            throw null;
        }

        return getDynamicLoader();
    }

    /**
     * Public wrapper around emptyKey, called by a handler in buildCallbacks that ignores its
     * arguments.
     */
    public static String getEmptyKey() {
        state = (cursor + 21) % 128;
        String emptyKey = emptyKey();
        cursor = (state + 123) % 128;
        if (cursor % 2 != 0) {
            int i = 50 / 0;
        }
        return emptyKey;
    }

    /**
     * Public wrapper around blankKey, likewise reached from a handler that ignores its arguments.
     */
    public static String getBlankKey() {
        cursor = (state + 1) % 128;
        String blankKey = blankKey();
        state = (cursor + 63) % 128;
        return blankKey;
    }

    // Shifts every char, rotates the buffer by d and optionally reverses it.
    private static String decodeString(boolean forward, String str, int d, int i, int j) {
        // Reads the first i chars of str by index, so str must hold at least i of them. Each
        // output char is the input char plus j minus xorKey. For example, with j equal to xorKey
        // plus 1, 'a' becomes 'b'.
        char[] charArraySYM = (str != null) ? str.toCharArray() : null;
        // CharState.index, current and shift are static and shared, so the lock is held for the
        // whole decode to keep two threads from advancing the same index.
        synchronized (CharState.lock) {
            char[] buffer = new char[i];
            CharState.index = 0;
            while (CharState.index < i) {
                CharState.current = charArraySYM[CharState.index];
                buffer[CharState.index] = (char) (CharState.current + j);
                buffer[CharState.index] -= FacebookAdBridge.xorKey;
                ++CharState.index;
            }
            // Rotates left by d. With buffer "abcde" and d=2, the first copy puts "ab" at the end
            // and the second puts "cde" at the front, giving "cdeab". d must not exceed i, or
            // arraycopy throws.
            if (d > 0) {
                CharState.shift = d;
                char[] temp = new char[i];
                System.arraycopy(buffer, 0, temp, 0, i);
                System.arraycopy(temp, 0, buffer, i - CharState.shift, CharState.shift);
                System.arraycopy(temp, CharState.shift, buffer, 0, i - CharState.shift);
            }
            // Reverses the buffer after the rotation, so "cdeab" becomes "baedc". The order
            // matters: reversing first and then rotating gives a different string.
            if (forward) {
                char[] temp = new char[i];
                CharState.index = 0;
                while (CharState.index < i) {
                    temp[CharState.index] = buffer[i - CharState.index - 1];
                    ++CharState.index;
                }
                buffer = temp;
            }
            String result = new String(buffer);
            return result;
        }
    }

    /**
     * Makes up to three attempts to read the library version. The first two read a String field
     * found on AdSdkVersion by the reflector. The third reads a field named by a decoded string on
     * the library's BuildConfig. Each attempt swallows any Throwable, errors included, and the
     * method returns null only when all three fail.
     */
    @Override
    public final String getSdkVersion() {
        state = (cursor + 65) % 128;
        try {
            // get(null) reads the field without an instance, so this works only if the field found
            // is static.
            String version = (String) ReflectionProvider.getInstance().reflector().findField(AdSdkVersion.class, String.class).get(null);
            state = (cursor + 33) % 128;
            return version;
        } catch (Throwable e) {
            // reflection can fail, retry
        }
        // Same lookup as the first attempt, repeated once before falling back to BuildConfig.
        try {
            return (String) ReflectionProvider.getInstance().reflector().findField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            // fall back to the build config field
        }
        try {
            // Unlike the first two attempts, this one picks the field by a decoded name rather
            // than by its type.
            return ReflectionProvider.getInstance().loader().readStringField(BuildConfig.class, decodeString(false, "", Drawable.resolveOpacity(0, 0) + 1, 10 - android.os.Process.getGidForName(""), 264 - (android.os.Process.myPid() >> 22)).intern());
        } catch (Throwable th) {
            // all attempts failed
        }
        return null;
    }

    // Decodes a slice of encodedChars described by texture: start, length, shift and rotation.
    private static String decodeWithKey(String str, int[] texture, boolean forward) {
        // texture holds four ints: the start in encodedChars, the length, a value subtracted from
        // every char at the end, and a left-rotation count. The steps run in this order: copy,
        // optional chaining with bytes, rotate, optional reverse, subtract.
        try {
            byte[] bytes = (str != null) ? str.getBytes("") : null;
            // DecoderLock.index is static scratch shared by all callers, hence the lock around the
            // whole decode.
            synchronized (DecoderLock.lock) {
                int start = texture[0];
                int dataLength = texture[1];
                int keyLength = texture[2];
                int rotateShift = texture[3];

                char[] result = new char[dataLength];
                System.arraycopy(encodedChars, start, result, 0, dataLength);

                // When bytes are given, each char is doubled, gets 1 added where its byte is 1,
                // and has the previous output char subtracted. For example, source chars 5 and 7
                // with bytes 1 and 0 give 11, then 14 minus 11, which is 3. bytes must be at least
                // dataLength long.
                if (bytes != null) {
                    char[] intermediate = new char[dataLength];
                    DecoderLock.index = 0;
                    int xorState = 0;
                    while (DecoderLock.index < dataLength) {
                        if (bytes[DecoderLock.index] == 1) {
                            intermediate[DecoderLock.index] = (char) (
                                    (((result[DecoderLock.index] << 1) + 1) - xorState));
                        } else {
                            intermediate[DecoderLock.index] =
                                    (char) ((result[DecoderLock.index] << 1) - xorState);
                        }
                        xorState = intermediate[DecoderLock.index];
                        DecoderLock.index++;
                    }
                    result = intermediate;
                }

                // Same left rotation as in decodeString: with length 5 and shift 2, "abcde"
                // becomes "cdeab".
                if (rotateShift > 0) {
                    char[] intermediate = new char[dataLength];
                    System.arraycopy(result, 0, intermediate, 0, dataLength);
                    System.arraycopy(intermediate, 0, result, dataLength - rotateShift, rotateShift);
                    System.arraycopy(intermediate, rotateShift, result, 0, dataLength - rotateShift);
                }

                if (forward) {
                    char[] temp = new char[dataLength];
                    DecoderLock.index = 0;

                    while (DecoderLock.index < dataLength) {
                        temp[DecoderLock.index] = result[dataLength - DecoderLock.index - 1];
                        DecoderLock.index++;
                    }
                    result = temp;
                }

                // texture[2] is subtracted from each char only when positive; zero or negative
                // values leave the chars as they are.
                if (keyLength > 0) {
                    DecoderLock.index = 0;
                    while (DecoderLock.index < dataLength) {
                        result[DecoderLock.index] -= texture[2];
                        DecoderLock.index++;
                    }
                }

                return new String(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable passes through as unchecked.
     * The RuntimeException return type lets callers write throw sneakyThrow(t) and satisfy the
     * compiler, even though this method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A weak-keyed map from views to weak references. Every put passes the entry to the outer
     * bridge's invoke, with the script callback given at construction, before storing it.
     */
    public class ViewReferenceMap extends WeakHashMap implements ViewMapContract {

        /**
         * Mixed into every char in decode; the char cast keeps only the low 16 bits of offset
         * times this value.
         */
        private static long cacheKey = 5665324515976349683L;
        /**
         * A counter of this class, separate from the outer class's state, which it hides within
         * this body.
         */
        private static int state = 1;
        private static int counter;

        /**
         * Script callback passed to outer.invoke on every put.
         */
        private ScriptCallback listener;
        /**
         * The enclosing bridge, stored explicitly so putReference can call its invoke.
         */
        private FacebookAdBridge outer;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> m, ScriptCallback scriptCallback) {
            super(m);
            outer = FacebookAdBridge.this;
            listener = scriptCallback;
        }

        /**
         * Returns this same instance typed as the generic WeakHashMap; nothing is copied.
         */
        private WeakHashMap<View, WeakReference<Object>> asMap() {
            counter = (state + 15) % 128;
            state = (counter + 103) % 128;
            return this;
        }

        /**
         * Calls outer.invoke with this map, the listener and a decoded name, and only then stores
         * the entry. It returns the previous value for the key, or null if there was none, as
         * WeakHashMap.put does.
         */
        private WeakReference<Object> putReference(View key, WeakReference<Object> value) {
            counter = (state + 75) % 128;
            if (counter % 2 != 0) {
                Object[] args = new Object[2];
                args[0] = key;
                args[0] = value;
                outer.invoke(this, listener, decode("", 1 / (ViewConfiguration.getScrollBarSize() >>> 86)).intern(), args);
            } else {
                outer.invoke(this, listener, decode("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(), key, value);
            }

            return (WeakReference<Object>) super.put(key, value);
        }

        /**
         * Casts the key to View and the value to WeakReference; a value of any other type throws
         * ClassCastException before invoke is called or anything is stored.
         */
        @Override
        public Object put(Object o, Object o2) {
            counter = (state + 3) % 128;
            if (counter % 2 != 0) {
                putReference((View) o, (WeakReference<Object>) o2);
                throw null;
            }
            return putReference((View) o, (WeakReference<Object>) o2);
        }

        /**
         * Returns this same map, not a new one, so changes through the result change this map.
         */
        @Override
        public final Object copyMap() {
            state = (counter + 37) % 128;

            WeakHashMap<View, WeakReference<Object>> map;
            if (state % 2 == 0) {
                map = asMap();
                int i = 95 / 0;
            } else {
                map = asMap();
            }
            counter = (state + 87) % 128;
            return map;
        }

        /**
         * Runs the chars of str through ChunkDecoder.shuffle with cacheKey first, then decodes
         * them in place under ChunkDecoder.lock, because position and offset are shared static
         * fields.
         */
        private static String decode(String str, int index) {
            char[] charArraySYM = (str != null) ? str.toCharArray() : null;
            synchronized (ChunkDecoder.lock) {
                charArraySYM = ChunkDecoder.shuffle(cacheKey, charArraySYM, index);
                ChunkDecoder.position = 4;
                while (ChunkDecoder.position < charArraySYM.length) {
                    ChunkDecoder.offset = ChunkDecoder.position - 4;
                    // From index 4 onward, each char is XORed with one of the first four chars,
                    // cycling by position mod 4, and with offset times cacheKey. For example,
                    // position 6 uses char 2 and offset 2.
                    charArraySYM[ChunkDecoder.position] = (char) (charArraySYM[ChunkDecoder.position] ^ (charArraySYM[ChunkDecoder.position % 4] ^ (ChunkDecoder.offset * cacheKey)));
                    ++ChunkDecoder.position;
                }
                // The first four chars serve only as key material and are dropped, so the result
                // is four chars shorter than the shuffled array.
                return new String(charArraySYM, 4, charArraySYM.length - 4);
            }
        }
    }

    /**
     * Resolves a key to a library class. It switches on key.hashCode() and then checks equals
     * against a decoded name, so a different string that shares the hash gets null. A null key
     * throws on hashCode.
     */
    @Override
    public final Class findClassByKey(String key) {
        switch (key.hashCode()) {
            case -2107186802: {
                if (key.equals(decodeWithKey(null, new int[]{}, true).intern())) {
                    int i = state + 107;
                    cursor = i % 128;
                    if (i % 2 != 0) {
                        return RewardedVideoAdListener.class;
                    }
                    return NativeAdListener.class;
                }
                return null;
            }
            case -1585374524: {
                float length = PointF.length(0, 0);
                // The numeric arguments come from platform calls on fixed inputs. Here
                // PointF.length(0, 0) is 0, so the sign term is 0 and d is 6.
                if (key.equals(decodeString(false, "", 6 - (length > 0 ? 1 : length == 0 ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 23, Gravity.getAbsoluteGravity(0, 0) + 288).intern())) {
                    return RewardedVideoAdListener.class;
                }
                return null;
            }
            case -1513928064: {
                if (key.equals(decodeString(true, "", TextUtils.getOffsetBefore("", 0) + 23, (KeyEvent.getMaxKeyCode() >> 16) + 40, 287 - TextUtils.indexOf("", "", 0)).intern())) {
                    return AudienceNetworkActivity.class;
                }
                return null;
            }
            case -1256969519: {
                if (key.equals(decodeString(false, "", 5 - TextUtils.indexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0) + 20, 292 - Color.blue(0)).intern())) {
                    return CircularProgressView.class;
                }
                return null;
            }
            case -501313640: {
                if (key.equals(decodeWithKey("", new int[]{}, true).intern())) {
                    return DynamicLoaderFactory.class;
                }
                return null;
            }
            case -498709917: {
                if (key.equals(decodeString(true, "", MotionEvent.axisFromString("") + 22, 22 - View.resolveSizeAndState(0, 0, 0), 291 - Color.blue(0)).intern())) {
                    state = (cursor + 61) % 128;
                    return InterstitialAdListener.class;
                }
                return null;
            }
            case -105717264: {
                // Color.rgb(0, 0, 0) is -16777216, so the rotation argument here works out to 14.
                if (key.equals(decodeString(true, "", -16777202 - Color.rgb(0, 0, 0), TextUtils.lastIndexOf("", '0') + 16, ExpandableListView.getPackedPositionGroup(0L) + 286).intern())) {
                    cursor = (state + 9) % 128;
                    return RewardedVideoAd.class;
                }
                return null;
            }
            case 2115: {
                if (key.equals(decodeWithKey("", new int[]{}, true).intern())) {
                    state = (cursor + 97) % 128;
                    return Ad.class;
                }
                return null;
            }
            case 289409084: {
                if (key.equals(decodeWithKey(null, new int[]{}, true).intern())) {
                    return AdPlacementType.class;
                }
                return null;
            }
            case 320151695: {
                if (key.equals(decodeString(false, "", 9 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 14, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 290).intern())) {
                    return InterstitialAd.class;
                }
                return null;
            }
            case 435867927: {
                int i1 = 9 - (ViewConfiguration.getTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (key.equals(decodeString(false, "", i1, 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0) + 289).intern())) {
                    // This case returns whatever LoaderRegistry.resolve yields rather than a fixed
                    // class.
                    return LoaderRegistry.resolve();
                }
                return null;
            }
            case 488344453: {
                float length = PointF.length(0, 0);
                if (key.equals(decodeString(true, "", 1 - (length > 0 ? 1 : length == 0 ? 0 : -1), (ViewConfiguration.getEdgeSlop() >> 16) + 7, (ViewConfiguration.getWindowTouchSlop() >> 8) + 286).intern())) {
                    int i = cursor + 59;
                    state = i % 128;
                    if (i % 2 == 0) {
                        // Breaking out of the switch here leads to the shared return of
                        // AdView.class below, not to null.
                        break;
                    }
                    return AdError.class;
                }
                return null;
            }
            case 535330969: {
                if (key.equals(decodeWithKey("", new int[]{}, true).intern())) {
                    int i = cursor + 111;
                    state = i % 128;
                    if (i % 2 == 0) {
                        return null;
                    }
                    return AudienceNetworkActivity.class;
                }
                return null;
            }
            case 553704929: {
                if (key.equals(decodeString(false, "", 7 - View.resolveSizeAndState(0, 0, 0), TextUtils.lastIndexOf("", '0') + 20, 290 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    return DisplayAdController.class;
                }
                return null;
            }
            case 1165508119: {
                if (key.equals(decodeString(true, "", 4 - TextUtils.lastIndexOf("", '0', 0, 0), (android.os.Process.myPid() >> 22) + 10, 288 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    return AdListener.class;
                }
                return null;
            }
            case 1237162638: {
                int i1 = 14 - (android.os.Process.myTid() >> 22);
                int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 21;
                long j = SystemClock.currentThreadTimeMillis();
                if (key.equals(decodeString(false, "", i1, i2, 284 - (j < -1L ? -1 : j == -1L ? 0 : 1)).intern())) {
                    cursor = (state + 11) % 128;
                    return ViewReferenceMap.class;
                }
                return null;
            }
            case 1476063628: {
                float maxVolume = AudioTrack.getMaxVolume();
                long positionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (key.equals(decodeString(true, "", maxVolume > 0 ? 1 : maxVolume == 0 ? 0 : -1, (positionForChild < 0 ? -1 : positionForChild == 0 ? 0 : 1) + 10, 284 - View.resolveSize(0, 0)).intern())) {
                    return AdAdapter.class;
                }
                return null;
            }
            case 1838933446: {
                int i1 = View.combineMeasuredStates(0, 0) + 8;
                int i2 = TextUtils.lastIndexOf("", '0') + 15;
                float length = PointF.length(0, 0);
                if (key.equals(decodeString(false, "", i1, i2, 286 - (length > 0 ? 1 : length == 0 ? 0 : -1)).intern())) {
                    int i = state + 5;
                    cursor = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return NativeBannerAd.class;
                }
                return null;
            }
            case 1908493505: {
                if (key.equals(decodeWithKey("", new int[]{}, true).intern())) {
                    // A match here breaks to the shared AdView.class return.
                    break;
                }
                return null;
            }
            case 1955913096: {
                int i1 = View.resolveSize(0, 0) + 3;
                int i2 = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (key.equals(decodeString(false, "", i1, i2, 285 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    // Like the case above, a match breaks to AdView.class.
                    break;
                }
                return null;
            }
            case 2035065003: {
                if (key.equals(decodeWithKey("", new int[]{}, true).intern())) {
                    int i = cursor + 109;
                    state = i % 128;
                    if (i % 2 == 0) {
                        break;
                    }
                    return NativeAdBase.class;
                }
                return null;
            }
            case 2035668095: {
                if (key.equals(decodeWithKey("", new int[]{}, false).intern())) {
                    return NativeAdView.class;
                }
                return null;
            }
            case 2110329530: {
                if (key.equals(decodeWithKey("", new int[]{}, false).intern())) {
                    cursor = (state + 95) % 128;
                    return NativeAd.class;
                }
                return null;
            }
            default:
                return null;
        }
        // Reached only by the cases that break out of the switch; every other path returns inside
        // its case.
        return AdView.class;
    }

    /**
     * Builds a fresh map on each call, from decoded function names to handlers, and registers nine
     * of them. If two names decoded alike, the later put would replace the earlier handler.
     * Handlers cast their list arguments directly, so a short list or a wrong type throws
     * IndexOutOfBoundsException or ClassCastException.
     */
    @Override
    public final Map<String, FunctionHandler> buildCallbacks() {
        Map<String, FunctionHandler> callbacks = new HashMap<>();

        // Inside the anonymous handlers this refers to the handler, so the bridge is captured here
        // for the map-wrapping handler.
        FacebookAdBridge bridge = this;

        int i = ViewConfiguration.getDoubleTapTimeout() >> 16;

        String function1 = decodeString(false, "", 17 - i, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 287 - TextUtils.indexOf("", "", 0)).intern();
        // Expects an AdView at index 0 and returns its placement id.
        callbacks.put(function1, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                AdView adView = (AdView) args.get(0);

                String id = placementIdFromView(adView);

                return id;
            }
        });

        String function2 = decodeWithKey("", new int[]{}, false).intern();
        // Expects any Ad at index 0 and returns its placement id.
        callbacks.put(function2, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                Ad ad = (Ad) args.get(0);

                return placementIdFromAd(ad);
            }
        });

        int i1 = TextUtils.indexOf("", '0');
        int i2 = 13 + View.getDefaultSize(0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        String function3 = decodeString(true, "", 13 + i1, i2, 289 + (threadTime < -1 ? -1 : threadTime == -1L ? 0 : 1)).intern();
        // Expects an AdView at index 0 and an AdListener at index 1; it replaces the view's
        // listener and returns null.
        callbacks.put(function3, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                AdView adView = (AdView) args.get(0);
                AdListener listener = (AdListener) args.get(1);

                registerAdListener(adView, listener);

                return null;
            }
        });

        String function4 = decodeWithKey("", new int[]{}, false).intern();
        // Ignores its arguments and returns getEmptyKey's string.
        callbacks.put(function4, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                String loader = getEmptyKey();

                return loader;
            }
        });

        int i3 = View.MeasureSpec.getSize(0) + 33;
        int i4 = 42 + Drawable.resolveOpacity(0, 0);
        String function5 = decodeString(false, "", i3, i4, 290 + TextUtils.getCapsMode("", 0, 0)).intern();
        // Ignores its arguments and returns getBlankKey's string.
        callbacks.put(function5, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                String loader = getBlankKey();

                return loader;
            }
        });

        String function6 = decodeWithKey("", new int[]{}, true).intern();
        // Expects an InterstitialAd and an InterstitialAdListener, sets the listener and returns
        // null.
        callbacks.put(function6, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
                InterstitialAdListener listener = (InterstitialAdListener) args.get(1);

                registerInterstitialListener(interstitialAd, listener);

                return null;
            }
        });

        String function7 = decodeWithKey("", new int[]{}, false).intern();
        // Ignores its arguments and returns the library's DynamicLoader.
        callbacks.put(function7, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                DynamicLoader loader = loadDynamicLoader();

                return loader;
            }
        });

        long elapsedRealtime = SystemClock.elapsedRealtime();
        int ii5 = 2 + (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
        int ii6 = TextUtils.getOffsetAfter("", 0) + 16;
        String function8 = decodeString(false, "", ii5, ii6, 291 - View.MeasureSpec.getSize(0)).intern();
        // Expects an AdAdapter at index 0 and returns its AdPlacementType.
        callbacks.put(function8, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                AdAdapter adAdapter = (AdAdapter) args.get(0);

                return getAdapterPlacementType(adAdapter);
            }
        });

        long positionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int indexOf = 6 + (positionForChild < 0 ? -1 : positionForChild == 0 ? 0 : 1);
        int gid = 26 - android.os.Process.getGidForName("");
        String function9 = decodeString(true, "", indexOf, gid, ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 285)).intern();
        // Wraps the WeakHashMap at index 0 in a ViewReferenceMap bound to the scriptCallback of
        // this call, so later puts on the result report through that callback.
        callbacks.put(function9, new FunctionHandler() {

            @Override
            public final Object call(List<Object> args, ScriptCallback scriptCallback) {

                WeakHashMap view = (WeakHashMap) args.get(0);

                return wrapMapFor(bridge, view, scriptCallback);
            }
        });

        int i5 = cursor + 103;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 57 / 0;
        }

        return callbacks;
    }

    /**
     * The cast back succeeds because ViewReferenceMap extends WeakHashMap. The returned object is
     * a new wrapper, not the map that was passed in.
     */
    private WeakHashMap<View, WeakReference<Object>> wrapMap(WeakHashMap<View, WeakReference<Object>> view, ScriptCallback scriptCallback) {
        ViewMapContract wrapperObject = new ViewReferenceMap(view, scriptCallback);
        cursor = (state + 23) % 128;
        return (WeakHashMap<View, WeakReference<Object>>) wrapperObject;
    }

    /**
     * Reads the AdView's placement id for placementIdFromView.
     */
    private static String getViewPlacementId(AdView adView) {
        cursor = (state + 39) % 128;
        if (cursor % 2 != 0) {
            adView.getPlacementId();
            throw null;
        }
        String placementId = adView.getPlacementId();
        state = (cursor + 51) % 128;
        return placementId;
    }

    /**
     * Asks the adapter for its placement type on behalf of getAdapterPlacementType.
     */
    private static AdPlacementType getAdapterType(AdAdapter adAdapter) {
        cursor = (state + 49) % 128;
        if (cursor % 2 != 0) {
            adAdapter.getPlacementType();
            throw null;
        }
        return adAdapter.getPlacementType();
    }

    /**
     * Reads the placement id from any Ad for placementIdFromAd.
     */
    private static String readPlacementId(Ad ad) {
        cursor = (state + 11) % 128;
        if (cursor % 2 != 0) {
            ad.getPlacementId();
            throw null;
        }
        return ad.getPlacementId();
    }

    /**
     * Public entry for the first handler; delegates to getViewPlacementId.
     */
    public static String placementIdFromView(AdView adView) {
        cursor = (state + 27) % 128;
        if (cursor % 2 != 0) {
            getViewPlacementId(adView);
            throw null;
        }
        String placementId = getViewPlacementId(adView);
        state = (cursor + 59) % 128;
        return placementId;
    }

    /**
     * Public entry that accepts any Ad, not only views, and delegates to readPlacementId.
     */
    public static String placementIdFromAd(Ad ad) {
        cursor = (state + 17) % 128;
        if (cursor % 2 != 0) {
            readPlacementId(ad);
            throw null;
        }
        String placementId = readPlacementId(ad);
        cursor = (state + 89) % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
        return placementId;
    }

    /**
     * Calls setAdListener on the view, replacing any listener set before.
     */
    private static void applyAdListener(AdView adView, AdListener adListener) {
        state = (cursor + 63) % 128;
        boolean z = state % 2 == 0;
        adView.setAdListener(adListener);
        if (z) {
            int i = 45 / 0;
        }
        state = (cursor + 47) % 128;
    }

    /**
     * Public entry used by the AdView listener handler; delegates to applyAdListener.
     */
    public static void registerAdListener(AdView adView, AdListener adListener) {
        state = (cursor + 39) % 128;
        boolean z = state % 2 == 0;
        applyAdListener(adView, adListener);
        if (z) {
            throw null;
        }
    }

    /**
     * Sets the interstitial's listener, replacing the previous one, and then advances cursor from
     * state.
     */
    private static void applyInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener interstitialAdListener) {
        state = (cursor + 87) % 128;
        interstitialAd.setAdListener(interstitialAdListener);
        cursor = (state + 101) % 128;
    }

    /**
     * Static so the anonymous handler can reach the instance method wrapMap through the captured
     * bridge.
     */
    public static WeakHashMap wrapMapFor(FacebookAdBridge bridge, WeakHashMap view, ScriptCallback scriptCallback) {
        cursor = (state + 63) % 128;
        if (cursor % 2 != 0) {
            bridge.wrapMap(view, scriptCallback);
            throw null;
        }
        return bridge.wrapMap(view, scriptCallback);
    }

    /**
     * Public entry for the adapter handler; returns the type that getAdapterType reads.
     */
    public static AdPlacementType getAdapterPlacementType(AdAdapter adAdapter) {
        cursor = (state + 121) % 128;
        AdPlacementType adapterType = getAdapterType(adAdapter);
        state = (cursor + 125) % 128;
        if (state % 2 != 0) {
            return adapterType;
        }
        int i = 65 / 0;
        return adapterType;
    }

    /**
     * Public entry for the interstitial handler; delegates to applyInterstitialListener.
     */
    public static void registerInterstitialListener(InterstitialAd interstitialAd, InterstitialAdListener interstitialAdListener) {
        cursor = (state + 95) % 128;
        if (cursor % 2 != 0) {
            applyInterstitialListener(interstitialAd, interstitialAdListener);
            throw null;
        }
        applyInterstitialListener(interstitialAd, interstitialAdListener);
        state = (cursor + 79) % 128;
    }
}
