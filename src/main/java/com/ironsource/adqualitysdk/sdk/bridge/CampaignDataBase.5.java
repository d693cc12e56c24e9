package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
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
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Bridge to the Mintegral SDK: the reader nested class builds the function table that maps
// decoded names to campaign, reward and banner accessors.
public abstract class CampaignDataBase extends DecoderBase {
    private static int callIndex = 1;
    private static int callCount;
    private static char keyChar = '\u0001';
    private static char[] separator = {'_'};

    public static final class CampaignDataReader extends CampaignDataBase {
        private static int callIndex = 1;
        private static int callCounter;
        private static char[] buffer;
        private static long bitMask;

        private static String extractRewardAmount(RewardInfo info) {
            int i = callCounter + 121;
            callIndex = i % 128;
            if (i % 2 == 0) {
                info.getRewardAmount();
                throw null;
            }
            String rewardAmount = info.getRewardAmount();
            callCounter = (callIndex + 67) % 128;
            return rewardAmount;
        }

        private static boolean isRewardCompleteView(RewardInfo info) {
            callIndex = (callCounter + 111) % 128;
            boolean completeView = info.isCompleteView();
            callIndex = (callCounter + 21) % 128;
            return completeView;
        }

        public static void setBannerListener(MBBannerView view, BannerAdListener listener) {
            int i = callIndex + 111;
            callCounter = i % 128;
            int i1 = i % 2;
            attachBannerListener(view, listener);
            if (i1 != 0) {
                int i2 = 37 / 0;
            }
            callCounter = (callIndex + 3) % 128;
        }

