/*
 * Makes Pangle SDK objects reachable from script calls. getHandlers builds a map from decoded
 * names to handlers; each handler casts its list arguments and calls one static accessor. The
 * accessors read ad config, reward items, media info, banner views and the insert-ad image id, or
 * attach banner listeners. Most accessors update one of two pairs of unsynchronized static
 * counters around the SDK call, and parity tests on those counters choose between the normal
 * return and a throwing branch. decodeString turns slices of a static character table into text by
 * XOR with a key, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes selected Pangle SDK values as named handlers for script calls. Each accessor updates the
 * branch state before and after the SDK read.
 */
// Helpers for Pangle ad objects: they read media info, banner views, reward data
// and app configuration, and bind listeners to banner ads. The two flow counters
// only steer control flow; the character table and key feed the string decoder.
public final class PangleAdUtils extends DecoderBase {
    /**
     * Unsynchronized static counters; concurrent callers can interleave their updates.
     */
    private static int cursor;
    private static int counter = 1;
    private static char[] charTable;
    private static long key;

    // Loads the shared character table and its key.
    static {
        // The table is filled from index 0 for its full 5671 length, so any offset plus length
        // passed to a decoder must stay below 5671.
        char[] cs = new char[5671];
        com.google.android.gms.internal.measurement.a_2.y("",
                "ISO-8859-1", cs, 0, 5671);
        charTable = cs;
        key = -5496429893172116589L;
    }

    // Branch state: branchCounter stays even and branchSeed odd, so the parity checks never take their throwing paths.
    private static int branchCounter;
    private static int branchSeed = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    /**
     * The string is passed straight to DecoderBase; this class keeps no instance state of its own.
     */
    public PangleAdUtils(final String par) {
        super(par);
    }

    /**
     * The counter updates wrap with % 128, so for non-negative inputs the results stay in 0..127;
     * with the initial branchSeed of 1, branchCounter becomes 4.
     */
    private static int readInsertAdImgId() {
        branchCounter = (branchSeed + 3) % 128;
        int insertAdImgId = R.id.tt_insert_ad_img;
        branchSeed = (branchCounter + 29) % 128;
        return insertAdImgId;
    }

