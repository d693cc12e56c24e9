package com.ironsource.adqualitysdk.sdk.bridge;

import arith.ModMath;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexAdapter extends DecoderBase {

	private static char keyE = '\u06f7';
	private static int keyF;
	private static int flowState = 1;
	private static int flowIndex;
	private static char keyA = '\ucb03';
	private static char keyB = '\ueb73';
	private static char keyC = '\u7740';
	private static char keyD = '\u1973';
	private static long keyLong;

	public YandexAdapter(String root) {
        super(root);
    }

    @Override
    public final Map<String, FunctionHandler> getHandlers() {
        HashMap<String, FunctionHandler> handlers = new HashMap<>();
        final YandexAdapter provider = this;
        handlers.put(decodeString("\u0000\u0000\u0000\u0000", "",
                (ViewConfiguration.getScrollDefaultDelay() >> 16) - 2107073951, (char) (KeyEvent.getMaxKeyCode() >> 16),
                "").intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return adUnitId((AdInfo) args.get(0));
            }
        });
        handlers.put(decodeCharPairs("",
                10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return impressionRawData((ImpressionData) args.get(0));
            }
        });
        handlers.put(decodeString("\u0000\u0000\u0000\u0000", "",
                (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2111047324,
                (char) (TextUtils.lastIndexOf("", '0') + 1), "").intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                setVideoListener((VideoController) args.get(0), (VideoEventListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString("\u0000\u0000\u0000\u0000", "",
                -1 - TextUtils.indexOf("", '0', 0, 0), (char) Color.blue(0), "").intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return interstitialAdInfo((InterstitialAd) args.get(0));
            }
        });
        handlers.put(decodeCharPairs("",
                14 - android.os.Process.getGidForName("")).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return rewardAmount((Reward) args.get(0));
            }
        });
        handlers.put(decodeCharPairs("",
                12 - TextUtils.lastIndexOf("", '0', 0)).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return rewardType((Reward) args.get(0));
            }
        });
        handlers.put(decodeCharPairs("",
                View.MeasureSpec.getSize(0) + 17).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return rewardedAdInfo((RewardedAd) args.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        handlers.put(decodeString("\u0000\u0000\u0000\u0000", "",
                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 2106), "").intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                setRewardedAdListener((RewardedAd) args.get(0), (RewardedAdEventListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeCharPairs("",
                Color.argb(0, 0, 0, 0) + 30).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                setInterstitialAdListener((InterstitialAd) args.get(0), (InterstitialAdEventListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString("\u0000\u0000\u0000\u0000", "",
                -1056044652 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) (46934 - (ViewConfiguration.getTouchSlop() >> 8)), "").intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return mediaFileUrl((MediaFile) args.get(0));
            }
        });
        handlers.put(decodeCharPairs("",
                19 - (android.os.Process.myTid() >> 22)).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return videoAdMediaFile((VideoAd) args.get(0));
            }
        });
        handlers.put(decodeCharPairs("",
                14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                return videoAdInfo((VideoAd) args.get(0));
            }
        });
        handlers.put(decodeCharPairs("",
                24 - Color.blue(0)).intern(), new FunctionHandler() {
            @Override
            public final Object call(List<Object> args, ScriptCallback callback) {
                setBannerAdListener((BannerAdView) args.get(0), (BannerAdEventListener) args.get(1));
                return null;
            }
        });
        int i = flowState + 53;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return handlers;
    }

    @Override
    public final Class classForName(String name) {
        switch (name.hashCode()) {
            case -1850459313: {
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decodeCharPairs("",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6).intern())) {
                    return Reward.class;
                }
                return null;
            }
            case -1836618638:
                if (name.equals(decodeCharPairs("",
                        10 - Color.argb(0, 0, 0, 0)).intern())) {
                    return AdActivity.class;
                }
                return null;
            case -1666698098:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        Color.red(0) + 2011141975, (char) KeyEvent.normalizeMetaState(0), "").intern())) {
                    return MobileAds.class;
                }
                return null;
            case -1401317165:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        ViewConfiguration.getTapTimeout() >> 16,
                        (char) (40795 - (ViewConfiguration.getPressedStateDuration() >> 16)), "").intern())) {
                    flowIndex = (flowState + 67) % 128;
                    return VideoEventListener.class;
                }
                return null;
            case -1338246468: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeCharPairs("",
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40).intern())) {
                    int i = flowIndex + 37;
                    flowState = i % 128;
                    if (i % 2 == 0) {
                        return null;
                    }
                    break;
                }
                return null;
            }
            case -1139615429:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        -419392320 - AndroidCharacter.getMirror('0'), (char) (Drawable.resolveOpacity(0, 0) + 51940),
                        "").intern())) {
                    return AdActivity.class;
                }
                return null;
            case -1115843213:
                if (name.equals(decodeCharPairs("",
                        KeyEvent.keyCodeFromString("") + 14).intern())) {
                    return ImpressionData.class;
                }
                return null;
            case -650052115: {
                if (name.equals(decodeCharPairs("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23).intern())) {
                    int i = flowIndex + 31;
                    flowState = i % 128;
                    if (i % 2 == 0) {
                        return null;
                    }
                    return VideoAdPlaybackListener.class;
                }
                return null;
            }
            case -610771047:
                if (name.equals(decodeCharPairs("",
                        10 - TextUtils.getTrimmedLength("")).intern())) {
                    Class<RewardData> rewardDataClass = RewardData.class;
                    flowState = (flowIndex + 75) % 128;
                    return rewardDataClass;
                }
                return null;
            case -609786639:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        AndroidCharacter.getMirror('0') - 48,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1), "").intern())) {
                    return RewardedAd.class;
                }
                return null;
            case -572702516:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        -1059751532 - Color.red(0), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        "").intern())) {
                    return AdRequest.class;
                }
                return null;
            case -564429827:
                if (name.equals(decodeCharPairs("",
                        23 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    return RewardedAdEventListener.class;
                }
                return null;
            case -150968480:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 653657024,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern())) {
                    return MediaFile.class;
                }
                return null;
            case 308060116: {
                if (name.equals(decodeCharPairs("",
                        Color.argb(0, 0, 0, 0) + 12).intern())) {
                    int i = flowState + 65;
                    flowIndex = i % 128;
                    if (i % 2 != 0) {
                        return null;
                    }
                    break;
                }
                return null;
            }
            case 320151695:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        ViewConfiguration.getJumpTapTimeout() >> 16,
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15931), "").intern())) {
                    flowState = (flowIndex + 33) % 128;
                    return InterstitialAd.class;
                }
                return null;
            case 871099991:
                if (name.equals(decodeCharPairs("",
                        15 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    return VideoController.class;
                }
                return null;
            case 957243679:
                if (name.equals(decodeCharPairs("",
                        21 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    return BannerAdEventListener.class;
                }
                return null;
            case 1228411167: {
                int seed = -440642042 - (KeyEvent.getMaxKeyCode() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "",
                        seed, (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11546),
                        "").intern())) {
                    return InterstitialAdEventListener.class;
                }
                return null;
            }
            case 1955530641:
                if (name.equals(decodeString("\u0000\u0000\u0000\u0000", "", View.resolveSizeAndState(0, 0, 0),
                        (char) (-16740021 - Color.rgb(0, 0, 0)), "").intern())) {
                    return AdInfo.class;
                }
                return null;
            case 1955869213:
                if (name.equals(decodeCharPairs("", TextUtils.indexOf("", "", 0) + 6).intern())) {
                    return AdType.class;
                }
                return null;
            case 2117435870:
                if (name.equals(decodeCharPairs("", Drawable.resolveOpacity(0, 0) + 7).intern())) {
                    flowState = (flowIndex + 105) % 128;
                    return VideoAd.class;
                }
                return null;
            default:
                return null;
        }
        Class<BannerAdView> bannerAdViewClass = BannerAdView.class;
        int i = flowState + 61;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return bannerAdViewClass;
    }

    public static String impressionRawData(ImpressionData impressionData) {
        int i = flowIndex + 61;
        flowState = i % 128;
        if (i % 2 == 0) {
            impressionRawDataOf(impressionData);
            throw null;
        }
        return impressionRawDataOf(impressionData);
    }

    public static AdInfo interstitialAdInfo(InterstitialAd interstitialAd) {
        flowState = (flowIndex + 63) % 128;
        AdInfo interstitialAdInfoOf = interstitialAdInfoOf(interstitialAd);
        int i = flowState + 59;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return interstitialAdInfoOf;
    }

    public static MediaFile videoAdMediaFile(VideoAd videoAd) {
        flowState = (flowIndex + 117) % 128;
        MediaFile videoAdMediaFileOf = videoAdMediaFileOf(videoAd);
        flowState = (flowIndex + 3) % 128;
        return videoAdMediaFileOf;
    }

    public static int rewardAmount(Reward reward) {
        flowIndex = (flowState + 53) % 128;
        int rewardAmountOf = rewardAmountOf(reward);
        int i = flowIndex + 99;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i1 = 82 / 0;
        }
        return rewardAmountOf;
    }

    public static String rewardType(Reward reward) {
        flowIndex = (flowState + 3) % 128;
        String rewardTypeOf = rewardTypeOf(reward);
        flowIndex = (flowState + 61) % 128;
        return rewardTypeOf;
    }

    public static void setBannerAdListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        flowState = (flowIndex + 89) % 128;
        bindBannerListener(bannerAdView, bannerAdEventListener);
        flowState = (flowIndex + 71) % 128;
    }

    private static String adInfoUnitId(AdInfo adInfo) {
        int i = flowState + 39;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            adInfo.getAdUnitId();
            throw null;
        }
        return adInfo.getAdUnitId();
    }

    public static String adUnitId(AdInfo adInfo) {
        flowIndex = (flowState + 25) % 128;
        String adInfoUnitId = adInfoUnitId(adInfo);
        flowIndex = (flowState + 19) % 128;
        return adInfoUnitId;
    }

    public static AdInfo rewardedAdInfo(RewardedAd rewardedAd) {
        int i = flowIndex + 111;
        flowState = i % 128;
        if (i % 2 == 0) {
            rewardedAdInfoOf(rewardedAd);
            throw null;
        }
        AdInfo rewardedAdInfoOf = rewardedAdInfoOf(rewardedAd);
        int i1 = flowIndex + 77;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return rewardedAdInfoOf;
    }

    public static void setInterstitialAdListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int i = flowIndex + 95;
        flowState = i % 128;
        int i1 = i % 2;
        bindInterstitialListener(interstitialAd, interstitialAdEventListener);
        if (i1 == 0) {
            int i2 = 85 / 0;
        }
    }

    private static String rewardTypeOf(Reward reward) {
        int i = flowState + 57;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            reward.getType();
            throw null;
        }
        String type = reward.getType();
        int i1 = flowState + 117;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return type;
    }

    public static String mediaFileUrl(MediaFile mediaFile) {
        flowIndex = (flowState + 103) % 128;
        String mediaFileUrlOf = mediaFileUrlOf(mediaFile);
        int i = flowIndex + 79;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return mediaFileUrlOf;
    }

    public static String videoAdInfo(VideoAd videoAd) {
        flowIndex = (flowState + 41) % 128;
        String videoAdInfoOf = videoAdInfoOf(videoAd);
        int i = flowState + 91;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 37 / 0;
        }
        return videoAdInfoOf;
    }

    private static void setVideoEventListenerOf(VideoController videoController, VideoEventListener videoEventListener) {
        flowIndex = (flowState + 17) % 128;
        videoController.setVideoEventListener(videoEventListener);
        flowState = (flowIndex + 95) % 128;
    }

    public static void setRewardedAdListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        int i = flowIndex + 105;
        flowState = i % 128;
        int i1 = i % 2;
        bindRewardedListener(rewardedAd, rewardedAdEventListener);
        if (i1 == 0) {
            int i2 = 50 / 0;
        }
    }

    @Override
    public final String getSdkVersion() {
        flowIndex = (flowState + 53) % 128;
        String libraryVersion = MobileAds.getLibraryVersion();
        flowState = (flowIndex + 59) % 128;
        return libraryVersion;
    }

    private static AdInfo interstitialAdInfoOf(InterstitialAd interstitialAd) {
        int i = flowIndex + 87;
        flowState = i % 128;
        if (i % 2 == 0) {
            interstitialAd.getInfo();
            throw null;
        }
        AdInfo info = interstitialAd.getInfo();
        int i1 = flowState + 15;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return info;
    }

    private static int rewardAmountOf(Reward reward) {
        int i = flowIndex + 17;
        flowState = i % 128;
        int i1 = i % 2;
        int amount = reward.getAmount();
        if (i1 == 0) {
            int i2 = 82 / 0;
        }
        flowIndex = (flowState + 35) % 128;
        return amount;
    }

    private static AdInfo rewardedAdInfoOf(RewardedAd rewardedAd) {
        int i = flowIndex + 119;
        flowState = i % 128;
        int i1 = i % 2;
        AdInfo info = rewardedAd.getInfo();
        if (i1 == 0) {
            int i2 = 67 / 0;
        }
        return info;
    }

    private static void bindInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        flowIndex = (flowState + 33) % 128;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        flowState = (flowIndex + 107) % 128;
    }

    private static MediaFile videoAdMediaFileOf(VideoAd videoAd) {
        flowIndex = (flowState + 13) % 128;
        MediaFile mediaFile = videoAd.getMediaFile();
        int i = flowIndex + 31;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return mediaFile;
    }

    // Stream-style decoding: a rolling key state is mixed with each encoded character.
    private static String decodeString(String str, String decodeString, int i, char c, String str2) {
        char[] charArray3 = str2 == null ? null : str2.toCharArray();
        char[] charArray2 = decodeString == null ? null : decodeString.toCharArray();
        char[] charArray = str == null ? null : str.toCharArray();
        synchronized (CharDecoder.lock) {
            char[] cloneKeys = charArray3.clone();
            char[] cloneKeys2 = charArray.clone();
            cloneKeys[0] = (char) (c ^ cloneKeys[0]);
            cloneKeys2[2] += (char) i;
            int length = charArray2.length;
            char[] cArr = new char[length];
            CharDecoder.index = 0;
            while (true) {
                int i2 = CharDecoder.index;
                if (i2 >= length) {
                    return new String(cArr);
                }
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                int product = cloneKeys[i2 % 4] * 32718;
                char previous = cloneKeys2[i3];
                char newChar = (char) ((product + previous) % 65535);
                CharDecoder.lastChar = newChar;
                cloneKeys2[i4] = (char) ModMath.mulAddMod(cloneKeys[i4], 32718, previous, 65535);
                cloneKeys[i4] = newChar;
                int i5 = CharDecoder.index;
                cArr[i5] = (char) (int) (newChar ^ charArray2[i5] ^ keyLong ^ keyF ^ keyE);
                CharDecoder.index = i5 + 1;
            }
        }
    }

    private static void bindRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        flowState = (flowIndex + 107) % 128;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        flowState = (flowIndex + 29) % 128;
    }

    private static String mediaFileUrlOf(MediaFile mediaFile) {
        flowIndex = (flowState + 81) % 128;
        String url = mediaFile.getUrl();
        flowIndex = (flowState + 13) % 128;
        return url;
    }

    public static void setVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        int i = flowIndex + 125;
        flowState = i % 128;
        int i1 = i % 2;
        setVideoEventListenerOf(videoController, videoEventListener);
        if (i1 == 0) {
            int i2 = 77 / 0;
        }
    }

    private static String videoAdInfoOf(VideoAd videoAd) {
        int i = flowState + 97;
        flowIndex = i % 128;
        int i1 = i % 2;
        String info = videoAd.getInfo();
        if (i1 != 0) {
            int i2 = 74 / 0;
        }
        int i3 = flowState + 7;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 75 / 0;
        }
        return info;
    }

    // Decodes the input two characters at a time with 16 Feistel-style rounds.
    private static String decodeCharPairs(String str, int i) {
        char[] charArray = str == null ? null : str.toCharArray();
        synchronized (DecryptState.lock) {
            char[] cArr = new char[charArray.length];
            DecryptState.index = 0;
            char[] cArr2 = new char[2];
            while (true) {
                int i2 = DecryptState.index;
                if (i2 >= charArray.length) {
                    return new String(cArr, 0, i);
                }
                cArr2[0] = charArray[i2];
                i2++;
                cArr2[1] = charArray[i2];
                int i5 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    char second = cArr2[1];
                    char first = cArr2[0];
                    char newSecond = (char) (second - (first + i5 ^ (first << 4) + keyA ^ (first >>> 5) + keyD));
                    cArr2[1] = newSecond;
                    int mixed = newSecond + i5 ^ (newSecond << 4) + keyC;
                    cArr2[0] = (char) (first - ((newSecond >>> 5) + keyB ^ mixed));
                    i5 -= 40503;
                }
                int i3 = DecryptState.index;
                cArr[i3] = cArr2[0];
                cArr[i3 + 1] = cArr2[1];
                DecryptState.index = i3 + 2;
            }
        }
    }

    private static String impressionRawDataOf(ImpressionData impressionData) {
        flowIndex = (flowState + 73) % 128;
        String rawData = impressionData.getRawData();
        flowIndex = (flowState + 31) % 128;
        return rawData;
    }

    private static void bindBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int i = flowIndex + 33;
        flowState = i % 128;
        int i1 = i % 2;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        if (i1 == 0) {
            int i2 = 76 / 0;
        }
        flowIndex = (flowState + 101) % 128;
    }
}
