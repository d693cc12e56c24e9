/*
 * Maps string keys to classes of the Mintegral and MBridge ad SDKs. It also has small helpers that
 * read a static configuration string, take the campaign object from a reward-video activity, and
 * attach a listener to a banner view. findClass switches on the key's hashCode, then confirms the
 * match with equals against a string from decryptString, so a hash hit alone never returns a
 * class. The arguments to decryptString come from Android platform calls on fixed inputs, which
 * reduce to constant numbers. The nested class's static counters callCount and callIndex2 are
 * rewritten modulo 128 on many paths, so their values depend on the order and number of earlier
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Abstract holder for static state; it extends DecoderBase, and the nested class inherits
 * decryptString through it.
 */
public abstract class CampaignDataBase extends DecoderBase {

    private static char[] separator = {95};
    private static int callCount = 0;
    private static int callIndex = 1;
    private static char keyChar = 1;
 /**
  * Final concrete subclass of the enclosing class; its findClass and getValue overrides supply the
  * behaviour, and it reuses the inherited decryptString to build every key it compares against.
  */
 public static final class CampaignFunctionTable extends CampaignDataBase {
        /**
         * Declaring callCount again here hides the outer class's field of the same name, so every
         * callCount read or write inside this nested class uses this copy, which starts at 0.
         */
        private static int callCount = 0;
        /**
         * Partner counter to callCount; each write stores a sum modulo 128, so once written both
         * stay within 0..127. For example, callCount 0 plus 49 gives 49.
         */
        private static int callIndex2 = 1;
        private static long keySeed = 0;
        private static char[] keyTable;

