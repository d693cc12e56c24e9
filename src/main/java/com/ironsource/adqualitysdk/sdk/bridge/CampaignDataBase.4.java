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

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.config.activity.BaseActivity;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.MIMManager;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

public abstract class CampaignDataBase extends DecoderBase {
  private static int callIndex = 1;
  private static char keyChar = '\u0001';
  private static char[] separator = {'_'};

  public static final class CampaignDataReader extends CampaignDataBase {
    private static int callIndex = 1;
    private static int callCounter;

    // Maps an encoded class name to the MBridge SDK class it refers to; null when unknown.
    @Override
    public final Class findClass(String str) {
      switch (str.hashCode()) {
        case -2107186802:
          {
            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int offset = 452 - ImageFormat.getBitsPerPixel(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (str.equals(decryptString(key, offset,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16).intern())) {
              return NativeListener.NativeAdListener.class;
            }
            break;
          }
        case -1980005015:
          {
            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (str.equals(decryptString(key, 548 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14).intern())) {
              return WebViewFragment.class;
            }
            break;
          }
        case -1945308362:
          if (str.equals(decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
              (ViewConfiguration.getLongPressTimeout() >> 16) + 993, Color.red(0) + 54).intern())) {
            return MBridgeNativeEndCardView.class;
          }
          break;
        case -1940754118:
          if (str.equals(decryptString((char) ExpandableListView.getPackedPositionGroup(0L), 73 - Color.green(0),
              18 - KeyEvent.keyCodeFromString("")).intern())) {
            return AbstractJSActivity.class;
          }
          break;
        case -1874906197:
          if (str.equals(decryptString((char) ((android.os.Process.myPid() >> 22) + 60496),
              MotionEvent.axisFromString("") + 892, 24 - KeyEvent.normalizeMetaState(0)).intern())) {
            return MBridgeVastEndCardView.class;
          }
          break;
        case -1850171958:
          if (str.equals(decryptString((char) (ExpandableListView.getPackedPositionType(0L) + 62341),
              287 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0) + 17).intern())) {
            return MBBannerWebView.class;
          }
          break;
        case -1766796574:
          {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 431;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (str.equals(decryptString(key, offset,
                22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
              return NativeListener.NativeTrackingListener.class;
            }
            break;
          }
        case -1728440643:
          {
            char key = (char) (64079 - TextUtils.indexOf("", "", 0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            if (str.equals(decryptString(key, 846 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                TextUtils.indexOf("", '0', 0) + 47).intern())) {
              return MBridgeVideoView.class;
            }
            break;
          }
        case -1702626105:
          {
            char key = (char) View.MeasureSpec.getMode(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            if (str.equals(decryptString(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 826,
                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
              int step = callIndex + 15;
              callCounter = step % 128;
              if (step % 2 == 0) {
                return MBridgeVideoView.class;
              }
            }
            break;
          }
        case -1679044855:
          {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char key = (char) (1
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int offset = Color.green(0) + 1549;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (str.equals(decryptString(key, offset,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21).intern())) {
              return OnMBMediaViewListener.class;
            }
            break;
          }
        case -1656370481:
          if (str.equals(decryptString((char) TextUtils.indexOf("", "", 0, 0), 756 - (KeyEvent.getMaxKeyCode() >> 16),
              15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
            return WindVaneWebView.class;
          }
          break;
        case -1358506046:
          if (str.equals(decryptString((char) (48427 - (ViewConfiguration.getTapTimeout() >> 16)),
              (KeyEvent.getMaxKeyCode() >> 16) + 254,
              33 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
            return MBBannerView.class;
          }
          break;
        case -1355055839:
          if (str.equals(decryptString((char) (7009 - View.getDefaultSize(0, 0)),
              (ViewConfiguration.getScrollBarSize() >> 8) + 915,
              52 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
            return MBridgeVastEndCardView.class;
          }
          break;
        case -1346045035:
          if (str.equals(decryptString((char) ((android.os.Process.myTid() >> 22) + 10147),
              android.os.Process.getGidForName("") + 709,
              48 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
            return BaseWebView.class;
          }
          break;
        case -1119480813:
          {
            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (str.equals(decryptString(key, 1610 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                22 - View.resolveSizeAndState(0, 0, 0)).intern())) {
              return DomainMBCommonActivity.class;
            }
            break;
          }
        case -1091491584:
          {
            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (str.equals(decryptString(key, 303 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                46 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
              callIndex = (callCounter + 79) % 128;
              return MBBannerWebView.class;
            }
            break;
          }
        case -1058625022:
          {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (str.equals(decryptString((char) (39156
                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                1586 - View.MeasureSpec.getMode(0), 24 - KeyEvent.normalizeMetaState(0)).intern())) {
              return AbstractJSActivity.class;
            }
            break;
          }
        case -920590771:
          {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char key = (char) (62347
                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int offset = TextUtils.indexOf("", '0') + 1261;
            float maxVolume = AudioTrack.getMaxVolume();
            if (str.equals(decryptString(key, offset, 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
              return MBridgeContainerView.class;
            }
            break;
          }
        case -894298414:
          if (str.equals(decryptString((char) (52030 - TextUtils.indexOf("", "", 0)),
              1404 - (ViewConfiguration.getTapTimeout() >> 16), 24 - (android.os.Process.myPid() >> 22))
              .intern())) {
            return MBridgeLandingPageView.class;
          }
          break;
        case -667901878:
          if (str.equals(decryptString((char) Color.argb(0, 0, 0, 0), 1332 - View.resolveSizeAndState(0, 0, 0),
              (ViewConfiguration.getScrollBarSize() >> 8) + 22).intern())) {
            return MBridgeH5EndCardView.class;
          }
          break;
        case -610610019:
          if (str.equals(decryptString((char) View.resolveSizeAndState(0, 0, 0),
              1690 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Drawable.resolveOpacity(0, 0) + 10)
              .intern())) {
            return RewardInfo.class;
          }
          break;
        case -495785498:
          if (str.equals(decryptString((char) (8935 - TextUtils.getCapsMode("", 0, 0)), Color.blue(0) + 52,
              21 - View.resolveSize(0, 0)).intern())) {
            callIndex = (callCounter + 113) % 128;
            return MBRewardVideoActivity.class;
          }
          break;
        case -453012127:
          {
            char key = (char) (8317 - TextUtils.getOffsetBefore("", 0));
            long uptimeMillis = SystemClock.uptimeMillis();
            if (str.equals(decryptString(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17,
                63 - AndroidCharacter.getMirror('0')).intern())) {
              return MBConfiguration.class;
            }
            break;
          }
        case -374448056:
          {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (str.equals(decryptString((char) (5464
                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1428,
                52 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
              return MBridgeLandingPageView.class;
            }
            break;
          }
        case -323393690:
          if (str.equals(decryptString((char) (TextUtils.getOffsetAfter("", 0) + 15173),
              242 - (android.os.Process.myTid() >> 22),
              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12).intern())) {
            return MBBannerView.class;
          }
          break;
        case -239039370:
          if (str.equals(decryptString((char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0, 0) + 1633,
              48 - TextUtils.getOffsetBefore("", 0)).intern())) {
            return DomainMBCommonActivity.class;
          }
          break;
        case -156796625:
          if (str.equals(decryptString((char) (43501 - (ViewConfiguration.getEdgeSlop() >> 16)),
              1118 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 17 - TextUtils.getOffsetBefore("", 0))
              .intern())) {
            return MBridgeBaseView.class;
          }
          break;
        case -126256187:
          {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int offset = TextUtils.getCapsMode("", 0, 0) + 668;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (str.equals(decryptString(key, offset,
                17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
              return IDownloadListener.class;
            }
            break;
          }
        case -121577375:
          if (str.equals(decryptString((char) ((android.os.Process.myTid() >> 22) + 64546),
              624 - View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionType(0L) + 12).intern())) {
            return MBridgeSDK.class;
          }
          break;
        case -75274960:
          {
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int offset = Color.alpha(0) + 117;
            float maxVolume = AudioTrack.getMaxVolume();
            if (str.equals(decryptString(key, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7).intern())) {
              return Campaign.class;
            }
            break;
          }
        case -33766813:
          {
            char key = (char) Gravity.getAbsoluteGravity(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            if (str.equals(decryptString(key, 156 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (ViewConfiguration.getEdgeSlop() >> 16) + 25).intern())) {
              return InterstitialVideoListener.class;
            }
            break;
          }
        case 114573451:
          if (str.equals(decryptString((char) (48 - AndroidCharacter.getMirror('0')),
              (ViewConfiguration.getScrollBarSize() >> 8) + 578, 11 - KeyEvent.keyCodeFromString(""))
              .intern())) {
            return MBImageView.class;
          }
          break;
        case 154057692:
          {
            float minVolume = AudioTrack.getMinVolume();
            if (str.equals(decryptString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56698),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 636,
                (KeyEvent.getMaxKeyCode() >> 16) + 17).intern())) {
              return MBridgeConstans.class;
            }
            break;
          }
        case 174921027:
          {
            char key = (char) (28088 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (str.equals(decryptString(key,
                1283 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                50 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
              return MBridgeContainerView.class;
            }
            break;
          }
        case 329817920:
          {
            float length = PointF.length(0.0F, 0.0F);
            if (str.equals(decryptString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0') + 182, 19 - (android.os.Process.myTid() >> 22)).intern())) {
              return RewardVideoListener.class;
            }
            break;
          }
        case 336960212:
          if (str.equals(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.getSize(0) + 469,
              TextUtils.lastIndexOf("", '0') + 13).intern())) {
            callIndex = (callCounter + 85) % 128;
            return CampaignUnit.class;
          }
          break;
        case 373899945:
          if (str.equals(decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
              349 - View.getDefaultSize(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 21).intern())) {
            return MBInterstitialHandler.class;
          }
          break;
        case 427609920:
          {
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int offset = 1354 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            if (str.equals(decryptString(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50)
                .intern())) {
              int step = callCounter + 1;
              callIndex = step % 128;
              if (step % 2 != 0) {
                return MBridgeH5EndCardView.class;
              }
            }
            break;
          }
        case 604727084:
          if (str.equals(decryptString((char) (63705 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
              684 - android.os.Process.getGidForName(""), 12 - TextUtils.getCapsMode("", 0, 0)).intern())) {
            return interstitial.class;
          }
          break;
        case 675209731:
          {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (str.equals(decryptString((char) (6257
                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                KeyEvent.normalizeMetaState(0) + 125, MotionEvent.axisFromString("") + 11).intern())) {
              return CampaignEx.class;
            }
            break;
          }
        case 713779451:
          if (str.equals(decryptString((char) (62761 - TextUtils.lastIndexOf("", '0')),
              View.MeasureSpec.makeMeasureSpec(0, 0) + 1180,
              (ViewConfiguration.getJumpTapTimeout() >> 16) + 26).intern())) {
            int step = callCounter + 123;
            callIndex = step % 128;
            if (step % 2 != 0) {
              return MBridgeClickMiniCardView.class;
            }
          }
          break;
        case 745946635:
          if (str.equals(decryptString((char) (56993 - (ViewConfiguration.getTouchSlop() >> 8)),
              417 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
              (ViewConfiguration.getWindowTouchSlop() >> 8) + 14).intern())) {
            return NativeListener.class;
          }
          break;
        case 824636291:
          {
            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21991);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            if (str.equals(decryptString(key,
                136 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                ImageFormat.getBitsPerPixel(0) + 22).intern())) {
              return InterVideoOutListener.class;
            }
            break;
          }
        case 858158177:
          {
            float maxVolume = AudioTrack.getMaxVolume();
            if (str.equals(decryptString((char) (42748 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                1500 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 48).intern())) {
              return MBridgePlayableView.class;
            }
            break;
          }
        case 888727913:
          {
            float complexToFloat = TypedValue.complexToFloat(0);
            if (str.equals(decryptString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                KeyEvent.keyCodeFromString("") + 33,
                19 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
              return MBridgeSDKFactory.class;
            }
            break;
          }
        case 892841421:
          if (str.equals(decryptString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 20859),
              493 - (android.os.Process.myTid() >> 22), 11 - TextUtils.indexOf("", "")).intern())) {
            callIndex = (callCounter + 99) % 128;
            return BrowserView.class;
          }
          break;
        case 897829864:
          {
            char key = (char) View.MeasureSpec.getSize(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            if (str.equals(decryptString(key, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 697,
                TextUtils.getCapsMode("", 0, 0) + 11).intern())) {
              callIndex = (callCounter + 3) % 128;
              return BaseWebView.class;
            }
            break;
          }
        case 950749305:
          {
            char key = (char) Color.alpha(0);
            int offset = 1135 - Gravity.getAbsoluteGravity(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            if (str.equals(decryptString(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45)
                .intern())) {
              int step = callCounter + 37;
              callIndex = step % 128;
              if (step % 2 == 0) {
                return MBridgeLandingPageView.class;
              }
              return MBridgeBaseView.class;
            }
            break;
          }
        case 989671232:
          if (str.equals(decryptString((char) (14119 - View.MeasureSpec.getMode(0)),
              967 - ExpandableListView.getPackedPositionGroup(0L), (KeyEvent.getMaxKeyCode() >> 16) + 26)
              .intern())) {
            return MBridgeNativeEndCardView.class;
          }
          break;
        case 1014009286:
          if (str.equals(decryptString((char) TextUtils.getOffsetAfter("", 0), 1047 - TextUtils.getOffsetBefore("", 0),
              View.MeasureSpec.makeMeasureSpec(0, 0) + 21).intern())) {
            return MBridgeClickCTAView.class;
          }
          break;
        case 1050400725:
          {
            float length = PointF.length(0.0F, 0.0F);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (str.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40573),
                772 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                55 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
              return WindVaneWebView.class;
            }
            break;
          }
        case 1074855404:
          {
            char key = (char) KeyEvent.normalizeMetaState(0);
            float maxVolume = AudioTrack.getMaxVolume();
            if (str.equals(decryptString(key, 1481 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                MotionEvent.axisFromString("") + 22).intern())) {
              return MBridgePlayableView.class;
            }
            break;
          }
        case 1118286493:
          if (str.equals(decryptString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 63747),
              589 - View.combineMeasuredStates(0, 0), View.getDefaultSize(0, 0) + 35).intern())) {
            return MBImageView.class;
          }
          break;
        case 1139753057:
          {
            char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
            float maxVolume = AudioTrack.getMaxVolume();
            if (str.equals(decryptString(key, 482 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0') + 13).intern())) {
              return BaseFragment.class;
            }
            break;
          }
        case 1297340448:
          {
            float length = PointF.length(0.0F, 0.0F);
            if (str.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63449),
                222 - Color.red(0), Drawable.resolveOpacity(0, 0) + 20).intern())) {
              return InterstitialListener.class;
            }
            break;
          }
        case 1331885131:
          {
            char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float minVolume = AudioTrack.getMinVolume();
            if (str.equals(decryptString(key, 654 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
              return LoadingActivity.class;
            }
            break;
          }
        case 1342927760:
          {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (str.equals(decryptString((char) (35861
                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                TextUtils.getOffsetBefore("", 0) + 200, View.MeasureSpec.getMode(0) + 22).intern())) {
              return MBInterstitialActivity.class;
            }
            break;
          }
        case 1357502028:
          if (str.equals(decryptString((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64917),
              Color.argb(0, 0, 0, 0) + 562, ExpandableListView.getPackedPositionType(0L) + 16).intern())) {
            return CommonJumpLoader.class;
          }
          break;
        case 1424096196:
          if (str.equals(decryptString((char) (android.os.Process.myTid() >> 22),
              90 - (byte) KeyEvent.getModifierMetaStateMask(), 10 - TextUtils.getCapsMode("", 0, 0))
              .intern())) {
            return MBBaseActivity.class;
          }
          break;
        case 1492060322:
          if (str.equals(decryptString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
              1680 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0, 0) + 11)
              .intern())) {
            return MBridgeIds.class;
          }
          break;
        case 1505622627:
          {
            float complexToFloat = TypedValue.complexToFloat(0);
            if (str.equals(decryptString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 51950),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1570,
                KeyEvent.getDeadChar(0, 0) + 16).intern())) {
              return BannerAdListener.class;
            }
            break;
          }
        case 1664904176:
          if (str.equals(decryptString((char) (TextUtils.indexOf("", '0', 0) + 56025), 1068 - Color.red(0),
              TextUtils.getOffsetAfter("", 0) + 50).intern())) {
            return MBridgeClickCTAView.class;
          }
          break;
        case 1855930960:
          {
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            if (str.equals(decryptString(key, 370 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                26 - Drawable.resolveOpacity(0, 0)).intern())) {
              return MBInterstitialVideoHandler.class;
            }
            break;
          }
        case 1884374718:
          {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            if (str.equals(decryptString((char) ((currentThreadTimeMillis < -1L ? -1
                : currentThreadTimeMillis == -1L ? 0 : 1) + 19677), 396 - Color.argb(0, 0, 0, 0),
                21 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
              return MBRewardVideoHandler.class;
            }
            break;
          }
        case 2041991951:
          {
            char key = (char) KeyEvent.getDeadChar(0, 0);
            int offset = 101 - KeyEvent.normalizeMetaState(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (str.equals(decryptString(key, offset,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16).intern())) {
              int step = callCounter + 57;
              callIndex = step % 128;
              if (step % 2 == 0) {
                return MBBaseActivity.class;
              }
              return MBCommonActivity.class;
            }
            break;
          }
        case 2073767153:
          {
            char key = (char) (View.MeasureSpec.getSize(0) + 57102);
            int offset = 1206 - Color.alpha(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (str.equals(decryptString(key, offset,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 53).intern())) {
              return MBridgeClickMiniCardView.class;
            }
            break;
          }
        case 2118015322:
          if (str.equals(decryptString((char) (TextUtils.indexOf("", '0') + 1), 504 - Color.green(0),
              (KeyEvent.getMaxKeyCode() >> 16) + 43).intern())) {
            return BrowserView.class;
          }
          break;
        default:
          break;
      }
      switch (str.hashCode()) {
        case -1789471684:
          {
            float minVolume = AudioTrack.getMinVolume();
            char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = View.getDefaultSize(0, 0) + 1911;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (str.equals(decryptString(key, offset,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10).intern())) {
              return MIMManager.class;
            }
            return null;
          }
        case -1613020512:
          {
            char key = (char) (android.os.Process.myTid() >> 22);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (str.equals(decryptString(key,
                1849 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                Color.blue(0) + 15).intern())) {
              return BaseActivity.class;
            }
            return null;
          }
        case -1258619456:
          if (str.equals(decryptString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
              1745 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
              22 - (android.os.Process.myPid() >> 22)).intern())) {
            return com.mbridge.msdk.newout.RewardVideoListener.class;
          }
          return null;
        case -828904331:
          {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int offset = 1790 - ImageFormat.getBitsPerPixel(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (str.equals(decryptString(key, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 56)
                .intern())) {
              break;
            }
            return null;
          }
        case -765829320:
          if (str.equals(decryptString((char) (30610 - (ViewConfiguration.getEdgeSlop() >> 16)),
              (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1927,
              7 - TextUtils.indexOf("", "", 0, 0)).intern())) {
            return SameMD5.class;
          }
          return null;
        case 450781617:
          if (str.equals(decryptString((char) Color.alpha(0), 1863 - (ViewConfiguration.getJumpTapTimeout() >> 16),
              47 - ImageFormat.getBitsPerPixel(0)).intern())) {
            return BaseActivity.class;
          }
          return null;
        case 834115686:
          {
            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 11918);
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1700;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (str.equals(decryptString(key, offset,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23).intern())) {
              return MBBidRewardVideoHandler.class;
            }
            return null;
          }
        case 1499766450:
          {
            char key = (char) (51405 - ExpandableListView.getPackedPositionType(0L));
            int offset = 1722 - ExpandableListView.getPackedPositionChild(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            if (str.equals(decryptString(key, offset,
                22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
              return IMBRRewardVideoHandler.class;
            }
            return null;
          }
        case 1884374718:
          {
            float complexToFloat = TypedValue.complexToFloat(0);
            if (str.equals(decryptString((char) (19678 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                444 - AndroidCharacter.getMirror('0'),
                21 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
              return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
            }
            return null;
          }
        case 2024253542:
          if (str.equals(decryptString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
              1767 - TextUtils.getTrimmedLength(""), 24 - TextUtils.indexOf("", "", 0)).intern())) {
            break;
          }
          return null;
        case 2097161959:
          if (str.equals(decryptString((char) Color.blue(0), Gravity.getAbsoluteGravity(0, 0) + 1921,
              5 - TextUtils.lastIndexOf("", '0')).intern())) {
            return FastKV.class;
          }
          return null;
        default:
          return null;
      }
      return com.mbridge.msdk.config.activity.MBRewardVideoActivity.class;
    }
  }
}