        @Override
        public final Map<String, DecoderBase.FunctionHandler> buildFunctionMap() {
            HashMap<String, DecoderBase.FunctionHandler> map = new HashMap<>();
            CampaignDataBase.CampaignDataReader reader = this;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c1 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 36865);
            int i = 1933 - TextUtils.indexOf("", '0', 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decryptString(c1, i, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14).intern(),
                    new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getSdk();
                }
            });
            map.put(decryptString((char) (2656 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 1949, 14 - KeyEvent.keyCodeFromString("")).intern(),
                    new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getPackageName((CampaignEx) list.get(0));
                }
            });
            char c2 = (char) (-1 - TextUtils.indexOf("", '0'));
            float length = PointF.length(0.0F, 0.0F);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            map.put(decryptString(c2, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1963,
                    12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getClickUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) (43700 - TextUtils.indexOf("", '0', 0)), 1974 - TextUtils.getOffsetBefore("", 0),
                    10 - TextUtils.indexOf("", '0')).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getLinkType((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) (Color.argb(0, 0, 0, 0) + 62527), 1985 - Color.green(0),
                    11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getImageUrl((CampaignEx) list.get(0));
                }
            });
            char c3 = (char) (28295 - KeyEvent.normalizeMetaState(0));
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decryptString(c3, 1997 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                    10 - View.combineMeasuredStates(0, 0)).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getIconUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) (android.os.Process.getGidForName("") + 1), View.resolveSize(0, 0) + 2006,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getId((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) TextUtils.indexOf("", "", 0, 0), 2013 - TextUtils.indexOf("", "", 0, 0),
                    MotionEvent.axisFromString("") + 24).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    CampaignDataBase.CampaignDataReader.setBannerListener((MBBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            map.put(decryptString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25327),
                    2036 - KeyEvent.normalizeMetaState(0), TextUtils.lastIndexOf("", '0', 0, 0) + 10).intern(),
                    new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getAdType((CampaignEx) list.get(0));
                }
            });
            char c4 = (char) View.resolveSize(0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            map.put(decryptString(c4, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2044,
                    15 - TextUtils.getOffsetAfter("", 0)).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getEndScreenUrl((CampaignEx) list.get(0));
                }
            });
            char c5 = (char) (23839 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            map.put(decryptString(c5, (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 2059, 17 - Color.red(0))
                    .intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getCampaignUnitId((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) (25414 - TextUtils.indexOf("", "", 0)),
                    2077 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    14 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getPlacementId((CampaignEx) list.get(0));
                }
            });
            char c6 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            map.put(decryptString(c6, 2091 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getBannerUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) (ExpandableListView.getPackedPositionType(0L) + 3257),
                    2103 - View.MeasureSpec.makeMeasureSpec(0, 0), 8 - View.resolveSize(0, 0)).intern(),
                    new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getAdZip((CampaignEx) list.get(0));
                }
            });
            char c7 = (char) View.MeasureSpec.getSize(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            map.put(decryptString(c7, 2112 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (ViewConfiguration.getTapTimeout() >> 16) + 17).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getVideoUrlEncode((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) (AndroidCharacter.getMirror('0') - 48),
                    2128 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 13)
                    .intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getCreativeId((CampaignEx) list.get(0));
                }
            });
            char c8 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            map.put(decryptString(c8, 2141 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 9).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getAdHtml((CampaignEx) list.get(0));
                }
            });
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            char c9 = (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1);
            int i1 = 2150 - View.MeasureSpec.getSize(0);
            float complexToFloat1 = TypedValue.complexToFloat(0);
            map.put(decryptString(c9, i1, (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 13).intern(),
                    new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getPlayableUrl((CampaignEx) list.get(0));
                }
            });
            char c10 = (char) TextUtils.indexOf("", "", 0, 0);
            int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2163;
            float length1 = PointF.length(0.0F, 0.0F);
            map.put(decryptString(c10, i2, (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 12).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getPkgSource((CampaignEx) list.get(0));
                }
            });
            map.put(decryptString((char) (TextUtils.getCapsMode("", 0, 0) + 56324), View.MeasureSpec.getMode(0) + 2175,
                    10 - Color.green(0)).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getAppName((CampaignEx) list.get(0));
                }
            });
            char c11 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int i3 = Color.rgb(0, 0, 0) + 16779401;
            float minVolume = AudioTrack.getMinVolume();
            map.put(decryptString(c11, i3, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getMBridgeId((MBridgeIds) list.get(0));
                }
            });
            char c12 = (char) KeyEvent.getDeadChar(0, 0);
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            map.put(decryptString(c12, 2206 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1),
                    (ViewConfiguration.getTouchSlop() >> 8) + 16).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getCampaignId((MBridgeIds) list.get(0));
                }
            });
            char c13 = (char) (56182 - android.os.Process.getGidForName(""));
            float maxVolume = AudioTrack.getMaxVolume();
            float length2 = PointF.length(0.0F, 0.0F);
            map.put(decryptString(c13, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2221,
                    20 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1)).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.isRewardCompleted((RewardInfo) list.get(0));
                }
            });
            char c14 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            float length3 = PointF.length(0.0F, 0.0F);
            map.put(decryptString(c14, (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 2242,
                    TextUtils.indexOf("", '0', 0, 0) + 14).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getRewardData((RewardInfo) list.get(0));
                }
            });
            map.put(decryptString((char) ((android.os.Process.myTid() >> 22) + 55456),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 2255, TextUtils.getOffsetBefore("", 0) + 15).intern(),
                    new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getRewardCustomData((RewardInfo) list.get(0));
                }
            });
            map.put(decryptString((char) TextUtils.getCapsMode("", 0, 0), 2270 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28).intern(), new DecoderBase.FunctionHandler() {
                @Override
                public final Object invoke(List<Object> list, ScriptCallback callback) {
                    return CampaignDataBase.CampaignDataReader.getNativeVideoTracking((CampaignEx) list.get(0));
                }
            });
            CampaignDataBase.CampaignDataReader.callIndex = (callCounter + 111) % 128;
            return map;
        }

        @Override
        public final String getSdkVersion() {
            int i = callIndex + 3;
            callCounter = i % 128;
            ClassResolver resolver;
            Class<MBConfiguration> c1;
            char c2;
            int i1;
            int i2;
            if (i % 2 != 0) {
                resolver = ProviderHolder.getInstance().getResolver();
                c1 = MBConfiguration.class;
                c2 = (char) ExpandableListView.getPackedPositionGroup(1L);
                i1 = ViewConfiguration.getScrollBarSize() / 73;
                i2 = View.getDefaultSize(1, 0) + 67;
            } else {
                resolver = ProviderHolder.getInstance().getResolver();
                c1 = MBConfiguration.class;
                c2 = (char) ExpandableListView.getPackedPositionGroup(0L);
                i1 = ViewConfiguration.getScrollBarSize() >> 8;
                i2 = 18 - View.getDefaultSize(0, 0);
            }
            return resolver.resolve(c1, decryptString(c2, i1, i2).intern());
        }

        private static String extractUnitId(MBridgeIds ids) {
            callCounter = (callIndex + 63) % 128;
            String unitId = ids.getUnitId();
            callIndex = (callCounter + 107) % 128;
            return unitId;
        }

        public static boolean isRewardCompleted(RewardInfo info) {
            int i = callIndex + 7;
            callCounter = i % 128;
            if (i % 2 != 0) {
                isRewardCompleteView(info);
                throw null;
            }
            boolean completeView = isRewardCompleteView(info);
            int i1 = callIndex + 35;
            callCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return completeView;
        }

        // Decodes a run of the encoded character table into a string.
        private static String decryptString(char c1, int i, int i1) {
            synchronized (LifecycleState.lock) {
                char[] cs = new char[i1];
                LifecycleState.index = 0;
                while (true) {
                    int i2 = LifecycleState.index;
                    if (i2 >= i1) {
                        return new String(cs);
                    }
                    cs[i2] = (char) (int) (buffer[i + i2] ^ i2 * bitMask ^ c1);
                    i2++;
                    LifecycleState.index = i2;
                }
            }
        }

        private static String extractPlacementId(MBridgeIds ids) {
            int i = callCounter + 63;
            callIndex = i % 128;
            if (i % 2 == 0) {
                ids.getPlacementId();
                throw null;
            }
            String placementId = ids.getPlacementId();
            int i1 = callIndex + 119;
            callCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return placementId;
        }

        private static String extractRewardName(RewardInfo info) {
            int i = callIndex + 29;
            callCounter = i % 128;
            int i1 = i % 2;
            String rewardName = info.getRewardName();
            if (i1 != 0) {
                int i2 = 0 / 0;
            }
            return rewardName;
        }

        private static void attachBannerListener(MBBannerView view, BannerAdListener listener) {
            callIndex = (callCounter + 67) % 128;
            view.setBannerAdListener(listener);
            callCounter = (callIndex + 55) % 128;
        }
    }

    public static final class CampaignFunctionTable extends CampaignDataBase {
        private static int callCount;
        private static int callIndex2 = 1;
        private static char[] keyChars;
        private static long keySeed;
    }
}
