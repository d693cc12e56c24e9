package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import java.util.Map;

// Helpers for Pangle ad objects: they read media info, banner views, reward data
// and app configuration, and bind listeners to banner ads. The two flow counters
// only steer control flow; the character table and key feed the string decoder.
public final class PangleAdUtils extends DecoderBase {
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] cipherChars;
    private static long $buildVersionCode;

    public static Map getMediaExtraInfo(PangleAd pangleAd) {
        // Every update of either counter adds a constant and reduces modulo 128. Since they start
        // at 0 and 1, they stay within 0..127. For example, flowCounter 0 gives i = 69 and
        // flowState = 69.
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

    private static Map<String, Object> extractMediaExtraInfo(PangleAd pangleAd) {
        int i = flowCounter + 119;
        flowState = i % 128;
        int parity = i % 2;
        // The map the ad returns is passed back as is, with no copy made here. A null pangleAd
        // throws NullPointerException.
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

    private static int getRewardAmountFromReward(PAGRewardItem pAGRewardItem) {
        flowState = (flowCounter + 53) % 128;
        int rewardAmount = pAGRewardItem.getRewardAmount();
        flowCounter = (flowState + 75) % 128;
        return rewardAmount;
    }

    private static void bindExpressListener(BannerExpressView bannerExpressView, PAGBannerAdWrapperListener pAGBannerAdWrapperListener) {
        int i = flowState + 91;
        flowCounter = i % 128;
        int parity = i % 2;
        bannerExpressView.setExpressInteractionListener(pAGBannerAdWrapperListener);
        if (parity != 0) {
            throw null;
        }
    }

    private static void bindInteractionListener(PAGBannerAd pAGBannerAd, PAGBannerAdInteractionListener pAGBannerAdInteractionListener) {
        flowState = (flowCounter + 31) % 128;
        pAGBannerAd.setAdInteractionListener(pAGBannerAdInteractionListener);
        int i = flowState + 33;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private static String getAppIdFromConfig(TTAdConfig tTAdConfig) {
        int i = flowState + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            tTAdConfig.getAppId();
            throw null;
        }
        return tTAdConfig.getAppId();
    }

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
     * Reads cipherChars[offset] through cipherChars[offset + length - 1], so offset + length must
     * not exceed the table size. A length of 0 yields an empty string, and a negative length
     * throws NegativeArraySizeException.
     */
    private static String decodeString(char c, int offset, int length) {
        // DecodeState.position is shared static state, so the whole loop holds DecodeState.lock.
        // Without it, two threads decoding at once would advance each other's index.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.position = 0;
            while (true) {
                int index = DecodeState.position;
                if (index >= length) {
                    return new String(chars);
                }
                // index * $buildVersionCode is a long, and the cast keeps only the low 16 bits of
                // the combined XOR. So each position is mixed with a value that depends on its
                // index as well as on c.
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * $buildVersionCode ^ c);
                index++;
                DecodeState.position = index;
            }
        }
    }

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