        // Resolves a lookup key to the ad SDK class it stands for.
        @Override
        public final Class findClass(String className) {
            // The hashCode switch only narrows the choice; each case still calls equals, because
            // different strings can share a hash. A key whose hash matches no case falls to
            // default and gets null, and a null className throws NullPointerException at this
            // call.
            switch (className.hashCode()) {
                case -2128525576:
                    // Color.green(0) is 0, so the third argument is 11; the second is 848 minus
                    // TextUtils.getCapsMode of an empty string.
                    if (className.equals(decryptString((char) TextUtils.indexOf("", "", 0, 0), 848 - TextUtils.getCapsMode("", 0, 0), Color.green(0) + 11).intern())) {
                        return TabListView.class;
                    }
                    // A key that shares this hash but differs from the built string still gets
                    // null, so only the exact key resolves to a class.
                    return null;
                case -2127096804:
                    // getScrollDefaultDelay() >> 16 is 0 for any delay under 65536 ms, giving a
                    // third argument of 39; searching empty text for '0' returns -1, making the
                    // second 553 - (-1) = 554.
                    if (className.equals(decryptString((char) TextUtils.indexOf("", "", 0, 0), 553 - TextUtils.indexOf("", '0', 0), 39 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        return WallFragment.class;
                    }
                    return null;
                case -2107186802:
                    // combineMeasuredStates(0, 0) ORs two zero states to 0, and resolveSize(0, 0)
                    // with an UNSPECIFIED spec returns 0, so the char is 0 and the third argument
                    // 16. The fling-velocity shift adds 0 for velocities below 65536, leaving 629.
                    if (className.equals(decryptString((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 629, 16 - View.resolveSize(0, 0)).intern())) {
                        return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                    }
                    return null;
                case -2088438133:
                    // lastIndexOf on empty text returns -1, so 1829 - (-1) gives 1830. Touch slop
                    // shifted right by 8 is 0 for slops under 256, giving a third argument of 58.
                    if (className.equals(decryptString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 1829 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 58).intern())) {
                        int i = callIndex2 + 111;
                        callCount = i % 128;
                        if (i % 2 != 0) {
                            return com.mintegral.msdk.out.NativeListener.class;
                        }
                        return MintegralClickMiniCardView.class;
                    }
                    return null;
                case -2083223016:
                    // lastIndexOf returns -1, so the char is 43365 - 1 = 43364; myTid() >> 22 is 0
                    // for thread ids under 4194304, so the third argument is 30.
                    if (className.equals(decryptString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 43365), 488 - View.combineMeasuredStates(0, 0), (android.os.Process.myTid() >> 22) + 30).intern())) {
                        return MTGBidInterstitialVideoHandler.class;
                    }
                    return null;
                case -2030516682: {
                    // Gravity.getAbsoluteGravity(0, 0) leaves the zero gravity at 0, so the char
                    // is 22989.
                    char seed = (char) (22989 - Gravity.getAbsoluteGravity(0, 0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // currentThreadTimeMillis() is never negative, so comparing it with -1 yields
                    // 1 and the second argument is 1685. getPackedPositionChild(0L) returns -1 for
                    // a group-type position, so the third is 52 - (-1) = 53.
                    if (className.equals(decryptString(seed, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1684, 52 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        return MintegralClickCTAView.class;
                    }
                    return null;
                }
                case -1980005015: {
                    char seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5231);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // getGlobalActionKeyTimeout() is a positive timeout, so its sign term is 1 and
                    // the second argument is 982; both shifts add 0 for values under 65536,
                    // leaving a char of 5231 and a third argument of 15.
                    if (className.equals(decryptString(seed, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 981, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15).intern())) {
                        // Fully qualified because the imports bring in no class by this name; the
                        // same applies to the other fully qualified returns in this switch.
                        return com.mintegral.msdk.base.webview.WebViewFragment.class;
                    }
                    return null;
                }
                case -1978654101:
                    // getOffsetAfter("", 0) is 0, getPackedPositionType(0L) is the group type 0
                    // and getDefaultSize(0, 0) is 0, so the call receives 0, 1036 and 38.
                    if (className.equals(decryptString((char) TextUtils.getOffsetAfter("", 0), 1036 - ExpandableListView.getPackedPositionType(0L), 38 - View.getDefaultSize(0, 0)).intern())) {
                        return MTGImageView.class;
                    }
                    return null;
                case -1969670564:
                    // resolveSizeAndState(0, 0, 0) and MeasureSpec.getMode(0) are both 0, and
                    // indexOf with an empty needle returns its start 0, giving 0, 2141 and 53.
                    if (className.equals(decryptString((char) View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", "") + 2141, 53 - View.MeasureSpec.getMode(0)).intern())) {
                        return MintegralPlayableView.class;
                    }
                    return null;
                case -1940754118: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // getElapsedCpuTime() is positive once the process has run, so the sign is 1
                    // and the char 1 - 1 = 0. The empty string trims to length 0, so the other
                    // arguments are 111 and 18.
                    if (className.equals(decryptString((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), TextUtils.getTrimmedLength("") + 111, 18 - View.resolveSize(0, 0)).intern())) {
                        // The video.js.activity AbstractJSActivity; a class with the same simple
                        // name in video.signal.activity is returned by a different key.
                        return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                    }
                    return null;
                }
                case -1919192581: {
                    char seed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int offset = 260 - ExpandableListView.getPackedPositionGroup(0L);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // lastIndexOf("", '0') + 1 is 0, getPackedPositionGroup(0L) is 0 and
                    // complexToFraction of 0 is 0.0 with sign 0, so the arguments are 0, 260 and
                    // 23.
                    if (className.equals(decryptString(seed, offset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23).intern())) {
                        int i = callCount + 21;
                        callIndex2 = i % 128;
                        if (i % 2 == 0) {
                            return MintegralVastEndCardView.class;
                        }
                        return MTGInterstitialActivity.class;
                    }
                    return null;
                }
                case -1876403509:
                    // Both empty-text searches give -1 + 1 = 0 in the char, and the shifts drop to
                    // 0 for durations under 65536 ms, giving 0, 738 and 16. The counter write on
                    // the match path does not change the class returned.
                    if (className.equals(decryptString((char) (TextUtils.indexOf("", '0', 0) + 1), 738 - (ViewConfiguration.getPressedStateDuration() >> 16), 16 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        callCount = (callIndex2 + 31) % 128;
                        return TabPageIndicator.class;
                    }
                    return null;
                case -1874906197:
                    // getKeyRepeatTimeout() >> 16, MeasureSpec.getSize(0) and resolveSize(0, 0)
                    // are each 0, so the arguments are 0, 1500 and 24.
                    if (className.equals(decryptString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.MeasureSpec.getSize(0) + 1500, 24 - View.resolveSize(0, 0)).intern())) {
                        return MintegralVastEndCardView.class;
                    }
                    return null;
                case -1812546352: {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0.0, so the char is 0. Drawable.resolveOpacity(0, 0)
                    // returns the shared value 0, and indexOf gives -1, so the others are 1606 and
                    // 58.
                    if (className.equals(decryptString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 1606, TextUtils.indexOf("", '0', 0, 0) + 59).intern())) {
                        return MintegralNativeEndCardView.class;
                    }
                    return null;
                }
                case -1766796574: {
                    char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 607;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The char is 0 and the offset 607 while the jump-tap and scroll-bar shifts
                    // are 0; positive CPU time adds 1, making the third argument 22.
                    if (className.equals(decryptString(seed, offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21).intern())) {
                        return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                    }
                    return null;
                }
                case -1702626105:
                    // normalizeMetaState(0) and resolveSizeAndState(0, 0, 0) are 0, and
                    // Color.blue(0) is 0, giving 48956, 1432 and 18.
                    if (className.equals(decryptString((char) (48956 - KeyEvent.normalizeMetaState(0)), 1432 - View.resolveSizeAndState(0, 0, 0), Color.blue(0) + 18).intern())) {
                        return MintegralVideoView.class;
                    }
                    return null;
                case -1674303146:
                    // Subtracting the -1 from the empty-text search makes the char 14369. The
                    // pressed-state shift and the group type are 0, giving 18 and 16.
                    if (className.equals(decryptString((char) (14368 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getPressedStateDuration() >> 16) + 18, 16 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        return MTGConfiguration.class;
                    }
                    return null;
                case -1656370481:
                    // makeMeasureSpec(0, 0) packs zero size and mode into 0 and the empty string
                    // trims to 0, giving 18435, 1296 and 15.
                    if (className.equals(decryptString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 18435), 1296 - View.MeasureSpec.makeMeasureSpec(0, 0), 15 - TextUtils.getTrimmedLength("")).intern())) {
                        // The mtgjscommon WindVaneWebView; the same simple name in mtgsignalcommon
                        // is reached through other keys, so the package must stay explicit.
                        return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                    }
                    return null;
                case -1537112313:
                    // The group type 0 and resolveSize 0 leave 50438 and 2324; subtracting the -1
                    // search result makes the third 21.
                    if (className.equals(decryptString((char) (ExpandableListView.getPackedPositionType(0L) + 50438), View.resolveSize(0, 0) + 2324, 20 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        int i = callIndex2 + 77;
                        callCount = i % 128;
                        if (i % 2 != 0) {
                            return MTGAlertDialog.class;
                        }
                        return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                    }
                    return null;
                case -1522474666: {
                    char seed = (char) TextUtils.indexOf("", "");
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // With a non-negative thread time the sign term is 1, so the second argument
                    // is 2404; Color.argb of all zeros is 0, giving 23.
                    if (className.equals(decryptString(seed, 2405 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), Color.argb(0, 0, 0, 0) + 23).intern())) {
                        // DomainMTGCommonActivity is also returned for a second key further down.
                        // Each key needs its own hash case and string, so changing one leaves the
                        // other in place.
                        return DomainMTGCommonActivity.class;
                    }
                    return null;
                }
                case -1507367077: {
                    char seed = (char) (60758 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int offset = 518 - Gravity.getAbsoluteGravity(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0.0 with sign 0, so the arguments are 60758, 518 and 24
                    // while the pressed-state shift is 0.
                    if (className.equals(decryptString(seed, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24).intern())) {
                        return MTGBidRewardVideoHandler.class;
                    }
                    return null;
                }
                case -1458291270: {
                    char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int offset = 140 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The positive global-action timeout adds 1 to 16, giving 17; the key-repeat
                    // and fading-edge shifts are 0, leaving a char of 0 and 140.
                    if (className.equals(decryptString(seed, offset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16).intern())) {
                        return MTGCommonActivity.class;
                    }
                    return null;
                }
                case -1325137233: {
                    char seed = (char) Color.argb(0, 0, 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // getPackedPositionForChild(0, 0) sets the child-type top bit, so the packed
                    // long is negative and 128 - (-1) gives 129; Color.alpha(0) is 0, so the third
                    // argument is 11.
                    if (className.equals(decryptString(seed, 128 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), Color.alpha(0) + 11).intern())) {
                        return MTGActivity.class;
                    }
                    return null;
                }
                case -1265212384:
                    // lastIndexOf on empty text returns -1, so the char is 38181; with a zero
                    // shift and Color.blue(0) = 0 the others are 2256 and 17.
                    if (className.equals(decryptString((char) (TextUtils.lastIndexOf("", '0') + 38182), (ViewConfiguration.getPressedStateDuration() >> 16) + 2256, 17 - Color.blue(0)).intern())) {
                        // The mtgsignalcommon BaseWebView; the mtgjscommon class with the same
                        // simple name has its own keys.
                        return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                    }
                    return null;
                case -1077685820:
                    if (className.equals(decryptString((char) (android.os.Process.getGidForName("") + 1), 1133 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getMode(0) + 19).intern())) {
                        return MTGOfferWallHandler.class;
                    }
                    return null;
                case -1061727315: {
                    float length = PointF.length(0.0F, 0.0F);
                    // A zero PointF length has sign 0, so the char is 61317; the window-slop and
                    // scroll-bar shifts by 8 are 0 under 256, giving 352 and 16.
                    if (className.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 61317), (ViewConfiguration.getWindowTouchSlop() >> 8) + 352, (ViewConfiguration.getScrollBarSize() >> 8) + 16).intern())) {
                        return MTGBannerWebView.class;
                    }
                    return null;
                }
                case -1058625022: {
                    char seed = (char) (android.os.Process.getGidForName("") + 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // getMirror('0') returns '0' itself, 48, because digits have no mirror form,
                    // so the third argument is 24. The positive timeout makes the second 2232.
                    if (className.equals(decryptString(seed, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2231, AndroidCharacter.getMirror('0') - 24).intern())) {
                        return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                    }
                    return null;
                }
                case -931831919: {
                    char seed = (char) (-1 - android.os.Process.getGidForName(""));
                    int offset = TextUtils.indexOf("", "", 0) + 303;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // getPackedPositionForGroup(0) is 0, with sign 0, so the third argument is 13,
                    // and indexOf with an empty needle gives an offset of 303.
                    if (className.equals(decryptString(seed, offset, 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                        return MTGBannerView.class;
                    }
                    return null;
                }
                case -920590771:
                    if (className.equals(decryptString((char) (Color.argb(0, 0, 0, 0) + 51140), KeyEvent.keyCodeFromString("") + 1888, 21 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        callCount = (callIndex2 + 123) % 128;
                        return MintegralContainerView.class;
                    }
                    return null;
                case -894298414: {
                    char seed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 12039);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Positive CPU time gives 2041 - 1 = 2040; the tap-timeout and max-fling
                    // shifts are 0, giving a char of 12039 and a third argument of 24.
                    if (className.equals(decryptString(seed, 2041 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24).intern())) {
                        int i = callCount + 99;
                        callIndex2 = i % 128;
                        if (i % 2 == 0) {
                            return MTGRewardVideoHandler.class;
                        }
                        return MintegralLandingPageView.class;
                    }
                    return null;
                }
                case -811615267: {
                    float length = PointF.length(0.0F, 0.0F);
                    // A zero length leaves the char at 21836, and makeMeasureSpec(0, 0) is 0, so
                    // the third argument is 54.
                    if (className.equals(decryptString((char) (21836 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), 1909 - android.os.Process.getGidForName(""), 54 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        return MintegralContainerView.class;
                    }
                    return null;
                }
                case -667901878:
                    // The empty-needle index 0 and getMode(0) = 0 give 20450 and 1964; the
                    // touch-slop shift adds 0, so the third is 22.
                    if (className.equals(decryptString((char) (TextUtils.indexOf("", "", 0) + 20450), 1964 - View.MeasureSpec.getMode(0), (ViewConfiguration.getTouchSlop() >> 8) + 22).intern())) {
                        return MintegralH5EndCardView.class;
                    }
                    return null;
                case -558926374: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // AudioTrack.getMaxVolume() is 1.0, so its sign is 1 and the char is 1 - 1 =
                    // 0.
                    char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1986;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction adds 1 to 53, and the edge-slop shift is 0, so
                    // the arguments are 0, 1986 and 54.
                    if (className.equals(decryptString(seed, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53).intern())) {
                        return MintegralH5EndCardView.class;
                    }
                    return null;
                }
                case -495785498: {
                    float minVolume = AudioTrack.getMinVolume();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // getMinVolume() is 0.0 with sign 0, so the char is 50178; the positive
                    // timeout lowers the second to 2478, and the third is 21.
                    if (className.equals(decryptString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50178), 2479 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 21 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        return com.mbridge.msdk.newreward.player.MBRewardVideoActivity.class;
                    }
                    return null;
                }
                case -464794090: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33450);
                    int offset = 645 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    // A positive scroll friction makes the char 33451, and the zero shift and zero
                    // length give 645 and 23.
                    if (className.equals(decryptString(seed, offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23).intern())) {
                        return AppWallTrackingListener.class;
                    }
                    return null;
                }
                case -461263347: {
                    char seed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 952);
                    int offset = 767 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread time is never below -1, so the third argument is 46 - 1 = 45; the
                    // shifts are 0, giving 952 and 767.
                    if (className.equals(decryptString(seed, offset, 46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                        return WallViewPager.class;
                    }
                    return null;
                }
                case -396369642:
                    if (className.equals(decryptString((char) (22918 - TextUtils.indexOf("", "", 0, 0)), TextUtils.getTrimmedLength("") + 2427, 51 - KeyEvent.keyCodeFromString("")).intern())) {
                        return DomainMTGCommonActivity.class;
                    }
                    return null;
                case -249445036:
                    // Color.rgb(0, 0, 0) is opaque black 0xFF000000, which is -16777216 as an int,
                    // so the third argument is 16777229 - 16777216 = 13; the other two are 0 and
                    // 754.
                    if (className.equals(decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 754 - (ViewConfiguration.getTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777229).intern())) {
                        return WallViewPager.class;
                    }
                    return null;
                case -228661957: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // getMirror('0') is 48, so 104 - 48 gives 23; a positive friction makes the
                    // char 19944 and resolveSize adds 0 to 1524.
                    if (className.equals(decryptString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19943), View.resolveSize(0, 0) + 1524, 104 - AndroidCharacter.getMirror('0')).intern())) {
                        return MintegralVastEndCardView.class;
                    }
                    return null;
                }
                case -201859056: {
                    char seed = (char) (62110 - (android.os.Process.myPid() >> 22));
                    int offset = TextUtils.indexOf("", '0') + 1217;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // myPid() >> 22 is 0 for pids under 4194304 and indexOf gives -1, so the char
                    // is 62110 and the second argument 1216; the positive timeout makes the third
                    // 10.
                    if (className.equals(decryptString(seed, offset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9).intern())) {
                        return BidManager.class;
                    }
                    return null;
                }
                case -156796625:
                    // getPackedPositionGroup(0L) is 0, as are the shift and getMode(0), giving
                    // 43965, 1738 and 17.
                    if (className.equals(decryptString((char) (ExpandableListView.getPackedPositionGroup(0L) + 43965), (ViewConfiguration.getPressedStateDuration() >> 16) + 1738, View.MeasureSpec.getMode(0) + 17).intern())) {
                        return MintegralBaseView.class;
                    }
                    return null;
                case -126256187:
                    // resolveOpacity(0, 0) is 0, 1235 - 48 gives 1187, and -1 + 18 gives 17.
                    if (className.equals(decryptString((char) Drawable.resolveOpacity(0, 0), 1235 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", '0', 0) + 18).intern())) {
                        return com.mintegral.msdk.out.IDownloadListener.class;
                    }
                    return null;
                case -121577375:
                    // The unmirrored '0' minus 48 makes the char 0; the others are 1074 and 12.
                    if (className.equals(decryptString((char) (AndroidCharacter.getMirror('0') - 48), 1074 - View.resolveSize(0, 0), Drawable.resolveOpacity(0, 0) + 12).intern())) {
                        return MIntegralSDK.class;
                    }
                    return null;
                case -75274960:
                    // All three shifts give 0 for platform values in range, leaving 0, 177 and 8.
                    if (className.equals(decryptString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 177 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 8 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        return com.mintegral.msdk.out.Campaign.class;
                    }
                    return null;
                case -33766813: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction of 0 has sign 0 and Color.argb of zeros is 0, so the
                    // arguments are 0, 216 and 25.
                    if (className.equals(decryptString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 216 - Color.argb(0, 0, 0, 0), 25 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                    }
                    return null;
                }
                case 148631506:
                    if (className.equals(decryptString((char) Color.blue(0), (ViewConfiguration.getTouchSlop() >> 8) + 157, 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        return MTGAuthorityActivity.class;
                    }
                    return null;
                case 154057692:
                    // Same char of 0 as the MIntegralSDK case; the second and third arguments 1086
                    // and 17 differ, so the two keys stay distinct.
                    if (className.equals(decryptString((char) (AndroidCharacter.getMirror('0') - 48), View.resolveSizeAndState(0, 0, 0) + 1086, KeyEvent.normalizeMetaState(0) + 17).intern())) {
                        return MIntegralConstans.class;
                    }
                    return null;
                case 329817920: {
                    char seed = (char) (16806 - ExpandableListView.getPackedPositionChild(0L));
                    int offset = 241 - View.getDefaultSize(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // getPackedPositionChild(0L) is -1, so the char is 16807; the positive
                    // zoom-controls timeout makes the third 19, and the offset is 241.
                    if (className.equals(decryptString(seed, offset, 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                        return com.mintegral.msdk.out.RewardVideoListener.class;
                    }
                    return null;
                }
                case 336960212:
                    // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format 0, so the
                    // second argument is 904; Color.green(0) gives a third of 12.
                    if (className.equals(decryptString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), ImageFormat.getBitsPerPixel(0) + 905, 12 - Color.green(0)).intern())) {
                        return com.mintegral.msdk.base.entity.CampaignUnit.class;
                    }
                    return null;
                case 388542383:
                    // The group index and shifts are 0, so the arguments are 0, 859 and 8.
                    if (className.equals(decryptString((char) (ViewConfiguration.getPressedStateDuration() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 859, 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        return WallView.class;
                    }
                    return null;
                case 522506349: {
                    char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 32718);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive friction lowers the second argument to 75, the window-slop shift
                    // keeps the char at 32718, and the third is 20.
                    if (className.equals(decryptString(seed, 76 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 20).intern())) {
                        return VideoWebViewActivity.class;
                    }
                    return null;
                }
                case 604727084:
                    // The trimmed empty length and getAbsoluteGravity are 0, giving 39851, 1204
                    // and 12.
                    if (className.equals(decryptString((char) (39851 - TextUtils.getTrimmedLength("")), Gravity.getAbsoluteGravity(0, 0) + 1204, 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                    }
                    return null;
                case 675209731:
                    if (className.equals(decryptString((char) (Drawable.resolveOpacity(0, 0) + 46119), 185 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10).intern())) {
                        return com.mintegral.msdk.base.entity.CampaignEx.class;
                    }
                    return null;
                case 713779451:
                    if (className.equals(decryptString((char) KeyEvent.getDeadChar(0, 0), View.MeasureSpec.getMode(0) + 1804, 26 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        callCount = (callIndex2 + 67) % 128;
                        return MintegralClickMiniCardView.class;
                    }
                    return null;
                case 745946635:
                    // getPackedPositionChild(0L) is -1, so the second argument is 593; the third
                    // is -1 + 15 = 14 and the char 6777.
                    if (className.equals(decryptString((char) (6777 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 592 - ExpandableListView.getPackedPositionChild(0L), TextUtils.indexOf("", '0', 0) + 15).intern())) {
                        return com.mintegral.msdk.out.NativeListener.class;
                    }
                    return null;
                case 751945826:
                    // combineMeasuredStates and getDefaultSize are 0 and lastIndexOf is -1, giving
                    // 51210, 2064 and 56.
                    if (className.equals(decryptString((char) (51210 - View.combineMeasuredStates(0, 0)), View.getDefaultSize(0, 0) + 2064, TextUtils.lastIndexOf("", '0') + 57).intern())) {
                        return MintegralLandingPageView.class;
                    }
                    return null;
                case 787683072:
                    // Color.blue(0) is 0 and getMaxKeyCode() >> 16 is 0 for key codes under 65536,
                    // giving 58348, 1024 and 12.
                    if (className.equals(decryptString((char) (58348 - Color.blue(0)), 1024 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 12).intern())) {
                        return MTGImageView.class;
                    }
                    return null;
                case 824636291:
                    // Subtracting opaque black (-16777216) from -16749043 leaves a char of 28173;
                    // the other arguments are 195 and 21.
                    if (className.equals(decryptString((char) (-16749043 - Color.rgb(0, 0, 0)), 195 - View.combineMeasuredStates(0, 0), 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                    }
                    return null;
                case 830238336: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (className.equals(decryptString((char) (57338 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), MotionEvent.axisFromString("") + 1121, 14 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        callCount = (callIndex2 + 103) % 128;
                        return MtgWallHandler.class;
                    }
                    return null;
                }
                case 849576491: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // elapsedRealtime() is positive on a running device, so the char is 10487;
                    // getPackedPositionForGroup(0) is 0, making the second 698, and the third is
                    // 19.
                    if (className.equals(decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10486), 698 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), ExpandableListView.getPackedPositionGroup(0L) + 19).intern())) {
                        return MintegralAdActivity.class;
                    }
                    return null;
                }
                case 879499863:
                    // resolveSizeAndState and argb give 0, and the edge-slop shift is 0, so the
                    // arguments are 0, 1450 and 50.
                    if (className.equals(decryptString((char) View.resolveSizeAndState(0, 0, 0), 1450 - Color.argb(0, 0, 0, 0), 50 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        callIndex2 = (callCount + 69) % 128;
                        return MintegralVideoView.class;
                    }
                    return null;
                case 888727913:
                    // makeMeasureSpec(0, 0) is 0, so the arguments are 0, 34 and 19.
                    if (className.equals(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0), 34 - View.resolveSize(0, 0), 19 - (android.os.Process.myTid() >> 22)).intern())) {
                        return MIntegralSDKFactory.class;
                    }
                    return null;
                case 892841421: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive timeout makes the char 1 - 1 = 0; the pid shift and gravity are
                    // 0, giving 928 and 11.
                    if (className.equals(decryptString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 928 - (android.os.Process.myPid() >> 22), 11 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        return com.mintegral.msdk.base.webview.BrowserView.class;
                    }
                    return null;
                }
                case 897829864:
                    if (className.equals(decryptString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4051), (KeyEvent.getMaxKeyCode() >> 16) + 1238, 11 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        // The mtgjscommon BaseWebView, reached by two keys here and again further
                        // down.
                        return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                    }
                    return null;
                case 923005467:
                    if (className.equals(decryptString((char) View.MeasureSpec.getMode(0), 53 - KeyEvent.getDeadChar(0, 0), 21 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        return MTGRewardVideoActivity.class;
                    }
                    return null;
                case 963675317:
                    if (className.equals(decryptString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 367 - TextUtils.lastIndexOf("", '0', 0), 50 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        return MTGBannerWebView.class;
                    }
                    return null;
                case 985183301: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // uptimeMillis() is positive, so the char is 16672; the two shifts are 0,
                    // giving 2273 and 51.
                    if (className.equals(decryptString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16671), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2273, (ViewConfiguration.getWindowTouchSlop() >> 8) + 51).intern())) {
                        return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                    }
                    return null;
                }
                case 989671232:
                    if (className.equals(decryptString((char) KeyEvent.keyCodeFromString(""), 1580 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 26).intern())) {
                        return MintegralNativeEndCardView.class;
                    }
                    return null;
                case 1014009286:
                    // -1 minus the -1 search result gives a char of 0; 1663 - (-1) is 1664, and
                    // the empty needle index 0 leaves 21.
                    if (className.equals(decryptString((char) (-1 - TextUtils.indexOf("", '0', 0)), 1663 - TextUtils.lastIndexOf("", '0'), 21 - TextUtils.indexOf("", "", 0)).intern())) {
                        return MintegralClickCTAView.class;
                    }
                    return null;
                case 1027072306: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // uptimeMillis() is positive, giving a char of 16700. -16777180 minus opaque
                    // black (-16777216) is 36, and the offset is 316.
                    if (className.equals(decryptString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16699), 316 - (ViewConfiguration.getWindowTouchSlop() >> 8), -16777180 - Color.rgb(0, 0, 0)).intern())) {
                        return MTGBannerView.class;
                    }
                    return null;
                }
                case 1031717908: {
                    char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 57789);
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2499;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // indexOf returns -1, so the char is 57788; the thread-time sign of 1 makes
                    // the third 55, and the offset is 2499.
                    if (className.equals(decryptString(seed, offset, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 54).intern())) {
                        // The same MBridge class as an earlier case, reached through a second key.
                        return com.mbridge.msdk.newreward.player.MBRewardVideoActivity.class;
                    }
                    return null;
                }
                case 1074855404:
                    if (className.equals(decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 2120 - TextUtils.getOffsetAfter("", 0), 21 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        return MintegralPlayableView.class;
                    }
                    return null;
                case 1079743836:
                    if (className.equals(decryptString((char) (TextUtils.indexOf("", "", 0, 0) + 51411), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2194, 22 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        return OnMTGMediaViewListener.class;
                    }
                    return null;
                case 1090486275: {
                    char seed = (char) (TextUtils.indexOf("", "") + 22793);
                    int offset = 1379 - android.os.Process.getGidForName("");
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction of 0 has sign 0, so the third argument is 52; the char is
                    // 22793.
                    if (className.equals(decryptString(seed, offset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 52).intern())) {
                        return MTGAlertDialog.class;
                    }
                    return null;
                }
                case 1134055712: {
                    // The scroll-default shift is 0, so the char is 2415; complexToFloat(0) has
                    // sign 0, so the second is 2554, and the third is 12.
                    char seed = (char) (2415 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (className.equals(decryptString(seed, 2554 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12).intern())) {
                        // A match here breaks out of the switch instead of returning, so the
                        // shared return after the switch supplies the class.
                        break;
                    }
                    return null;
                }
                case 1138147458: {
                    char seed = (char) Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    // getMinVolume() is 0.0 with sign 0, so the second argument stays 1153; the -1
                    // search result makes the third 19.
                    if (className.equals(decryptString(seed, 1153 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 18 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        return MtgBidCommonHandler.class;
                    }
                    return null;
                }
                case 1139753057: {
                    char seed = (char) TextUtils.getOffsetAfter("", 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Positive CPU time gives 917 - 1 = 916, with a char of 0 and a third argument
                    // of 12.
                    if (className.equals(decryptString(seed, 917 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 12).intern())) {
                        return com.mintegral.msdk.base.fragment.BaseFragment.class;
                    }
                    return null;
                }
                case 1163838042: {
                    char seed = (char) (Color.blue(0) + 54444);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Thread time compared with -1 gives 1 and positive uptime gives 1, so the
                    // arguments are 54444, 542 and 12.
                    if (className.equals(decryptString(seed, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 541, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11).intern())) {
                        return WallFragment.class;
                    }
                    return null;
                }
                case 1164173445:
                    // Zero measure results leave 7992 and 59, and the group type 0 leaves 2345.
                    if (className.equals(decryptString((char) (7992 - View.resolveSizeAndState(0, 0, 0)), 2345 - ExpandableListView.getPackedPositionType(0L), 59 - View.resolveSize(0, 0)).intern())) {
                        return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                    }
                    return null;
                case 1194888483:
                    // getOffsetBefore("", 0) is 0 and lastIndexOf is -1, so the arguments are 0,
                    // 668 and 15.
                    if (className.equals(decryptString((char) TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 669, 15 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        return TabListFragment.class;
                    }
                    return null;
                case 1253985693:
                    // The view measure helpers all return 0 here, giving 22529, 823 and 25.
                    if (className.equals(decryptString((char) (View.resolveSizeAndState(0, 0, 0) + 22529), View.resolveSize(0, 0) + 823, View.combineMeasuredStates(0, 0) + 25).intern())) {
                        return ImpressionCampaignExModel.class;
                    }
                    return null;
                case 1297340448: {
                    char seed = (char) (Color.red(0) + 428);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Color.red(0) is 0 and the packed group position 0 has sign 0, so the
                    // arguments are 428, 283 and 20.
                    if (className.equals(decryptString(seed, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 283, ExpandableListView.getPackedPositionGroup(0L) + 20).intern())) {
                        return com.mintegral.msdk.out.InterstitialListener.class;
                    }
                    return null;
                }
                case 1306792763: {
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A zero length gives a char of 0, positive CPU time gives 440, and the
                    // double-tap shift gives 27.
                    if (className.equals(decryptString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 441 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27).intern())) {
                        return MTGInterstitialVideoHandler.class;
                    }
                    return null;
                }
                case 1331885131:
                    // Color.red and Color.alpha of 0 are 0, so the arguments are 46144, 1172 and
                    // 15.
                    if (className.equals(decryptString((char) (Color.red(0) + 46144), Color.alpha(0) + 1172, 15 - View.MeasureSpec.getMode(0)).intern())) {
                        return com.mintegral.msdk.out.LoadingActivity.class;
                    }
                    return null;
                case 1355875652: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Positive uptime makes the char 5319; Color.green(0) leaves 1311, and the -1
                    // search result makes the third 55.
                    if (className.equals(decryptString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5318), 1311 - Color.green(0), 54 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                    }
                    return null;
                }
                case 1357502028:
                    if (className.equals(decryptString((char) Color.alpha(0), 1007 - MotionEvent.axisFromString(""), 15 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        return com.mintegral.msdk.click.CommonJumpLoader.class;
                    }
                    return null;
                case 1448823153:
                    // indexOf and lastIndexOf give -1, so the char is 3210 and the third 16;
                    // getMode(0) leaves 95.
                    if (className.equals(decryptString((char) (TextUtils.indexOf("", '0', 0, 0) + 3211), 95 - View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0, 0) + 17).intern())) {
                        return AbstractActivity.class;
                    }
                    return null;
                case 1491724830: {
                    char seed = (char) (android.os.Process.myPid() >> 22);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom timeout lowers the second to 867; the pid shift and
                    // empty-needle index give a char of 0 and a third of 37.
                    if (className.equals(decryptString(seed, 868 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), TextUtils.indexOf("", "") + 37).intern())) {
                        return WallView.class;
                    }
                    return null;
                }
                case 1505622627:
                    // getMaximumDrawingCacheSize() >> 24 is 0 for sizes under 16777216 bytes, so
                    // the arguments are 0, 2216 and 16.
                    if (className.equals(decryptString((char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 2216, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16).intern())) {
                        return com.mintegral.msdk.out.BannerAdListener.class;
                    }
                    return null;
                case 1541095059:
                    if (className.equals(decryptString((char) (37003 - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 717, MotionEvent.axisFromString("") + 22).intern())) {
                        return BottomRefreshListView.class;
                    }
                    return null;
                case 1607057168:
                    // The window-slop shift is 0, so the char is 56587 and the second argument
                    // 997.
                    if (className.equals(decryptString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 56587), 997 - View.MeasureSpec.getMode(0), MotionEvent.axisFromString("") + 12).intern())) {
                        return AppReceiver.class;
                    }
                    return null;
                case 1658563378:
                    // lastIndexOf gives -1, so the second argument is 2566; the char is 18243 and
                    // the third 46. A match breaks to the shared return.
                    if (className.equals(decryptString((char) (18243 - (ViewConfiguration.getPressedStateDuration() >> 16)), 2565 - TextUtils.lastIndexOf("", '0', 0, 0), 46 - View.MeasureSpec.getSize(0)).intern())) {
                        break;
                    }
                    return null;
                case 1659288939: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive timeout makes the char 1 - 1 = 0; Color.red(0) is 0, so the third
                    // is 11.
                    if (className.equals(decryptString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), 811 - MotionEvent.axisFromString(""), 11 - Color.red(0)).intern())) {
                        return WallService.class;
                    }
                    return null;
                }
                case 1704806948:
                    if (className.equals(decryptString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10750), MotionEvent.axisFromString("") + 1367, 14 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        return MTGAlertDialog.class;
                    }
                    return null;
                case 1746536452: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // getMaxVolume() of 1.0 makes the char 0; non-negative thread time makes the
                    // second 1249, and the third is 47.
                    if (className.equals(decryptString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1248, 47 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                    }
                    return null;
                }
                case 1792690910: {
                    char seed = (char) (ExpandableListView.getPackedPositionType(0L) + 36351);
                    int offset = KeyEvent.normalizeMetaState(0) + 418;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Group type 0, normalizeMetaState(0) = 0 and complexToFloat(0) = 0 give
                    // 36351, 418 and 22. The counter write on a match does not affect the class
                    // returned.
                    if (className.equals(decryptString(seed, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22).intern())) {
                        callCount = (callIndex2 + 19) % 128;
                        return MTGInterstitialHandler.class;
                    }
                    return null;
                }
                case 1884374718: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom timeout makes the char 46744; the empty-needle index 0 and
                    // getSize(0) = 0 give 467 and 21.
                    if (className.equals(decryptString((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46743), 467 - TextUtils.indexOf("", ""), 21 - View.MeasureSpec.getSize(0)).intern())) {
                        return MTGRewardVideoHandler.class;
                    }
                    return null;
                }
                case 1991923194:
                    // The empty-needle index and getMode(0) are 0, giving 47414, 1103 and 17.
                    if (className.equals(decryptString((char) (47414 - TextUtils.indexOf("", "")), 1103 - View.MeasureSpec.getMode(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 17).intern())) {
                        return RoverCampaignUnit.class;
                    }
                    return null;
                case 2004707743:
                    // The jump-tap and touch-slop shifts are 0, giving 26376, 1755 and 49.
                    if (className.equals(decryptString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26376), (ViewConfiguration.getTouchSlop() >> 8) + 1755, KeyEvent.normalizeMetaState(0) + 49).intern())) {
                        return MintegralBaseView.class;
                    }
                    return null;
                case 2038381641: {
                    float length = PointF.length(0.0F, 0.0F);
                    char seed = (char) (31162 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    int offset = 683 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // A zero PointF length leaves 31162, the edge-slop shift leaves 683, and the
                    // zero packed group gives 15.
                    if (className.equals(decryptString(seed, offset, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15).intern())) {
                        return ShuffleFragment.class;
                    }
                    return null;
                }
                case 2095560678:
                    // The char is 0 and the pressed-state shift is 0, so the second argument is
                    // 1226.
                    if (className.equals(decryptString((char) TextUtils.getOffsetAfter("", 0), 1226 - (ViewConfiguration.getPressedStateDuration() >> 16), 12 - KeyEvent.keyCodeFromString("")).intern())) {
                        return BidResponsed.class;
                    }
                    return null;
                case 2118015322: {
                    char seed = (char) (46590 - (android.os.Process.myTid() >> 22));
                    int offset = 938 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The tid shift is 0, lastIndexOf is -1 and friction is positive, so the
                    // arguments are 46590, 939 and 43.
                    if (className.equals(decryptString(seed, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42).intern())) {
                        return com.mintegral.msdk.base.webview.BrowserView.class;
                    }
                    return null;
                }
                // Any key whose hash matches no case gets null, the same result as a hash hit
                // whose string differs.
                default:
                    return null;
            }
            // Reached only through the two cases that break out of the switch after a confirmed
            // match; every other path returns inside the switch.
            return com.mbridge.msdk.newreward.player.BaseActivity.class;
        }

        @Override
        public final String getValue() {
            // Sets callIndex2 to (callCount + 49) mod 128; for example, callCount 100 gives 149
            // mod 128 = 21.
            callIndex2 = (callCount + 49) % 128;
            // Reads, through the reflection helper from ProviderHolder.getInstance(), a static
            // String field of MTGConfiguration. Its name is the string decryptString builds from a
            // char of 53192 (the key-repeat shift is 0), a second argument of 0 (-1 minus the -1
            // from searching empty text) and a third of 18 for thread ids below 4194304.
            String keyObfuscationConfigValue = ProviderHolder.getInstance().getReflection().readStaticString(MTGConfiguration.class,
                    decryptString((char) (53192 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), -1 - TextUtils.indexOf("", '0', 0), (android.os.Process.myTid() >> 22) + 18).intern());
            int i = callIndex2 + 119;
            callCount = i % 128;
            if (i % 2 != 0) {
                int trap = 31 / 0;
            }
            return keyObfuscationConfigValue;
        }

        /**
         * Returns the CampaignEx that the MTGRewardVideoActivity reports through getCampaignEx();
         * a null view throws NullPointerException at that call. Before the read, callIndex2
         * becomes (callCount + 117) mod 128, so callCount 11 gives 0.
         */
        private static com.mintegral.msdk.base.entity.CampaignEx getCampaignFromActivity(MTGRewardVideoActivity view) {
            int i = callCount + 117;
            callIndex2 = i % 128;
            int i2 = i % 2;
            com.mintegral.msdk.base.entity.CampaignEx campaignEx = view.getCampaignEx();
            if (i2 == 0) {
                int trap = 55 / 0;
            }
            return campaignEx;
        }

        /**
         * Installs listener on target through setBannerAdListener, and a null target throws
         * NullPointerException there. Before that, callCount becomes (callIndex2 + 101) mod 128,
         * so the starting callIndex2 of 1 gives 102.
         */
        private static void bindBannerListener(MTGBannerView target, com.mintegral.msdk.out.BannerAdListener listener) {
            callCount = (callIndex2 + 101) % 128;
            target.setBannerAdListener(listener);
            int i = callIndex2 + 97;
            callCount = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }
    }
}
