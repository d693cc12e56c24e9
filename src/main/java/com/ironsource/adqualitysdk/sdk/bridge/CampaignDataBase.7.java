/*
 * Turns Mintegral campaign data into named functions that scripts can call. buildFunctionMap
 * decodes each function name with decryptString and pairs it with a handler. Each handler casts
 * its list arguments and calls a public read method, which calls a private getter that asks
 * CampaignEx or the Mintegral SDK factory for the value. All these static methods share two
 * counters, callIndex and callCount, which every call rewrites. Decoding also shares
 * DecodeState.cursor, so it runs under DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Exposes Mintegral campaign fields, the SDK instance and banner listener binding as
// script-callable functions.
public abstract class CampaignDataBase extends DecoderBase {

    private static char[] separator = {0x5f};

    private static int callCount = 1;
    private static int callIndex = 0;

    private static char keyChar = 0x01;

    /**
     * The concrete function table; all its accessors are static, and only buildFunctionMap uses
     * the instance.
     */
    public static final class CampaignFunctionTable extends CampaignDataBase {

        /**
         * A character pool that decryptString reads in slices; every name in buildFunctionMap
         * comes from a slice starting at offset 2612 or higher.
         */
        private static char[] keyChars;
        /**
         * A multiplier mixed into each decoded character as position times keySeed, so equal pool
         * characters decode differently at different positions.
         */
        private static long keySeed;

        /**
         * Hands the input string to the inherited constructor; nothing in this class reads it.
         */
        public CampaignFunctionTable(String input) {
            super(input);
        }

        // Each accessor advances the callIndex/callCount counters around its real work.
        private static int callCount = 1;
        /**
         * These two counters shadow the outer class's fields of the same names, so every counter
         * update inside CampaignFunctionTable uses only this pair. Because each update is reduced
         * modulo 128 from non-negative values, both always stay in 0..127.
         */
        private static int callIndex = 0;

        // start is the XOR key, length the offset into keyChars, idx the number of characters.
        private static String decryptString(char start, int length, int idx) {
            // DecodeState.cursor is a shared static loop index, so two threads decoding at once
            // without this lock would move each other's position and produce mixed characters.
            synchronized (DecodeState.lock) {
                char[] out = new char[idx];
                // The cursor is reset before each decode, because it still holds the previous
                // call's length.
                DecodeState.cursor = 0;

                while (DecodeState.cursor < idx) {
                    // Character i is keyChars[offset + i] XOR (i * keySeed) XOR key. The long
                    // result is cast to char, which keeps only its low 16 bits. For i = 0 the seed
                    // term is zero, so the first character depends only on the pool and the key.
                    out[DecodeState.cursor] = (char) (keyChars[length + DecodeState.cursor] ^ (DecodeState.cursor * keySeed) ^ start);
                    DecodeState.cursor++;
                }

                // When the count is 0 the loop never runs and an empty string comes back.
                return new String(out);
            }
        }

        /**
         * Returns the Mintegral SDK object as Object, so callers get no typed access to it. For
         * example, with callCount = 1 it sets callIndex to (1 + 97) % 128 = 98.
         */
        private static Object fetchSdk() {
            callIndex = (callCount + 97) % 128;
            Object sdk = MIntegralSDKFactory.getMIntegralSDK();
            callIndex = (callCount + 51) % 128;
            return sdk;
        }

        /**
         * Returns CampaignEx.getId() unchanged. With callCount = 1, callIndex becomes 110 and
         * callCount becomes (110 + 117) % 128 = 99, so later calls see updated counters.
         */
        private static String getId(CampaignEx campaignEx) {
            callIndex = (callCount + 109) % 128;
            String id = campaignEx.getId();
            callCount = (callIndex + 117) % 128;
            return id;
        }

        /**
         * Returns the campaign's native video tracking string as the SDK provides it, with no
         * parsing.
         */
        private static String getNativeVideoTracking(CampaignEx campaignEx) {
            int step = callIndex + 65;
            callCount = step % 128;
            if (step % 2 == 0) {
                campaignEx.getNativeVideoTrackingString();
                throw null;
            }
            return campaignEx.getNativeVideoTrackingString();
        }

        /**
         * Returns the advertiser id read from the campaign; the counter step is computed before
         * the read.
         */
        private static String getAdvId(CampaignEx campaignEx) {
            int step = callCount + 107;
            callIndex = step % 128;
            int parity = step % 2;
            String advId = campaignEx.getAdvId();
            if (parity != 0) {
                int trap = 86 / 0;
            }
            return advId;
        }

        /**
         * Returns the campaign icon URL; callCount is derived from the callIndex just written.
         */
        private static String getIconUrl(CampaignEx campaignEx) {
            callIndex = (callCount + 45) % 128;
            String iconUrl = campaignEx.getIconUrl();
            callCount = (callIndex + 17) % 128;
            return iconUrl;
        }

        /**
         * Returns the image URL. Both counter updates here take their input from callIndex.
         */
        private static String getImageUrl(CampaignEx campaignEx) {
            callCount = (callIndex + 115) % 128;
            String imageUrl = campaignEx.getImageUrl();
            callCount = (callIndex + 45) % 128;
            return imageUrl;
        }

        /**
         * Returns the integer ad type straight from CampaignEx, with no mapping or range check.
         */
        private static int getAdType(CampaignEx campaignEx) {
            int step = callCount + 117;
            callIndex = step % 128;
            if (step % 2 != 0) {
                campaignEx.getAdType();
                throw null;
            }
            int adType = campaignEx.getAdType();
            int next = callIndex + 21;
            callCount = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return adType;
        }

        /**
         * Returns the promoted package name reported by the campaign.
         */
        private static String getPackageName(CampaignEx campaignEx) {
            int step = callCount + 13;
            callIndex = step % 128;
            if (step % 2 != 0) {
                campaignEx.getPackageName();
                throw null;
            }
            return campaignEx.getPackageName();
        }

        /**
         * Reads the click URL through getClickURL and returns it as is.
         */
        private static String getClickUrl(CampaignEx campaignEx) {
            callCount = (callIndex + 57) % 128;
            String clickUrl = campaignEx.getClickURL();
            int step = callIndex + 45;
            callCount = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return clickUrl;
        }

        /**
         * Returns the campaign's link type as the raw int from CampaignEx.
         */
        private static int getLinkType(CampaignEx campaignEx) {
            callIndex = (callCount + 69) % 128;
            int linkType = campaignEx.getLinkType();
            int step = callIndex + 105;
            callCount = step % 128;
            if (step % 2 == 0) {
                int trap = 63 / 0;
            }
            return linkType;
        }

        /**
         * The entry point for the SDK-instance function. It only forwards to fetchSdk and updates
         * the counters on both sides of that call.
         */
        public static Object getSdkInstance() {
            callCount = (callIndex + 19) % 128;
            Object sdk = fetchSdk();
            callIndex = (callCount + 67) % 128;
            return sdk;
        }

        /**
         * Gets the campaign by handing the reward video activity to the inherited
         * getCampaignFromActivity.
         */
        public static CampaignEx readCampaign(MTGRewardVideoActivity activity) {
            int step = callCount + 91;
            callIndex = step % 128;
            int parity = step % 2;
            CampaignEx campaign = getCampaignFromActivity(activity);
            if (parity != 0) {
                int trap = 68 / 0;
            }
            return campaign;
        }

        /**
         * The public form of getId. Its second counter update reads callCount after getId has
         * rewritten it.
         */
        public static String readId(CampaignEx campaignEx) {
            callIndex = (callCount + 81) % 128;
            String id = getId(campaignEx);
            callIndex = (callCount + 21) % 128;
            return id;
        }

        /**
         * The public path to the icon URL; the result comes from getIconUrl.
         */
        public static String readIconUrl(CampaignEx campaignEx) {
            int step = callCount + 31;
            callIndex = step % 128;
            if (step % 2 != 0) {
                getIconUrl(campaignEx);
                throw null;
            }
            return getIconUrl(campaignEx);
        }

        /**
         * Returns the image URL through getImageUrl. Unlike most readers here, it steps from
         * callIndex.
         */
        public static String readImageUrl(CampaignEx campaignEx) {
            int step = callIndex + 87;
            callCount = step % 128;
            if (step % 2 == 0) {
                getImageUrl(campaignEx);
                throw null;
            }
            return getImageUrl(campaignEx);
        }

        /**
         * Passes the tracking string from getNativeVideoTracking back to the script unchanged.
         */
        public static String readNativeVideoTracking(CampaignEx campaignEx) {
            callIndex = (callCount + 123) % 128;
            String nativeVideoTracking = getNativeVideoTracking(campaignEx);
            int step = callIndex + 67;
            callCount = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return nativeVideoTracking;
        }

        /**
         * Returns the advertiser id by delegating to getAdvId.
         */
        public static String readAdvId(CampaignEx campaignEx) {
            int step = callCount + 17;
            callIndex = step % 128;
            if (step % 2 != 0) {
                getAdvId(campaignEx);
                throw null;
            }
            return getAdvId(campaignEx);
        }

        /**
         * Fetches the click URL from getClickUrl and then refreshes callCount from callIndex
         * before returning.
         */
        public static String readClickUrl(CampaignEx campaignEx) {
            int step = callIndex + 53;
            callCount = step % 128;
            int parity = step % 2;
            String clickUrl = getClickUrl(campaignEx);
            if (parity == 0) {
                int trap = 73 / 0;
            }
            callCount = (callIndex + 3) % 128;
            return clickUrl;
        }

        /**
         * Returns the package name from getPackageName and updates callCount afterward.
         */
        public static String readPackageName(CampaignEx campaignEx) {
            int step = callIndex + 99;
            callCount = step % 128;
            if (step % 2 == 0) {
                getPackageName(campaignEx);
                throw null;
            }
            String packageName = getPackageName(campaignEx);
            int next = callIndex + 1;
            callCount = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return packageName;
        }

        /**
         * Returns the ad type from getAdType; the counter update after the call reads the
         * callCount that getAdType left.
         */
        public static int readAdType(CampaignEx campaignEx) {
            int step = callCount + 27;
            callIndex = step % 128;
            if (step % 2 != 0) {
                getAdType(campaignEx);
                throw null;
            }
            int adType = getAdType(campaignEx);
            int next = callCount + 125;
            callIndex = next % 128;
            if (next % 2 != 0) {
                int trap = 65 / 0;
            }
            return adType;
        }

        /**
         * Returns the link type from getLinkType. Both counter updates write callIndex.
         */
        public static int readLinkType(CampaignEx campaignEx) {
            callIndex = (callCount + 61) % 128;
            int linkType = getLinkType(campaignEx);
            callIndex = (callCount + 77) % 128;
            return linkType;
        }

        /**
         * Attaches the listener to the banner view through the inherited bindBannerListener; this
         * method returns nothing.
         */
        public static void setBannerListener(MTGBannerView mTGBannerView, BannerAdListener bannerAdListener) {
            callCount = (callIndex + 89) % 128;
            bindBannerListener(mTGBannerView, bannerAdListener);
            callIndex = (callCount + 65) % 128;
        }

        /**
         * Builds a new map on every call, with one entry per function. The name arguments are
         * built from framework calls on empty or zero inputs, so they do not depend on user input.
         */
        @Override
        public final Map<String, FunctionHandler> buildFunctionMap() {
            HashMap<String, FunctionHandler> functions = new HashMap<>();
            CampaignFunctionTable self = this;
            // The slice starts at 2612 because TextUtils.getTrimmedLength("") is 0. This function
            // needs no arguments and returns the SDK object.
            functions.put(self.decryptString((char) ((Process.myTid() >> 22) + 61246), TextUtils.getTrimmedLength("") + 2612,
                    15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.getSdkInstance();
                }
            });
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so this key is -1
            // + 1 = 0.
            char campaignKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume() returns 1.0, so its sign adds 1 and the slice starts at
            // 2627. The count is -1 + 14 = 13, since indexOf again returns -1.
            functions.put(self.decryptString(campaignKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2626, TextUtils.indexOf("", '0') + 14)
                    .intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    // Every single-argument handler reads list.get(0). An empty list throws
                    // IndexOutOfBoundsException, and an argument of the wrong type throws
                    // ClassCastException.
                    return CampaignFunctionTable.readCampaign((MTGRewardVideoActivity) list.get(0));
                }
            });
            float length = PointF.length(0.0F, 0.0F);
            functions.put(self.decryptString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 2640, 14 - TextUtils.getCapsMode("", 0, 0))
                    .intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readPackageName((CampaignEx) list.get(0));
                }
            });
            char clickUrlKey = (char) (Drawable.resolveOpacity(0, 0) + 15005);
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. So
            // this offset is -16774562 + 16777216 = 2654.
            int clickUrlOffset = -16774562 - Color.rgb(0, 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The scroll friction is positive, so its sign adds 1 to 10 and gives an 11-character
            // name for the click URL function.
            functions.put(self.decryptString(clickUrlKey, clickUrlOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10).intern(),
                    new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readClickUrl((CampaignEx) list.get(0));
                }
            });
            functions.put(self.decryptString((char) (34507 - TextUtils.lastIndexOf("", '0', 0, 0)),
                    2664 - (byte) KeyEvent.getModifierMetaStateMask(), 10 - Process.getGidForName(""))
                    .intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readLinkType((CampaignEx) list.get(0));
                }
            });
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            functions.put(self.decryptString((char) (30019 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2676,
                    11 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readImageUrl((CampaignEx) list.get(0));
                }
            });
            functions.put(self.decryptString((char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 2687,
                    10 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readIconUrl((CampaignEx) list.get(0));
                }
            });
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            functions.put(self.decryptString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 498),
                    TextUtils.indexOf("", "", 0, 0) + 2697, Gravity.getAbsoluteGravity(0, 0) + 7).intern(),
                    new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readId((CampaignEx) list.get(0));
                }
            });
            functions.put(self.decryptString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44778),
                    2703 - (byte) KeyEvent.getModifierMetaStateMask(), View.resolveSize(0, 0) + 8).intern(),
                    new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readAdvId((CampaignEx) list.get(0));
                }
            });
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            functions.put(self.decryptString((char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2711,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28).intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readNativeVideoTracking((CampaignEx) list.get(0));
                }
            });
            // View.MeasureSpec.makeMeasureSpec(0, 0) and Color.blue(0) are both 0, so the key is
            // 41769, the offset 2740 and the count 23.
            functions.put(self.decryptString((char) (41769 - View.MeasureSpec.makeMeasureSpec(0, 0)), Color.blue(0) + 2740,
                    23 - TextUtils.getTrimmedLength("")).intern(), new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    // Unlike the other handlers, this one needs two list elements, a banner view
                    // and then a listener, and returns null because binding produces no value.
                    CampaignFunctionTable.setBannerListener((MTGBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            char adTypeKey = (char) (4184 - TextUtils.getOffsetBefore("", 0));
            int adTypeOffset = 2763 - Drawable.resolveOpacity(0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            functions.put(self.decryptString(adTypeKey, adTypeOffset, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10).intern(),
                    new FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                    return CampaignFunctionTable.readAdType((CampaignEx) list.get(0));
                }
            });
            // This is the last counter update in the build. The map is returned to the caller
            // without being cached here.
            callIndex = (callCount + 121) % 128;
            return functions;
        }
    }
}
