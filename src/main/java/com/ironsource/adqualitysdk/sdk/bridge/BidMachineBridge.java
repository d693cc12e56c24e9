/*
 * Maps text names to BidMachine, IAB MRAID/VAST and protobuf classes, and offers static accessors
 * that read fields of BidMachine ad protobufs and request objects or attach listeners to
 * interstitial, rewarded and banner ads. resolveClass picks a case by the name's hash code and
 * confirms it by exact comparison with a string rebuilt by decodeString. getFunctionMap registers
 * handlers under names rebuilt the same way. Each handler casts entries of its argument list and
 * calls a public static wrapper, which delegates to a private reader that performs the library
 * call. Nearly every method also advances two shared static counters, whose parity selects
 * branches.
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

import com.explorestack.iab.mraid.MraidActivity;
import com.explorestack.iab.mraid.MraidAdView;
import com.explorestack.iab.mraid.MraidDialogActivity;
import com.explorestack.iab.mraid.MraidInterstitial;
import com.explorestack.iab.mraid.MraidInterstitialListener;
import com.explorestack.iab.mraid.MraidView;
import com.explorestack.iab.mraid.MraidViewListener;
import com.explorestack.iab.vast.VastViewListener;
import com.explorestack.iab.vast.activity.VastActivity;
import com.explorestack.iab.vast.activity.VastView;
import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFullScreenListener;
import io.bidmachine.AdListener;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdView;
import io.bidmachine.AdsType;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.CreativeFormat;
import io.bidmachine.FullScreenAd;
import io.bidmachine.ImageData;
import io.bidmachine.MediaAssetType;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.nativead.NativeAd;
import io.bidmachine.nativead.NativeListener;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.nativead.view.NativeMediaView;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;
import io.bidmachine.richmedia.RichMediaListener;
import io.bidmachine.richmedia.RichMediaView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes BidMachine SDK classes and accessors under encoded names.
 */
public final class BidMachineBridge extends DecoderBase {
    // Counters driving the branch checks throughout this class.
    private static int flowCounter = 1;
    /**
     * Starts at 0, while flowCounter starts at 1. Every assignment to either counter takes a
     * non-negative sum modulo 128, so both stay within 0..127. The methods test the parity of such
     * sums (step % 2), not their size.
     */
    private static int flowOffset;
    // Packed character table and key used by decodeString.
    private static char[] encodedChars;
    /**
     * Multiplied by the character index in long arithmetic inside decodeString. After the XORs the
     * result is narrowed to char, so only the low 16 bits of each product reach the output.
     */
    private static long decodeKey;

    static {
        // The table length bounds decodeString: for each call, offset plus length must not exceed
        // 1179, or reading encodedChars throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[1179];
        // The helper receives the target array, a start position of 0 and a count of 1179, so the
        // whole table is filled. Because this runs in the static initializer, the JVM finishes it
        // before any static method of this class, decodeString included, can run.
        com.google.android.gms.internal.measurement.a_2.y("",
                "ISO-8859-1", chars, 0, 1179);
        encodedChars = chars;
        // Assigned once here and never written again, so every decode in the process uses the same
        // key together with the per-call key argument.
        decodeKey = -693081150142690892L;
    }

    /**
     * Hands the argument to DecoderBase unchanged. This class keeps no instance fields of its own;
     * all its helpers are static.
     */
    public BidMachineBridge(String str) {
        super(str);
    }

