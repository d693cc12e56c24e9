/*
 * Lets a script runtime reach myTarget ad SDK types through the DecoderBase contract: getFunctions
 * registers one handler that reads a Reward's type, getVersion reads the SDK version string by
 * reflection, and findClass maps a requested name to a myTarget class. Every name these methods
 * compare or look up is built at run time by one of two private decoders. Each decoder runs under
 * its own shared lock and keeps its loop state in static fields of a helper class, so two decodes
 * never interleave. The two static int counters are rewritten as a side effect by the lookup
 * methods, while the decoders leave them alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyTargetScriptBridge extends DecoderBase {
    private static int Cursor;
    /**
     * Source char table that decodeChars slices by start offset and length before transforming the
     * slice.
     */
    private static char[] monitorLocals = {};
    private static int scope = 1;
    /**
     * Round-key table that decodeString clones on each call, so whatever the key schedule does to
     * its argument stays local to that call.
     */
    private static int[] params = {};

    /**
     * The name is kept by DecoderBase; this class adds no per-instance state.
     */
    public MyTargetScriptBridge(String functionName) {
        super(functionName);
    }

    private static String getEvent(Reward value) {
        int i = Cursor + 109;
        scope = i % 128;
        int i1 = i % 2;
        // Reads the public type field of the Reward; a null reward fails here with
        // NullPointerException.
        String type = value.type;
        if (i1 == 0) {
            throw null;
        }
        int i2 = Cursor + 77;
        scope = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return type;
    }

    /**
     * Public entry used by the handler that getFunctions registers; the result comes from
     * getEvent.
     */
    public static String scopeOrReward(Reward scopeOrReward) {
        int i = scope + 35;
        Cursor = i % 128;
        if (i % 2 != 0) {
            getEvent(scopeOrReward);
            throw null;
        }
        String type = getEvent(scopeOrReward);
        scope = (Cursor + 111) % 128;
        return type;
    }

    @Override
    public final Map<String, DecoderBase.FunctionHandler> getFunctions() {
        String decodeChars;
        // A new map is built on every call and holds a single entry, so callers get a fresh map
        // they may change.
        HashMap<String, DecoderBase.FunctionHandler> hashMap2 = new HashMap<>();
        final MyTargetScriptBridge myTargetScriptBridge = this;
        // The key is decoded at call time and interned, so equal keys share one String instance.
        decodeChars = decodeChars("", new int[]{}, false);
        hashMap2.put(decodeChars.intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, ScriptCallback scriptCallback) {
                // Takes only the first script argument and casts it to Reward: an empty list
                // throws IndexOutOfBoundsException, another type throws ClassCastException, and
                // the callback is never used.
                return MyTargetScriptBridge.scopeOrReward((Reward) list.get(0));
            }
        });
        Cursor = (scope + 91) % 128;
        return hashMap2;
    }

    @Override
    public final String getVersion() {
        String str;
        int i = scope + 53;
        Cursor = i % 128;
        int i1 = i % 2;
        try {
            // Reads a static field of MyTargetVersion by its decoded name; get(null) works because
            // the field is static, and the cast fails if it is not a String.
            str = (String) (i1 != 0
                    ? MyTargetVersion.class.getDeclaredField(decodeString(new int[]{}, 112 - ImageFormat.getBitsPerPixel(1)).intern())
                    : MyTargetVersion.class.getDeclaredField(decodeString(new int[]{}, 6 - ImageFormat.getBitsPerPixel(0)).intern())).get(null);
        } catch (Exception unused) {
            // Fall back to the provider when the field cannot be read directly
            try {
                // Fallback path: the provider reads the same class by a decoded field name, and if
                // that also throws the method returns null, so callers must handle a missing
                // version.
                return ProviderHolder.instance().provider().fieldValue(MyTargetVersion.class, decodeString(new int[]{}, 11 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
            } catch (Exception unused2) {
                return null;
            }
        }
        int i2 = Cursor + 107;
        scope = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 97 / 0;
        }
        return str;
    }

    @Override
    public final Class findClass(String str) {
        // Switches on hashCode first and then confirms with equals, since different strings can
        // share a hash; a hash with no case, or a failed equals, returns null.
        switch (str.hashCode()) {
            case -2103294848:
                if (str.equals(decodeString(new int[]{}, KeyEvent.getDeadChar(0, 0) + 9).intern())) {
                    scope = (Cursor + 33) % 128;
                    return AudioData.class;
                }
                return null;
            case -1850459313:
                if (str.equals(decodeChars("", new int[]{}, true).intern())) {
                    scope = (Cursor + 121) % 128;
                    return Reward.class;
                }
                return null;
            case -1766129765:
                return str.equals(decodeChars("", new int[]{}, true).intern()) ? MyTargetVersion.class : null;
            case -1282477456:
                return str.equals(decodeString(new int[]{}, 15 - Color.red(0)).intern()) ? MyTargetManager.class : null;
            case -958537051:
                return str.equals(decodeString(new int[]{}, 9 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()) ? VideoData.class : null;
            case -609786639:
                if (str.equals(decodeString(new int[]{}, 10 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    scope = (Cursor + 43) % 128;
                    return RewardedAd.class;
                }
                return null;
            case -498709917:
                return str.equals(decodeString(new int[]{}, 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? InterstitialAd.InterstitialAdListener.class : null;
            case -393802555:
                if (str.equals(decodeChars("", new int[]{}, false).intern())) {
                    int i4 = scope + 13;
                    Cursor = i4 % 128;
                    if (i4 % 2 != 0) {
                        return RewardedAd.RewardedAdListener.class;
                    }
                    return RewardedAd.RewardedAdListener.class;
                }
                return null;
            case 65555862:
                if (str.equals(decodeChars("", new int[]{}, false).intern())) {
                    scope = (Cursor + 81) % 128;
                    return MyTargetView.MyTargetViewListener.class;
                }
                return null;
            case 320151695:
                if (str.equals(decodeChars("", new int[]{}, false).intern())) {
                    int i4 = scope + 33;
                    Cursor = i4 % 128;
                    if (i4 % 2 != 0) {
                        return null;
                    }
                    return InterstitialAd.class;
                }
                return null;
            case 421929408: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString(new int[]{}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17).intern())) {
                    int i4 = scope + 103;
                    Cursor = i4 % 128;
                    if (i4 % 2 != 0) {
                        return null;
                    }
                    return BaseInterstitialAd.class;
                }
                return null;
            }
            case 448638071: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString(new int[]{}, 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    int i4 = scope + 103;
                    Cursor = i4 % 128;
                    if (i4 % 2 != 0) {
                        return null;
                    }
                    return CustomParams.class;
                }
                return null;
            }
            case 487251537:
                if (str.equals(decodeChars("", new int[]{}, true).intern())) {
                    Cursor = (scope + 31) % 128;
                    return MyTargetActivity.ActivityEngine.class;
                }
                return null;
            case 544598087:
                if (str.equals(decodeString(new int[]{}, 37 - View.MeasureSpec.getSize(0)).intern())) {
                    // Breaks out to the shared return below, which gives MyTargetActivity.
                    break;
                }
                return null;
            case 1125320581:
                return str.equals(decodeChars("", new int[]{}, true).intern()) ? ImageData.class : null;
            case 1146816194:
                return str.equals(decodeString(new int[]{}, 12 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) ? MyTargetView.class : null;
            case 1413638316:
                if (str.equals(decodeChars("", new int[]{}, false).intern())) {
                    scope = (Cursor + 115) % 128;
                    break;
                }
                return null;
            case 1955824356:
                return str.equals(decodeChars("", new int[]{}, false).intern()) ? MyTargetView.AdSize.class : null;
            case 1982630644:
                return str.equals(decodeChars("", new int[]{}, false).intern()) ? BaseAd.class : null;
            case 2040577055:
                return str.equals(decodeChars("", new int[]{}, false).intern()) ? MyTargetConfig.class : null;
            default:
                return null;
        }
        // Reached only from the two cases that break out of the switch.
        return MyTargetActivity.class;
    }

    // Decodes an encrypted string two ints at a time with a 16-round Feistel network
    private static String decodeString(int[] iArr, int i) {
        char[] cArr;
        // The lock guards ScriptCrypto.index, left and right, which every call uses as shared
        // working registers.
        synchronized (ScriptCrypto.lock) {
            char[] cArr2 = new char[4];
            // Each input int yields two chars, so the output is twice the input length; the input
            // must have an even length because each step reads two ints.
            char[] cArr3 = new char[iArr.length << 1];
            int[] iArr2 = (int[]) params.clone();
            ScriptCrypto.index = 0;
            while (ScriptCrypto.index < iArr.length) {
                // Splits each int into its high and low 16-bit halves; for example 0x00410042
                // becomes the chars 0x0041 and 0x0042, which the next two lines join back into
                // left and right.
                cArr2[0] = (char) (iArr[ScriptCrypto.index] >> 16);
                cArr2[1] = (char) iArr[ScriptCrypto.index];
                cArr2[2] = (char) (iArr[ScriptCrypto.index + 1] >> 16);
                cArr2[3] = (char) iArr[ScriptCrypto.index + 1];
                ScriptCrypto.left = (cArr2[0] << 16) + cArr2[1];
                ScriptCrypto.right = (cArr2[2] << 16) + cArr2[3];
                ScriptCrypto.schedule(iArr2);
                // Each round XORs left with round key i, mixes it, XORs the result into right, and
                // then swaps the halves; the key table needs at least 18 entries for the 16 rounds
                // and the two final keys.
                for (int i2 = 0; i2 < 16; i2++) {
                    ScriptCrypto.left ^= iArr2[i2];
                    int mix = ScriptCrypto.mix(ScriptCrypto.left) ^ ScriptCrypto.right;
                    ScriptCrypto.right = ScriptCrypto.left;
                    ScriptCrypto.left = mix;
                }
                // Undoes the last round's swap, then XORs right with key 16 and left with key 17.
                int i3 = ScriptCrypto.left;
                ScriptCrypto.left = ScriptCrypto.right;
                ScriptCrypto.right = i3;
                ScriptCrypto.right ^= iArr2[16];
                ScriptCrypto.left ^= iArr2[17];
                cArr2[0] = (char) (ScriptCrypto.left >>> 16);
                cArr2[1] = (char) ScriptCrypto.left;
                cArr2[2] = (char) (ScriptCrypto.right >>> 16);
                cArr2[3] = (char) ScriptCrypto.right;
                ScriptCrypto.schedule(iArr2);
                cArr3[ScriptCrypto.index << 1] = cArr2[0];
                cArr3[(ScriptCrypto.index << 1) + 1] = cArr2[1];
                cArr3[(ScriptCrypto.index << 1) + 2] = cArr2[2];
                cArr3[(ScriptCrypto.index << 1) + 3] = cArr2[3];
                // Moves on by two ints after writing four chars.
                ScriptCrypto.index += 2;
            }
            cArr = new char[cArr3.length];
            System.arraycopy(cArr3, 0, cArr, 0, cArr3.length);
        }
        // Only the first i chars are kept, so i must be at most twice the input length, or the
        // String constructor throws.
        return new String(cArr, 0, i);
    }

    // Decodes a slice of the shared char table: optional bit mixing, rotation, reversal and offset
    private static String decodeChars(String str, int[] iArr, boolean z) {
        char[] cArr;
        try {
            byte[] bArr = null;
            // A null str skips the bit-mixing step; otherwise byte k supplies a low bit for char
            // k, so str must be at least as long as the slice.
            if (str != null) {
                bArr = str.getBytes("");
            }
            synchronized (DecoderLock.lock) {
                // iArr holds the start offset in monitorLocals at index 0, the slice length at 1,
                // the amount subtracted from each char at 2, and the rotation at 3.
                char[] cArr2 = new char[iArr[1] - 0];
                System.arraycopy(monitorLocals, iArr[0], cArr2, 0, iArr[1] - 0);
                if (bArr != null) {
                    char[] cArr3 = new char[iArr[1] - 0];
                    DecoderLock.position = 0;
                    char c = 0;
                    while (DecoderLock.position < iArr[1] - 0) {
                        // Each output char is twice the input char plus the bit, minus the
                        // previous output char; for example input 5, bit 1 and previous 3 give 10
                        // + 1 - 3 = 8.
                        if (bArr[DecoderLock.position] == 1) {
                            cArr3[DecoderLock.position] = (char) (((cArr2[DecoderLock.position] * 2) + 1) - c);
                        } else {
                            cArr3[DecoderLock.position] = (char) ((cArr2[DecoderLock.position] * 2) - c);
                        }
                        c = cArr3[DecoderLock.position];
                        DecoderLock.position++;
                    }
                    cArr2 = cArr3;
                }
                // Rotates left by iArr[3]; for example "abcde" rotated by 2 becomes "cdeab", as
                // the first two chars are copied to the end and the rest are moved to the front.
                if (iArr[3] > 0) {
                    char[] cArr4 = new char[iArr[1] - 0];
                    System.arraycopy(cArr2, 0, cArr4, 0, iArr[1] - 0);
                    System.arraycopy(cArr4, 0, cArr2, cArr4.length - iArr[3], iArr[3]);
                    System.arraycopy(cArr4, iArr[3], cArr2, 0, cArr4.length - iArr[3]);
                }
                // When z is true the slice is reversed after the rotation.
                if (z) {
                    char[] cArr5 = new char[iArr[1] - 0];
                    DecoderLock.position = 0;
                    while (DecoderLock.position < iArr[1] - 0) {
                        cArr5[DecoderLock.position] = cArr2[(cArr2.length - DecoderLock.position) - 1];
                        DecoderLock.position++;
                    }
                    cArr2 = cArr5;
                }
                // Subtracts the same offset from every char as the last transform; a zero offset
                // leaves the chars as they are.
                if (iArr[2] > 0) {
                    DecoderLock.position = 0;
                    while (DecoderLock.position < iArr[1] - 0) {
                        cArr2[DecoderLock.position] = (char) (cArr2[DecoderLock.position] - iArr[2]);
                        DecoderLock.position++;
                    }
                }
                cArr = new char[cArr2.length];
                System.arraycopy(cArr2, 0, cArr, 0, cArr2.length);
            }
            return new String(cArr);
        } catch (Throwable th) {
            // Any Throwable, including checked encoding exceptions, is rethrown unchanged instead
            // of being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw rethrow(th), and the
        // method never returns.
        throw (T) th;
    }
}