    /**
     * With the initial branchCounter of 0, step is 93, which is odd, so the early throw is skipped
     * and the id from R.id.tt_insert_ad_img is returned.
     */
    public static int getInsertAdImgId() {
        int step = branchCounter + 93;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            readInsertAdImgId();
            // throw null raises a NullPointerException after the read, so the caller gets no id on
            // this branch.
            throw null;
        }
        int insertAdImgId = readInsertAdImgId();
        int nextStep = branchCounter + 9;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            // Integer division by zero throws ArithmeticException if this branch is ever taken.
            int unreachable = 56 / 0;
        }
        return insertAdImgId;
    }

    /**
     * The parity is captured before extractRewardName runs, so the reward name is read even when
     * the later division by zero throws.
     */
    public static String getRewardItemDescription(final PAGRewardItem par) {
        int step = branchSeed + 111;
        branchCounter = step % 128;
        int parity = step % 2;
        String rewardName = extractRewardName(par);
        if (parity != 0) {
            int unreachable = 37 / 0;
        }
        // The second check uses the branchCounter written just above, so its result depends on the
        // first step's value.
        int nextStep = branchCounter + 51;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return rewardName;
    }

    /**
     * Both branches call extractRewardAmount; the even-step branch then throws instead of
     * returning the amount.
     */
    public static int getRewardItemAmount(final PAGRewardItem par) {
        int step = branchCounter + 91;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            extractRewardAmount(par);
            throw null;
        }
        return extractRewardAmount(par);
    }

    /**
     * Has no parity test: the two updates only rewrite branchSeed, and the config data from
     * extractConfigData is returned unchanged.
     */
    public static String getAdConfigString(final TTAdConfig par) {
        branchSeed = (branchCounter + 25) % 128;
        String configData = extractConfigData(par);
        branchSeed = (branchCounter + 19) % 128;
        return configData;
    }

    /**
     * Returns whatever extractBannerView yields for the ad, with the counter updates on either
     * side.
     */
    public static View getBannerAdView(final PAGBannerAd par) {
        branchSeed = (branchCounter + 51) % 128;
        View view = extractBannerView(par);
        branchSeed = (branchCounter + 89) % 128;
        return view;
    }

    @Override
    public final String getSdkVersion() {
        // The parity is taken before the SDK read so that the branch inside the try is fixed in
        // advance.
        int step = branchSeed + 125;
        branchCounter = step % 128;
        int parity = step % 2;
        String sdkVersion;
        try {
            // The NullPointerException from throw null here is caught by the Throwable handler
            // below, so this branch falls back to PAGSdk.getSDKVersion.
            if (parity != 0) {
                TTAdSdk.getAdManager().getSDKVersion();
                throw null;
            }
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        } catch (final Throwable ignored) {
            try {
                return PAGSdk.getSDKVersion();
            } catch (final Throwable ignoredToo) {
                // Null is returned only when both version sources throw.
                return null;
            }
        }
        int nextStep = branchSeed + 95;
        branchCounter = nextStep % 128;
        // This check is outside the try, so its NullPointerException reaches the caller.
        if (nextStep % 2 != 0) {
            throw null;
        }
        return sdkVersion;
    }

    /**
     * Returns the app id from extractAppId; the counter writes touch only branchCounter.
     */
    public static String getAdConfigId(final TTAdConfig par) {
        branchCounter = (branchSeed + 115) % 128;
        String appId = extractAppId(par);
        branchCounter = (branchSeed + 73) % 128;
        return appId;
    }

    /**
     * The listener is bound before the parity test, so it stays attached even if the division by
     * zero then throws.
     */
    public static void getAdConfigIdBindings(final BannerExpressView par, final PAGBannerAdWrapperListener par0) {
        int step = branchCounter + 21;
        branchSeed = step % 128;
        int parity = step % 2;
        bindExpressListener(par, par0);
        if (parity == 0) {
            int unreachable = 54 / 0;
        }
        branchCounter = (branchSeed + 37) % 128;
    }

    /**
     * Builds a new map on each call; the names are decoded again every time and interned, so equal
     * names share one String instance.
     */
    @Override
    public final Map<String, FunctionHandler> getHandlers() {
        // HashMap keeps no insertion order, so callers must look handlers up by name.
        final Map<String, FunctionHandler> map = new HashMap<String, FunctionHandler>();
        float minVolume = AudioTrack.getMinVolume();
        map.put(deobfuscateString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 5507,
                15 - android.os.Process.getGidForName("")).intern(), new FunctionHandler() {
            // Throws IndexOutOfBoundsException on an empty argument list and ClassCastException if
            // the first argument is not a TTAdConfig.
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                return PangleAdUtils.getAdConfigId((TTAdConfig) arguments.get(0));
            }
        });
        map.put(deobfuscateString((char) Color.alpha(0), 5523 - TextUtils.indexOf("", ""),
                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new FunctionHandler() {
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                return PangleAdUtils.getAdConfigString((TTAdConfig) arguments.get(0));
            }
        });
        // The decoder inputs for this entry are computed first because the length depends on the
        // sign of the global action key timeout.
        char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int keyOffset = Color.argb(0, 0, 0, 0) + 5538;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(deobfuscateString(keyChar, keyOffset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21).intern(),
                new FunctionHandler() {
            // Ignores its arguments, since the insert-ad image id needs no input.
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                return PangleAdUtils.getInsertAdImgId();
            }
        });
        map.put(deobfuscateString((char) (android.os.Process.getGidForName("") + 1), 5560 - TextUtils.getOffsetBefore("", 0),
                -16777199 - Color.rgb(0, 0, 0)).intern(), new FunctionHandler() {
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                return PangleAdUtils.getMediaExtraInfo((PangleAd) arguments.get(0));
            }
        });
        map.put(deobfuscateString((char) (38955 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                (ViewConfiguration.getTapTimeout() >> 16) + 5577, 15 - View.MeasureSpec.getMode(0)).intern(),
                new FunctionHandler() {
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                return PangleAdUtils.getRewardItemAmount((PAGRewardItem) arguments.get(0));
            }
        });
        map.put(deobfuscateString((char) (15082 - ExpandableListView.getPackedPositionType(0L)),
                5592 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", '0') + 14).intern(),
                new FunctionHandler() {
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                return PangleAdUtils.getRewardItemDescription((PAGRewardItem) arguments.get(0));
            }
        });
        map.put(deobfuscateString((char) (3306 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                5605 - View.combineMeasuredStates(0, 0), 24 - KeyEvent.getDeadChar(0, 0)).intern(), new FunctionHandler() {
            // Reads two arguments, the ad and then the listener, and returns null because binding
            // has no result.
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                PangleAdUtils.setBannerInteractionListener((PAGBannerAd) arguments.get(0), (PAGBannerAdInteractionListener) arguments.get(1));
                return null;
            }
        });
        map.put(deobfuscateString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                5629 - (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSizeAndState(0, 0, 0) + 29)
                .intern(), new FunctionHandler() {
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                PangleAdUtils.getAdConfigIdBindings((BannerExpressView) arguments.get(0), (PAGBannerAdWrapperListener) arguments.get(1));
                return null;
            }
        });
        map.put(deobfuscateString((char) View.combineMeasuredStates(0, 0), 5658 - (ViewConfiguration.getTapTimeout() >> 16),
                (byte) KeyEvent.getModifierMetaStateMask() + 14).intern(), new FunctionHandler() {
            @Override
            public Object invoke(final List<Object> arguments, final ScriptCallback callback) {
                return PangleAdUtils.getBannerAdView((PAGBannerAd) arguments.get(0));
            }
        });
        // Only branchCounter is updated once all nine handlers are in the map.
        branchCounter = (branchSeed + 29) % 128;
        return map;
    }

    /**
     * A second, independent counter pair used by the accessors below; branchCounter and branchSeed
     * do not affect these checks.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Table and key read by decodeString.
     */
    private static char[] cipherChars;
    private static long $buildVersionCode;

    /**
     * With the initial flowCounter of 0, i is 69, which is odd, so the media info is fetched and
     * returned.
     */
    public static Map getMediaExtraInfo(PangleAd pangleAd) {
        int i = flowCounter + 69;
        flowState = i % 128;
        if (i % 2 == 0) {
            extractMediaExtraInfo(pangleAd);
            throw null;
        }
        Map<String, Object> mediaExtraInfo = extractMediaExtraInfo(pangleAd);
        flowCounter = (flowState + 51) % 128;
        return mediaExtraInfo;
    }

    /**
     * Called from getMediaExtraInfo, so flowState and flowCounter are each written twice in a row
     * for one lookup.
     */
    private static Map<String, Object> extractMediaExtraInfo(PangleAd pangleAd) {
        int i = flowCounter + 119;
        flowState = i % 128;
        int parity = i % 2;
        // The map from pangleAd.getMediaExtraInfo is returned as is, and a null pangleAd throws
        // here before any parity test.
        Map mediaExtraInfo = pangleAd.getMediaExtraInfo();
        if (parity == 0) {
            int unused = 99 / 0;
        }
        int next = flowState + 69;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 31 / 0;
        }
        return mediaExtraInfo;
    }

    /**
     * Delegates to bindInteractionListener, whose own parity test runs before this one.
     */
    public static void setBannerInteractionListener(PAGBannerAd pAGBannerAd, PAGBannerAdInteractionListener pAGBannerAdInteractionListener) {
        int i = flowState + 17;
        flowCounter = i % 128;
        int parity = i % 2;
        bindInteractionListener(pAGBannerAd, pAGBannerAdInteractionListener);
        if (parity != 0) {
            int unused = 86 / 0;
        }
        flowCounter = (flowState + 35) % 128;
    }

    /**
     * Returns the amount with no parity test; the two updates only move the flow counters.
     */
    private static int getRewardAmountFromReward(PAGRewardItem pAGRewardItem) {
        flowState = (flowCounter + 53) % 128;
        int rewardAmount = pAGRewardItem.getRewardAmount();
        flowCounter = (flowState + 75) % 128;
        return rewardAmount;
    }

    /**
     * The express listener is set before the parity test, so a throw here leaves it attached.
     */
    private static void bindExpressListener(BannerExpressView bannerExpressView, PAGBannerAdWrapperListener pAGBannerAdWrapperListener) {
        int i = flowState + 91;
        flowCounter = i % 128;
        int parity = i % 2;
        bannerExpressView.setExpressInteractionListener(pAGBannerAdWrapperListener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * The ad's listener is replaced before the parity check, so a later throw does not undo the
     * binding.
     */
    private static void bindInteractionListener(PAGBannerAd pAGBannerAd, PAGBannerAdInteractionListener pAGBannerAdInteractionListener) {
        flowState = (flowCounter + 31) % 128;
        pAGBannerAd.setAdInteractionListener(pAGBannerAdInteractionListener);
        int i = flowState + 33;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * The odd-step branch reads the app id and then throws instead of returning it.
     */
    private static String getAppIdFromConfig(TTAdConfig tTAdConfig) {
        int i = flowState + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            tTAdConfig.getAppId();
            throw null;
        }
        return tTAdConfig.getAppId();
    }

    /**
     * Reads the config data before the check, so the throwing branch discards a value that was
     * already fetched.
     */
    private static String getDataFromConfig(TTAdConfig tTAdConfig) {
        flowCounter = (flowState + 79) % 128;
        String data = tTAdConfig.getData();
        int i = flowCounter + 9;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return data;
    }

    /**
     * Only flowState is updated before the read; flowCounter is left as it was.
     */
    private static View getBannerViewFromAd(PAGBannerAd pAGBannerAd) {
        int i = flowCounter + 93;
        flowState = i % 128;
        int parity = i % 2;
        View bannerView = pAGBannerAd.getBannerView();
        if (parity == 0) {
            int unused = 88 / 0;
        }
        return bannerView;
    }

    /**
     * Each output char is cipherChars[offset + index] XOR index * $buildVersionCode XOR c, cut to
     * 16 bits; at index 0 the key term is zero, so the first char depends only on the table entry
     * and c.
     */
    private static String decodeString(char c, int offset, int length) {
        // The loop index lives in the shared DecodeState.position, so the lock stops concurrent
        // decodes from overwriting each other's position.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.position = 0;
            while (true) {
                int index = DecodeState.position;
                // A length of 0 returns an empty string at once without reading the table.
                if (index >= length) {
                    return new String(chars);
                }
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * $buildVersionCode ^ c);
                index++;
                DecodeState.position = index;
            }
        }
    }

    /**
     * The reward name is read before the parity check, so on the odd-step branch the caller gets a
     * NullPointerException instead of the name.
     */
    private static String getRewardNameFromReward(PAGRewardItem pAGRewardItem) {
        flowState = (flowCounter + 37) % 128;
        String rewardName = pAGRewardItem.getRewardName();
        int i = flowState + 77;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return rewardName;
    }
}