    /**
     * Returns a version string that the shared resolver reads from BidMachine.class, using a name
     * rebuilt by decodeString. The two branches differ only in how the decodeString arguments are
     * computed; which one runs depends on the parity of flowCounter + 75. If anything in the
     * lookup throws, the method returns null instead of propagating the exception.
     */
    @Override
    public final String getAdapterVersion() {
        // Worked example: on a first call, with flowCounter at its initial 1, step is 76,
        // flowOffset becomes 76 and branch is 0, so the else path runs. flowCounter itself is not
        // changed by this method.
        int step = flowCounter + 75;
        flowOffset = step % 128;
        int branch = step % 2;
        try {
            NameResolver resolver;
            Class<BidMachine> c;
            String s;
            if (branch != 0) {
                // The provider singleton is fetched inside the try block, so a failure to obtain
                // it also ends in a null result.
                resolver = ProviderHolder.instance().getResolver();
                c = BidMachine.class;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
                s = decodeString((char) ((packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1) * 42974),
                        android.os.Process.myTid() >>> 68, 30 >> android.os.Process.getGidForName(""));
            } else {
                resolver = ProviderHolder.instance().getResolver();
                c = BidMachine.class;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                s = decodeString((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42974),
                        android.os.Process.myTid() >> 22, android.os.Process.getGidForName("") + 13);
            }
            // intern() returns the JVM's canonical instance of the decoded text, so equal names
            // share one String object before they reach the resolver.
            return resolver.resolveName(c, s.intern());
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Resolves a bridge name to a class literal. The switch on hashCode narrows the name to one
     * case, and str.equals against the decoded name rejects other strings that only share that
     * hash. Unlisted hashes and failed comparisons return null, and a null str throws
     * NullPointerException at the hashCode call. Several names lead to the same class: for
     * example, two separate cases return VastActivity and two return MraidView.
     */
    @Override
    public final Class resolveClass(String str) {
        // Advances flowOffset without testing it. Several cases below start their own parity step
        // from this value.
        flowOffset = (flowCounter + 3) % 128;
        switch (str.hashCode()) {
            case -2127904484: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Worked example: if flowCounter is 1 on entry, the update at the top of the
                // method sets flowOffset to 4. When this case matches, step is 67 and flowCounter
                // becomes 67. Both parity paths return RichMediaListener, so the result here does
                // not depend on the counters.
                if (str.equals(decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), ExpandableListView.getPackedPositionGroup(0L) + 381, (ViewConfiguration.getTouchSlop() >> 8) + 17).intern())) {
                    int step = flowOffset + 63;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        return RichMediaListener.class;
                    }
                    return RichMediaListener.class;
                }
                // Reached when the hash matched but the text differs, so a colliding string gets
                // null rather than this class.
                return null;
            }
            // Most cases follow this shape: the hash selects the case, the decoded comparison
            // confirms it, and the class literal is returned directly, with no counter update.
            case -2032115546:
                if (str.equals(decodeString((char) (61823 - TextUtils.indexOf("", '0')), ((byte) KeyEvent.getModifierMetaStateMask()) + 190, 14 + TextUtils.getOffsetAfter("", 0)).intern())) {
                    return CreativeFormat.class;
                }
                return null;
            case -1921270373: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 738 + Color.alpha(0), 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    int step = flowOffset + 65;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return VastActivity.class;
                }
                return null;
            }
            case -1798479256: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString((char) (30903 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 750 - TextUtils.getOffsetBefore("", 0), 47 + (android.os.Process.myPid() >> 22)).intern())) {
                    // Both parity paths below return VastActivity. The only effect of the test is
                    // the flowOffset update just above it.
                    int step = flowCounter + 119;
                    flowOffset = step % 128;
                    if (step % 2 != 0) {
                        return VastActivity.class;
                    }
                    return VastActivity.class;
                }
                return null;
            }
            case -1683121555:
                if (str.equals(decodeString((char) (38150 + TextUtils.indexOf("", "", 0, 0)), 177 - (ViewConfiguration.getPressedStateDuration() >> 16), 12 + Drawable.resolveOpacity(0, 0)).intern())) {
                    return BidMachineAd.class;
                }
                return null;
            case -1628534628: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 677 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 9 - (android.os.Process.myTid() >> 22)).intern())) {
                    return MraidView.class;
                }
                return null;
            }
            case -1627944928:
                if (str.equals(decodeString((char) (8155 + (ViewConfiguration.getFadingEdgeLength() >> 16)), 112 - TextUtils.indexOf("", ""), 15 + android.os.Process.getGidForName("")).intern())) {
                    return BannerListener.class;
                }
                return null;
            case -1518365947: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeString((char) (14753 + TextUtils.lastIndexOf("", '0', 0)), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 896, 15 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    return VastViewListener.class;
                }
                return null;
            }
            case -1507727624:
                if (str.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16777216), 281 + (ViewConfiguration.getWindowTouchSlop() >> 8), 37 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    return MediaView.class;
                }
                return null;
            case -1371195010: {
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeString((char) (1926 + (ViewConfiguration.getLongPressTimeout() >> 16)), 246 + (ViewConfiguration.getLongPressTimeout() >> 16), 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    int step = flowOffset + 125;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return FullScreenAd.class;
                }
                return null;
            }
            case -1246480821:
                if (str.equals(decodeString((char) (31323 - TextUtils.lastIndexOf("", '0', 0)), 448 - (android.os.Process.myPid() >> 22), 19 - TextUtils.indexOf("", "", 0)).intern())) {
                    return VideoPlayerActivity.class;
                }
                return null;
            case -1146475727:
                if (str.equals(decodeString((char) (40217 - View.MeasureSpec.getSize(0)), 797 - KeyEvent.getDeadChar(0, 0), 8 + TextUtils.getOffsetBefore("", 0)).intern())) {
                    return VastView.class;
                }
                return null;
            case -1087582685: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 634 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 18 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    return MraidInterstitial.class;
                }
                return null;
            }
            case -1011229113: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 588 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 46 + (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    return MraidDialogActivity.class;
                }
                return null;
            }
            case -838844802:
                if (str.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0), 805 - View.resolveSizeAndState(0, 0, 0), 43 - View.MeasureSpec.getSize(0)).intern())) {
                    int step = flowCounter + 57;
                    flowOffset = step % 128;
                    if (step % 2 != 0) {
                        return null;
                    }
                    return VastView.class;
                }
                return null;
            case -642689680:
                if (str.equals(decodeString((char) (17145 + View.MeasureSpec.makeMeasureSpec(0, 0)), 722 + TextUtils.indexOf("", '0', 0), ExpandableListView.getPackedPositionGroup(0L) + 17).intern())) {
                    return MraidViewListener.class;
                }
                return null;
            case -609786639: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 355 - (ViewConfiguration.getScrollBarSize() >> 8), 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    return RewardedAd.class;
                }
                return null;
            }
            case -589219056: {
                float minVolume = AudioTrack.getMinVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (str.equals(decodeString((char) (53754 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 12 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 13 - Color.blue(0)).intern())) {
                    // Updates flowCounter from flowOffset without a parity test, then returns. The
                    // same one-line update appears in a few other cases.
                    flowCounter = (flowOffset + 23) % 128;
                    return AdContentType.class;
                }
                return null;
            }
            case -572702516: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString((char) (21513 + (android.os.Process.myTid() >> 22)), 70 - TextUtils.indexOf("", '0'), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8).intern())) {
                    flowOffset = (flowCounter + 111) % 128;
                    return AdRequest.class;
                }
                return null;
            }
            case -475472046: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(decodeString((char) (43892 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 41 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 21 + TextUtils.indexOf("", '0', 0)).intern())) {
                    return AdFullScreenListener.class;
                }
                return null;
            }
            case -211807062: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString((char) TextUtils.indexOf("", "", 0, 0), 167 - (ViewConfiguration.getWindowTouchSlop() >> 8), 9 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    return BidMachine.class;
                }
                return null;
            }
            case -150492023: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) (40515 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 272 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 10 + TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    return MediaView.class;
                }
                return null;
            }
            case 2115:
                if (str.equals(decodeString((char) (29751 + (android.os.Process.myPid() >> 22)), 515 + TextUtils.indexOf("", '0', 0), 2 - Color.red(0)).intern())) {
                    return Ad.class;
                }
                return null;
            case 1282165: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString((char) (6184 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), 685 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 36 - Color.argb(0, 0, 0, 0)).intern())) {
                    return MraidView.class;
                }
                return null;
            }
            case 3368703:
                if (str.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 25 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 9 + (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    // Returns the nested protobuf type Ad.Display, which is the argument type for
                    // displayAdmOf and bannerOf.
                    return Ad.Display.class;
                }
                return null;
            case 141091039:
                if (str.equals(decodeString((char) (1 + ExpandableListView.getPackedPositionChild(0L)), 529 - View.resolveSizeAndState(0, 0, 0), 40 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    return MraidActivity.class;
                }
                return null;
            case 320151695: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString((char) TextUtils.indexOf("", "", 0), 211 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 14 + View.getDefaultSize(0, 0)).intern())) {
                    return InterstitialAd.class;
                }
                return null;
            }
            case 503762424: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString((char) (7365 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)), 35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 7 + Color.blue(0)).intern())) {
                    // Returns the nested Ad.Video type, which is the argument type for videoAdmOf.
                    return Ad.Video.class;
                }
                return null;
            }
            case 529939434: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString((char) TextUtils.indexOf("", ""), 99 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    return AdsType.class;
                }
                return null;
            }
            case 625873720:
                if (str.equals(decodeString((char) TextUtils.getOffsetAfter("", 0), 859 - Color.alpha(0), 39 + MotionEvent.axisFromString("")).intern())) {
                    flowOffset = (flowCounter + 97) % 128;
                    return MraidAdView.class;
                }
                return null;
            case 713768498: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), 339 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 15 + (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    return NativeMediaView.class;
                }
                return null;
            }
            case 737636858: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString((char) (11531 + TextUtils.indexOf("", '0')), 466 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 47 + TextUtils.indexOf("", "", 0, 0)).intern())) {
                    return VideoPlayerActivity.class;
                }
                return null;
            }
            case 742497451:
                if (str.equals(decodeString((char) KeyEvent.getDeadChar(0, 0), 412 + ImageFormat.getBitsPerPixel(0), 37 + Drawable.resolveOpacity(0, 0)).intern())) {
                    return RichMediaView.class;
                }
                return null;
            case 745946635:
                if (str.equals(decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 326 + ExpandableListView.getPackedPositionType(0L), 13 - android.os.Process.getGidForName("")).intern())) {
                    return NativeListener.class;
                }
                return null;
            case 961844241:
                if (str.equals(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 126 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 10 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    // Leaves the switch instead of returning. Control reaches the final statement
                    // of the method, which returns BannerView.
                    break;
                }
                return null;
            case 1125320581:
                if (str.equals(decodeString((char) (24944 - TextUtils.lastIndexOf("", '0')), 204 + TextUtils.indexOf("", '0', 0), 9 - KeyEvent.normalizeMetaState(0)).intern())) {
                    return ImageData.class;
                }
                return null;
            case 1165508119:
                if (str.equals(decodeString((char) TextUtils.getCapsMode("", 0, 0), 61 + (ViewConfiguration.getEdgeSlop() >> 16), 10 - Color.alpha(0)).intern())) {
                    flowOffset = (flowCounter + 79) % 128;
                    return AdListener.class;
                }
                return null;
            case 1212533506: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 365 + Color.alpha(0), 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    return RewardedListener.class;
                }
                return null;
            }
            case 1297340448: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString((char) (41744 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 226 - KeyEvent.getDeadChar(0, 0), 20 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)).intern())) {
                    return InterstitialListener.class;
                }
                return null;
            }
            case 1387614166:
                if (str.equals(decodeString((char) (19631 - (ViewConfiguration.getScrollBarSize() >> 8)), 80 + Color.green(0), 19 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    return AdRequestParameters.class;
                }
                return null;
            case 1395486086: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 517 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 14 + MotionEvent.axisFromString("")).intern())) {
                    return MraidActivity.class;
                }
                return null;
            }
            case 1444286894:
                if (str.equals(decodeString((char) (38781 + ((android.os.Process.getThreadPriority(0) + 20) >> 6)), 569 + ((android.os.Process.getThreadPriority(0) + 20) >> 6), 19 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    return MraidDialogActivity.class;
                }
                return null;
            case 1461955341:
                if (str.equals(decodeString((char) (34661 + (android.os.Process.myTid() >> 22)), 398 + (ViewConfiguration.getPressedStateDuration() >> 16), 13 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    return RichMediaView.class;
                }
                return null;
            case 1494941328:
                if (str.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 914 + TextUtils.lastIndexOf("", '0', 0), 16 + View.MeasureSpec.getMode(0)).intern())) {
                    return RequestExtension.class;
                }
                return null;
            case 1917129446: {
                float length = PointF.length(0.0F, 0.0F);
                if (str.equals(decodeString((char) (58818 - View.getDefaultSize(0, 0)), 258 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 14 + (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    return MediaAssetType.class;
                }
                return null;
            }
            case 1955913096: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), 106 + TextUtils.indexOf("", "", 0, 0), 6 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    return AdView.class;
                }
                return null;
            }
            case 2034998687: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString((char) Color.blue(0), 848 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 11 + TextUtils.getCapsMode("", 0, 0)).intern())) {
                    return MraidAdView.class;
                }
                return null;
            }
            case 2110329530:
                if (str.equals(decodeString((char) (1 + TextUtils.indexOf("", '0', 0, 0)), 318 + TextUtils.getOffsetAfter("", 0), 8 + Color.argb(0, 0, 0, 0)).intern())) {
                    return NativeAd.class;
                }
                return null;
            case 2112955383:
                if (str.equals(decodeString((char) Color.blue(0), 651 - (android.os.Process.myPid() >> 22), 25 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    return MraidInterstitialListener.class;
                }
                return null;
            case 2136410007: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString((char) (56914 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 136 + Color.argb(0, 0, 0, 0), 32 + ImageFormat.getBitsPerPixel(0)).intern())) {
                    // The second case that breaks out of the switch. It also ends at the shared
                    // BannerView return.
                    break;
                }
                return null;
            }
            // Any hash not listed returns null without calling decodeString.
            default:
                return null;
        }
        // Reached only through the two break statements. Every other case returns from inside the
        // switch.
        return BannerView.class;
    }

    /**
     * Builds a name-to-handler table. Each call creates and fills a new HashMap, so a caller may
     * keep or change its copy without affecting later calls. Keys are decoded and interned as they
     * are registered. Each handler reads its arguments by position and casts them to the expected
     * BidMachine or protobuf type. A wrong type throws ClassCastException, and a list that is too
     * short throws IndexOutOfBoundsException. No handler uses the ScriptCallback argument.
     */
    @Override
    public final Map<String, FunctionHandler> getFunctionMap() {
        HashMap<String, FunctionHandler> hashMap = new HashMap<>();
        BidMachineBridge bridge = this;
        // Argument 0 must be an Ad.Display. The handler returns that display's markup string
        // through displayAdmOf.
        hashMap.put(decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), 929 - (ViewConfiguration.getScrollBarSize() >> 8), 13 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.displayAdmOf((Ad.Display) list.get(0));
            }
        });
        // Same shape as the previous entry, but for the markup of an Ad.Video, read through
        // videoAdmOf.
        hashMap.put(decodeString((char) (19330 + TextUtils.indexOf("", "", 0)), 942 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 11 + (KeyEvent.getMaxKeyCode() >> 16)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.videoAdmOf((Ad.Video) list.get(0));
            }
        });
        long uptimeMillis = SystemClock.uptimeMillis();
        // Takes an Ad at position 0 and an Integer at position 1. The Integer is unboxed, so a
        // null there throws NullPointerException. Its value is passed to bundleOf as the position
        // in the repeated bundle field.
        hashMap.put(decodeString((char) (12871 - Drawable.resolveOpacity(0, 0)), 952 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 10 + TextUtils.indexOf("", '0')).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.bundleOf((Ad) list.get(0), ((Integer) list.get(1)).intValue());
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float length = PointF.length(0.0F, 0.0F);
        // Returns the Ad's Display sub-message. The result has the type that the display-markup
        // and banner handlers take as their first argument.
        hashMap.put(decodeString((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 962 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 10 + Gravity.getAbsoluteGravity(0, 0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.displayOf((Ad) list.get(0));
            }
        });
        // Maps an Ad.Display to its Banner sub-message. That result is the input type of the
        // banner extension-list handler registered next.
        hashMap.put(decodeString((char) (25542 - Drawable.resolveOpacity(0, 0)), 972 + TextUtils.getOffsetBefore("", 0), 16 - TextUtils.getOffsetBefore("", 0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.bannerOf((Ad.Display) list.get(0));
            }
        });
        // Returns the banner's list of protobuf Any extension messages. Each element can be passed
        // to the unpackValue handler.
        hashMap.put(decodeString((char) View.combineMeasuredStates(0, 0), 988 - Gravity.getAbsoluteGravity(0, 0), 21 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.bannerExtProtoListOf((Ad.Display.Banner) list.get(0));
            }
        });
        // Returns the Ad's Video sub-message, which is the input type of the video markup handler.
        hashMap.put(decodeString((char) View.MeasureSpec.getMode(0), 1009 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 56 - AndroidCharacter.getMirror('0')).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.findVideo((Ad) list.get(0));
            }
        });
        // A second indexed accessor: argument 1 selects an entry of the Ad's adomain repeated
        // field through adomainOf. Its unboxing rules match those of the bundle handler.
        hashMap.put(decodeString((char) (53987 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 1017 - (ViewConfiguration.getJumpTapTimeout() >> 16), 10 - View.MeasureSpec.getMode(0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.adomainOf((Ad) list.get(0), ((Integer) list.get(1)).intValue());
            }
        });
        hashMap.put(decodeString((char) View.resolveSize(0, 0), 1027 - View.MeasureSpec.getMode(0), 14 + TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.adIdOf((Ad) list.get(0));
            }
        });
        // Reads the placement id from an AdRequestParameters object at position 0.
        hashMap.put(decodeString((char) (50421 + AndroidCharacter.getMirror('0')), 1040 + TextUtils.getCapsMode("", 0, 0), 14 + TextUtils.getOffsetAfter("", 0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.placementIdOf((AdRequestParameters) list.get(0));
            }
        });
        // Reads the name of the request's AdsType. The chain goes through getAdsType() first, as
        // readAdsTypeName shows.
        hashMap.put(decodeString((char) (58438 - View.combineMeasuredStates(0, 0)), 1054 + Color.blue(0), 9 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.adsTypeNameOf((AdRequestParameters) list.get(0));
            }
        });
        // Reads the seller id from a RequestExtension protobuf at position 0.
        hashMap.put(decodeString((char) (51792 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 1063 + Color.blue(0), 12 + ImageFormat.getBitsPerPixel(0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.sellerIdOf((RequestExtension) list.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        // Listener binders attach the listener at position 1 to the ad or view at position 0, then
        // return null. The rewarded and banner entries below follow the same pattern.
        hashMap.put(decodeString((char) (9582 - Color.red(0)), 1074 + (ViewConfiguration.getWindowTouchSlop() >> 8), 23 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                BidMachineBridge.bindInterstitialListener((InterstitialAd) list.get(0), (InterstitialListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString((char) Color.green(0), 1097 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 18 - ImageFormat.getBitsPerPixel(0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                BidMachineBridge.bindRewardedListener((RewardedAd) list.get(0), (RewardedListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString((char) (47280 + Color.green(0)), 1116 - Color.blue(0), 17 - View.MeasureSpec.getSize(0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                BidMachineBridge.bindBannerListener((BannerView) list.get(0), (BannerListener) list.get(1));
                return null;
            }
        });
        // Returns the top-level Ad extension list, the counterpart of the banner-level extension
        // handler above.
        hashMap.put(decodeString((char) (1 + TextUtils.indexOf("", '0', 0)), 1133 + TextUtils.getCapsMode("", 0, 0), 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.extProtoListOf((Ad) list.get(0));
            }
        });
        // Turns a protobuf Any into its raw payload bytes. Feed the result to the next entry to
        // read those bytes as text.
        hashMap.put(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 1148 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 13 + View.getDefaultSize(0, 0)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.unpackValue((Any) list.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        // Decodes a ByteString argument as UTF-8 text.
        hashMap.put(decodeString((char) (46743 - TextUtils.indexOf("", "")), 1161 - (ViewConfiguration.getEdgeSlop() >> 16), 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), new FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, ScriptCallback scriptCallback) {
                return BidMachineBridge.byteStringToString((ByteString) list.get(0));
            }
        });
        // Worked example: with flowOffset at 4 on entry, step is 9, flowCounter becomes 9 and the
        // filled map is returned.
        int step = flowOffset + 5;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    /**
     * Returns the placement id of the request parameters through readPlacementId. The public
     * wrappers below share one shape: they advance a counter, delegate to a private reader and
     * sometimes advance again. The parity here is computed before the read and tested after it, so
     * the read runs whichever way the test goes.
     */
    public static String placementIdOf(AdRequestParameters adRequestParameters) {
        int step = flowOffset + 81;
        flowCounter = step % 128;
        int branch = step % 2;
        String s = readPlacementId(adRequestParameters);
        if (branch == 0) {
            int trap = 63 / 0;
        }
        return s;
    }

    /**
     * Returns the Ad's extension list. Worked example showing the shared counters: with flowOffset
     * 0, step is 53 and flowCounter becomes 53. readExtProtoList then sets flowOffset to 56 and
     * flowCounter to 15. next is 56 + 39 = 95, so flowCounter becomes 95 and the list is returned.
     */
    public static List extProtoListOf(Ad ad) {
        int step = flowOffset + 53;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            readExtProtoList(ad);
            throw null;
        }
        List<Any> list = readExtProtoList(ad);
        int next = flowOffset + 39;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns the Ad's id string through readAdId. A null ad throws NullPointerException inside
     * the reader.
     */
    public static String adIdOf(Ad ad) {
        int step = flowOffset + 85;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            readAdId(ad);
            throw null;
        }
        String s = readAdId(ad);
        flowOffset = (flowCounter + 67) % 128;
        return s;
    }

    /**
     * Returns the AdsType name for the request. Unlike most wrappers, this one takes its step from
     * flowCounter and writes flowOffset.
     */
    public static String adsTypeNameOf(AdRequestParameters adRequestParameters) {
        int step = flowCounter + 55;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            readAdsTypeName(adRequestParameters);
            throw null;
        }
        return readAdsTypeName(adRequestParameters);
    }

    /**
     * Returns the seller id stored in the RequestExtension through readSellerId.
     */
    public static String sellerIdOf(RequestExtension requestExtension) {
        int step = flowCounter + 61;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            readSellerId(requestExtension);
            throw null;
        }
        return readSellerId(requestExtension);
    }

    /**
     * Attaches the listener to the interstitial through setInterstitialListener. Worked example:
     * with flowCounter 1, flowOffset becomes 66. The setter sets flowOffset to 12 and flowCounter
     * to 55. The last line then sets flowCounter to 17.
     */
    public static void bindInterstitialListener(InterstitialAd interstitialAd, InterstitialListener interstitialListener) {
        flowOffset = (flowCounter + 65) % 128;
        setInterstitialListener(interstitialAd, interstitialListener);
        flowCounter = (flowOffset + 5) % 128;
    }

    /**
     * Passes the view and listener straight to setBannerListener. There is no null check here, so
     * a null view throws NullPointerException in the setter.
     */
    public static void bindBannerListener(BannerView bannerView, BannerListener bannerListener) {
        flowOffset = (flowCounter + 65) % 128;
        setBannerListener(bannerView, bannerListener);
        flowCounter = (flowOffset + 53) % 128;
    }

    /**
     * Attaches the rewarded listener through setRewardedListener. The parity is taken before the
     * call and tested after it, so the listener is set in both cases.
     */
    public static void bindRewardedListener(RewardedAd rewardedAd, RewardedListener rewardedListener) {
        int step = flowOffset + 99;
        flowCounter = step % 128;
        int branch = step % 2;
        setRewardedListener(rewardedAd, rewardedListener);
        if (branch == 0) {
            throw null;
        }
    }

    /**
     * Returns the bundle entry at position i of the Ad's repeated bundle field. For generated
     * protobuf messages, an index outside the field's size throws IndexOutOfBoundsException from
     * the getter.
     */
    public static String bundleOf(Ad ad, int i) {
        int step = flowCounter + 13;
        flowOffset = step % 128;
        int branch = step % 2;
        String s = readBundle(ad, i);
        if (branch != 0) {
            int trap = 87 / 0;
        }
        int next = flowOffset + 37;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
        return s;
    }

    /**
     * Returns the adomain entry at position i. Index rules match those of bundleOf.
     */
    public static String adomainOf(Ad ad, int i) {
        int step = flowOffset + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            readAdomain(ad, i);
            throw null;
        }
        String s = readAdomain(ad, i);
        flowCounter = (flowOffset + 3) % 128;
        return s;
    }

    /**
     * Returns the Ad's Display message. Both updates here write flowOffset from flowCounter, and
     * the reader changes flowCounter between them. For example, with flowCounter 1, flowOffset
     * becomes 16. readDisplay makes flowCounter 119 and flowOffset 42. The last update then sets
     * flowOffset to 80.
     */
    public static Ad.Display displayOf(Ad ad) {
        flowOffset = (flowCounter + 15) % 128;
        Ad.Display display = readDisplay(ad);
        flowOffset = (flowCounter + 89) % 128;
        return display;
    }

    /**
     * Returns the Banner sub-message of a Display through readBanner.
     */
    public static Ad.Display.Banner bannerOf(Ad.Display display) {
        flowCounter = (flowOffset + 17) % 128;
        Ad.Display.Banner banner = readBanner(display);
        int step = flowOffset + 123;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return banner;
    }

    /**
     * Returns the markup string of a Display through readDisplayAdm.
     */
    public static String displayAdmOf(Ad.Display display) {
        int step = flowCounter + 69;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            readDisplayAdm(display);
            throw null;
        }
        String s = readDisplayAdm(display);
        int next = flowCounter + 43;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Returns the banner's extension list. This wrapper has no parity test; it only writes
     * flowOffset before and after the read.
     */
    public static List bannerExtProtoListOf(Ad.Display.Banner banner) {
        flowOffset = (flowCounter + 71) % 128;
        List<Any> list = readBannerExtProtoList(banner);
        flowOffset = (flowCounter + 99) % 128;
        return list;
    }

    /**
     * Returns the raw payload of an Any through getAnyValue. The Any's type URL is not consulted,
     * so callers must know which message the bytes hold.
     */
    public static ByteString unpackValue(Any any) {
        int step = flowOffset + 15;
        flowCounter = step % 128;
        int branch = step % 2;
        ByteString value = getAnyValue(any);
        if (branch == 0) {
            int trap = 32 / 0;
        }
        return value;
    }

    /**
     * Converts the bytes to text through utf8Of, then advances flowOffset from the updated
     * flowCounter.
     */
    public static String byteStringToString(ByteString byteString) {
        flowCounter = (flowOffset + 117) % 128;
        String s = utf8Of(byteString);
        int step = flowCounter + 25;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Returns the Ad's Video message through fetchVideo.
     */
    public static Ad.Video findVideo(Ad ad) {
        int step = flowCounter + 111;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            fetchVideo(ad);
            throw null;
        }
        return fetchVideo(ad);
    }

    /**
     * Returns the markup string of a Video through readAdm. The final update reads flowCounter as
     * readAdm left it.
     */
    public static String videoAdmOf(Ad.Video video) {
        int step = flowCounter + 1;
        flowOffset = step % 128;
        int branch = step % 2;
        String s = readAdm(video);
        if (branch != 0) {
            int trap = 0 / 0;
        }
        flowOffset = (flowCounter + 7) % 128;
        return s;
    }

    /**
     * Each private reader below makes exactly one library call and surrounds it with counter
     * updates. These readers are the only places in this class that touch the BidMachine objects
     * directly.
     */
    private static String readPlacementId(AdRequestParameters adRequestParameters) {
        flowCounter = (flowOffset + 31) % 128;
        String placementId = adRequestParameters.getPlacementId();
        flowOffset = (flowCounter + 89) % 128;
        return placementId;
    }

    private static List<Any> readExtProtoList(Ad ad) {
        int step = flowCounter + 3;
        flowOffset = step % 128;
        int branch = step % 2;
        // Generated protobuf getters for repeated fields return lists that callers cannot modify,
        // so handlers should copy the list before changing it.
        List<Any> extProtoList = ad.getExtProtoList();
        if (branch != 0) {
            int trap = 97 / 0;
        }
        flowCounter = (flowOffset + 87) % 128;
        return extProtoList;
    }

    private static String readAdId(Ad ad) {
        flowOffset = (flowCounter + 31) % 128;
        String id = ad.getId();
        int step = flowCounter + 55;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return id;
    }

    private static String readAdsTypeName(AdRequestParameters adRequestParameters) {
        flowOffset = (flowCounter + 99) % 128;
        // Chained call: if getAdsType() returns null, getName() throws NullPointerException here.
        String name = adRequestParameters.getAdsType().getName();
        flowOffset = (flowCounter + 69) % 128;
        return name;
    }

    private static String readSellerId(RequestExtension requestExtension) {
        flowOffset = (flowCounter + 83) % 128;
        String sellerId = requestExtension.getSellerId();
        flowCounter = (flowOffset + 51) % 128;
        return sellerId;
    }

    private static void setInterstitialListener(InterstitialAd interstitialAd, InterstitialListener interstitialListener) {
        flowOffset = (flowCounter + 11) % 128;
        // The listener is stored on the ad object by BidMachine. This class keeps no reference to
        // it.
        interstitialAd.setListener(interstitialListener);
        int step = flowOffset + 43;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 34 / 0;
        }
    }

    private static void setBannerListener(BannerView bannerView, BannerListener bannerListener) {
        int step = flowCounter + 39;
        flowOffset = step % 128;
        int branch = step % 2;
        // Sets the banner view's listener. The parity of flowCounter + 39 is captured before this
        // call.
        bannerView.setListener(bannerListener);
        if (branch != 0) {
            throw null;
        }
        int next = flowCounter + 41;
        flowOffset = next % 128;
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
    }

    private static void setRewardedListener(RewardedAd rewardedAd, RewardedListener rewardedListener) {
        int step = flowCounter + 73;
        flowOffset = step % 128;
        int branch = step % 2;
        // Sets the rewarded ad's listener. The counter update that follows reads the flowOffset
        // value computed before the call.
        rewardedAd.setListener(rewardedListener);
        if (branch != 0) {
            throw null;
        }
        flowCounter = (flowOffset + 7) % 128;
    }

    private static String readBundle(Ad ad, int i) {
        flowCounter = (flowOffset + 51) % 128;
        // Indexed read from the repeated bundle field. The index is used as given, with no range
        // check in this class.
        String bundle = ad.getBundle(i);
        flowCounter = (flowOffset + 71) % 128;
        return bundle;
    }

    private static String readAdomain(Ad ad, int i) {
        flowCounter = (flowOffset + 9) % 128;
        // Indexed read from the repeated adomain field. The index rules are the same as for
        // readBundle.
        String adomain = ad.getAdomain(i);
        flowCounter = (flowOffset + 13) % 128;
        return adomain;
    }

    private static Ad.Display readDisplay(Ad ad) {
        flowCounter = (flowOffset + 103) % 128;
        // For generated protobuf messages, an unset sub-message field returns the type's default
        // instance rather than null.
        Ad.Display display = ad.getDisplay();
        flowOffset = (flowCounter + 51) % 128;
        return display;
    }

    private static Ad.Display.Banner readBanner(Ad.Display display) {
        flowCounter = (flowOffset + 21) % 128;
        Ad.Display.Banner banner = display.getBanner();
        int step = flowOffset + 11;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return banner;
    }

    private static String readDisplayAdm(Ad.Display display) {
        flowOffset = (flowCounter + 65) % 128;
        // Reads the markup field of the Display message.
        String adm = display.getAdm();
        int step = flowOffset + 69;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return adm;
    }

    private static List<Any> readBannerExtProtoList(Ad.Display.Banner banner) {
        int step = flowOffset + 47;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            banner.getExtProtoList();
            throw null;
        }
        // Reads the banner-level extension list. The value the getter returns is passed back
        // unchanged.
        return banner.getExtProtoList();
    }

    private static ByteString getAnyValue(Any any) {
        int step = flowCounter + 53;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            any.getValue();
            throw null;
        }
        // getValue returns the packed bytes of the Any as a ByteString, without unpacking them
        // into a message.
        return any.getValue();
    }

    private static String utf8Of(ByteString byteString) {
        int step = flowCounter + 107;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            byteString.toStringUtf8();
            throw null;
        }
        // ByteString.toStringUtf8 decodes the bytes as UTF-8 and replaces malformed sequences with
        // the replacement character instead of throwing.
        return byteString.toStringUtf8();
    }

    private static Ad.Video fetchVideo(Ad ad) {
        flowCounter = (flowOffset + 99) % 128;
        // Reads the Video sub-message. The unset-field rule noted for readDisplay applies here as
        // well.
        Ad.Video video = ad.getVideo();
        int step = flowCounter + 39;
        flowOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return video;
    }

    private static String readAdm(Ad.Video video) {
        flowCounter = (flowOffset + 71) % 128;
        // Reads the markup field of the Video message.
        String adm = video.getAdm();
        flowCounter = (flowOffset + 1) % 128;
        return adm;
    }

    // Decodes a string of the given length from the packed character table, starting at offset.
    private static String decodeString(char key, int offset, int length) {
        // The loop position lives in the shared DecodeState.cursor field, so the whole decode runs
        // under this lock. Without it, two threads could reset or advance each other's position.
        synchronized (DecodeState.lock) {
            // The output array is sized to length. A length of zero skips the loop body and
            // returns a zero-length String without reading the table.
            char[] chars = new char[length];
            // The cursor is reset at the start of every call, because the previous call left it at
            // that call's length.
            DecodeState.cursor = 0;
            while (true) {
                int index = DecodeState.cursor;
                if (index >= length) {
                    return new String(chars);
                }
                // Each output character is the table entry at offset + index, XORed with index *
                // decodeKey and with key, then narrowed to char. For index 0 the product is 0, so
                // the first character is just the table entry XORed with key.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                // Writing the incremented index back to the shared cursor is what moves the loop
                // forward, because the next pass reads the index from there.
                DecodeState.cursor = index;
            }
        }
    }
}
