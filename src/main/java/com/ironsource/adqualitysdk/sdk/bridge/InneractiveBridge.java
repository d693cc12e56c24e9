/*
 * Exposes getters of Inneractive SDK objects (ad spots, requests, unit and content controllers,
 * impression data, the fullscreen activity) as named functions and named classes for the
 * DecoderBase machinery. getFunctions builds a map from names produced by lookupString to
 * handlers; each handler casts its list arguments and calls a public static wrapper, which calls a
 * private reader that invokes the SDK getter. resolveClass and matchUnitDisplayType turn a name
 * into an SDK class or a UnitDisplayType constant by comparing it with names decoded from the same
 * character table. All methods share the static counters stateA and stateB, and lookupString
 * shares DecodeState.index under DecodeState.lock.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InneractiveBridge extends DecoderBase {

    /**
     * Counters shared by every static and instance method here. Each write stores a sum of the
     * other counter and a positive constant reduced mod 128, so starting from 0 and 1 both stay
     * within 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source characters for every name this class compares or registers; lookupString reads slices
     * of it by offset and length, so each slice must end at or before index 1352.
     */
    private static char[] charTable;
    /**
     * Mixed into each decoded character as position times this value, so the same table slice
     * decodes differently at each position.
     */
    private static long keySeed;

    static {
        // The table size fixes the upper bound that every offset-plus-length passed to
        // lookupString must respect.
        char[] cs = new char[1352];
        // Fills all 1352 slots of the array in place before it is published to charTable, so
        // lookupString never sees a partly filled table once class initialisation completes.
        com.google.android.gms.internal.measurement.a_2.y("",
                "ISO-8859-1", cs, 0, 1352);
        charTable = cs;
        keySeed = 5634215057204796867L;
    }

    /**
     * Passes the string straight to DecoderBase; this class keeps no instance fields of its own.
     */
    public InneractiveBridge(String str) {
        super(str);
    }

    /**
     * Private reader behind controllerOf that returns the spot's selected unit controller. A null
     * spot raises NullPointerException at the getter call.
     */
    private static InneractiveUnitController unitControllerOf(InneractiveAdSpot inneractiveAdSpot) {
        // Counter step: the other counter plus an odd constant, reduced mod 128. For example with
        // stateB at 1, step is 24 and stateA becomes 24.
        int step = stateB + 23;
        stateA = step % 128;
        if (step % 2 != 0) {
            inneractiveAdSpot.getSelectedUnitController();
            throw null;
        }
        return inneractiveAdSpot.getSelectedUnitController();
    }

    /**
     * Private reader behind clickThroughUrlOf. It takes two getter calls, first the spot's ad
     * content, then that content's click-through URL, so a spot with no ad content fails with
     * NullPointerException.
     */
    private static String readClickThroughUrl(InneractiveAdSpot inneractiveAdSpot) {
        int step = stateA + 27;
        stateB = step % 128;
        int parity = step % 2;
        // The ad content is fetched before the parity branch, so getAdContent runs on every path
        // through this method.
        com.fyber.inneractive.sdk.c.f_2 adContent = inneractiveAdSpot.getAdContent();
        if (parity == 0) {
            adContent.getClickThroughUrl();
            throw null;
        }
        // The URL is returned as the content object reports it; no trimming or null check happens
        // here.
        String clickThroughUrl = adContent.getClickThroughUrl();
        int nextStep = stateB + 79;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 99 / 0;
        }
        return clickThroughUrl;
    }

    /**
     * Public entry used by one of the getFunctions handlers; it returns whatever unitControllerOf
     * yields for the given spot.
     */
    public static InneractiveUnitController controllerOf(InneractiveAdSpot inneractiveAdSpot) {
        int step = stateB + 19;
        stateA = step % 128;
        int parity = step % 2;
        // The private reader is called before the parity result is used, so the SDK getter runs on
        // every path.
        InneractiveUnitController unitControllerOf = unitControllerOf(inneractiveAdSpot);
        if (parity != 0) {
            int trap = 25 / 0;
        }
        // stateB is recomputed from the stateA value this method just wrote, so the two counters
        // move together.
        stateB = (stateA + 73) % 128;
        return unitControllerOf;
    }

    /**
     * Reads the video flag from the spot's ad content; like readClickThroughUrl it needs the spot
     * to hold ad content.
     */
    private static boolean isVideoSpot(InneractiveAdSpot inneractiveAdSpot) {
        stateA = (stateB + 101) % 128;
        boolean isVideoAd = inneractiveAdSpot.getAdContent().isVideoAd();
        stateB = (stateA + 15) % 128;
        return isVideoAd;
    }

    /**
     * Private reader behind requestOf that returns the request the spot is currently processing.
     */
    private static InneractiveAdRequest currentRequestOf(InneractiveAdSpot inneractiveAdSpot) {
        int step = stateA + 123;
        stateB = step % 128;
        int parity = step % 2;
        // The request is read before the counter checks, so the SDK getter runs on every path.
        InneractiveAdRequest currentProcessedRequest = inneractiveAdSpot.getCurrentProcessedRequest();
        if (parity == 0) {
            int trap = 16 / 0;
        }
        int nextStep = stateB + 53;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return currentProcessedRequest;
    }

    /**
     * Public entry for the handler that takes no arguments; it yields the integer resource id read
     * by readWebViewMraidId.
     */
    public static int getWebViewMraidId() {
        int step = stateA + 85;
        stateB = step % 128;
        if (step % 2 == 0) {
            int id = readWebViewMraidId();
            int trap = 87 / 0;
            return id;
        }
        return readWebViewMraidId();
    }

    /**
     * Returns the spot's ad content typed as Object, so public callers and the handler map need no
     * reference to the f_2 type.
     */
    private static Object fetchAdContent(InneractiveAdSpot inneractiveAdSpot) {
        stateA = (stateB + 87) % 128;
        com.fyber.inneractive.sdk.c.f_2 adContent = inneractiveAdSpot.getAdContent();
        stateB = (stateA + 31) % 128;
        return adContent;
    }

    /**
     * Public entry that maps an ad-view unit controller back to its ad spot through adSpotOf.
     */
    public static InneractiveAdSpot spotOf(InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        stateB = (stateA + 75) % 128;
        InneractiveAdSpot adSpotOf = adSpotOf(inneractiveAdViewUnitController);
        int step = stateA + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return adSpotOf;
    }

    /**
     * Public entry that returns the request currently processed by the spot, via currentRequestOf.
     */
    public static InneractiveAdRequest requestOf(InneractiveAdSpot inneractiveAdSpot) {
        stateA = (stateB + 117) % 128;
        InneractiveAdRequest currentRequestOf = currentRequestOf(inneractiveAdSpot);
        stateA = (stateB + 111) % 128;
        return currentRequestOf;
    }

    /**
     * Public entry returning whether the spot's ad content reports itself as fullscreen, via
     * checkFullscreenAd.
     */
    public static boolean isFullscreenSpot(InneractiveAdSpot inneractiveAdSpot) {
        int step = stateB + 25;
        stateA = step % 128;
        if (step % 2 != 0) {
            checkFullscreenAd(inneractiveAdSpot);
            throw null;
        }
        return checkFullscreenAd(inneractiveAdSpot);
    }

    /**
     * Public entry returning the activity's layout as Object; readLayout reads it as a ViewGroup.
     */
    public static Object layoutOf(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        stateB = (stateA + 81) % 128;
        Object readLayout = readLayout(inneractiveFullscreenAdActivity);
        stateA = (stateB + 105) % 128;
        return readLayout;
    }

    /**
     * Public entry returning the click-through URL of the spot's ad content; it adds counter
     * updates around readClickThroughUrl and nothing else.
     */
    public static String clickThroughUrlOf(InneractiveAdSpot inneractiveAdSpot) {
        stateA = (stateB + 9) % 128;
        String readClickThroughUrl = readClickThroughUrl(inneractiveAdSpot);
        int step = stateB + 117;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return readClickThroughUrl;
    }

    /**
     * Maps a name to a UnitDisplayType constant, or returns null when no name matches. A null
     * argument raises NullPointerException at hashCode.
     */
    private static Enum matchUnitDisplayType(String str) {
        // The hashCode switch picks at most one candidate cheaply; the equals check against the
        // decoded name then rejects any other string that happens to share that hash.
        switch (str.hashCode()) {
            case -2032180703:
                {
                    // Each candidate name is decoded only when its hash branch is taken, so a call
                    // decodes at most one table slice.
                    char key = (char) TextUtils.indexOf("", "");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The offset is 1344 plus the sign of the elapsed CPU time, using the -1, 0 or
                    // 1 three-way comparison; a positive time gives offset 1345.
                    if (str.equals(lookupString(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1344,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 7).intern())) {
                        return UnitDisplayType.DEFAULT;
                    }
                    // A hash hit whose text differs breaks out of the switch and ends at the final
                    // null.
                    break;
                }
            case -1841345251:
                // Key, offset and length are computed from platform calls and must reproduce the
                // values used when the table was built for equals to succeed.
                if (str.equals(lookupString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        1331 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 6).intern())) {
                    // Only some match branches touch the counters; the rest return their constant
                    // without any counter update.
                    stateA = (stateB + 125) % 128;
                    return UnitDisplayType.SQUARE;
                }
                break;
            case -1372958932:
                if (str.equals(lookupString((char) (23575 - ImageFormat.getBitsPerPixel(0)),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1291,
                        12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    stateB = (stateA + 27) % 128;
                    return UnitDisplayType.INTERSTITIAL;
                }
                break;
            case -1201514634:
                // Same pattern: decode one candidate of the given length and compare it with the
                // full input string, so prefix or case differences do not match.
                if (str.equals(lookupString((char) (TextUtils.lastIndexOf("", '0', 0) + 43771), 1337 - Color.alpha(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8).intern())) {
                    return UnitDisplayType.VERTICAL;
                }
                break;
            case -77725029:
                {
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The offset and length both use the sign pattern, here of the packed position
                    // for group 0 and of the global action key timeout.
                    if (str.equals(lookupString(key,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1303,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8).intern())) {
                        // The constant is read before the counter step, so it is fixed regardless
                        // of which branch follows.
                        UnitDisplayType type = UnitDisplayType.LANDSCAPE;
                        int step = stateA + 15;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return type;
                    }
                    break;
                }
            case 73622449:
                if (str.equals(lookupString((char) View.MeasureSpec.getSize(0), View.MeasureSpec.getSize(0) + 1312,
                        5 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    return UnitDisplayType.MRECT;
                }
                break;
            case 543046670:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    // The key uses the sign of the minimum audio track volume added to a base of
                    // 47458, so it shifts by at most one.
                    if (str.equals(lookupString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47458),
                            (KeyEvent.getMaxKeyCode() >> 16) + 1323, KeyEvent.getDeadChar(0, 0) + 8).intern())) {
                        // Counter update made only when the input matches this candidate.
                        stateB = (stateA + 79) % 128;
                        return UnitDisplayType.REWARDED;
                    }
                    break;
                }
            case 1951953708:
                if (str.equals(lookupString((char) Color.alpha(0), 1317 - KeyEvent.getDeadChar(0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 6).intern())) {
                    return UnitDisplayType.BANNER;
                }
                break;
            default:
                break;
        }
        // Reached for unknown hashes and for hash hits whose text differs; callers receive null,
        // not an exception.
        return null;
    }

    /**
     * Private reader behind isFullscreenSpot; it reads the fullscreen flag from the spot's ad
     * content, failing with NullPointerException when the spot has none.
     */
    private static boolean checkFullscreenAd(InneractiveAdSpot inneractiveAdSpot) {
        stateB = (stateA + 13) % 128;
        boolean isFullscreenAd = inneractiveAdSpot.getAdContent().isFullscreenAd();
        stateA = (stateB + 77) % 128;
        return isFullscreenAd;
    }

    /**
     * Public entry returning the spot's ad content as Object via fetchAdContent.
     */
    public static Object adContentOf(InneractiveAdSpot inneractiveAdSpot) {
        int step = stateB + 85;
        stateA = step % 128;
        int parity = step % 2;
        Object fetchAdContent = fetchAdContent(inneractiveAdSpot);
        if (parity != 0) {
            int trap = 68 / 0;
        }
        return fetchAdContent;
    }

    /**
     * Public entry that returns the events listener currently stored on a fullscreen video content
     * controller.
     */
    public static InneractiveContentController.EventsListener listenerOf(InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
        int step = stateA + 75;
        stateB = step % 128;
        if (step % 2 == 0) {
            eventsListenerOf(inneractiveFullscreenVideoContentController);
            throw null;
        }
        // The listener is returned as stored; null is passed through when none has been set.
        InneractiveContentController.EventsListener eventsListenerOf = eventsListenerOf(inneractiveFullscreenVideoContentController);
        int nextStep = stateA + 105;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 79 / 0;
        }
        return eventsListenerOf;
    }

    /**
     * Public entry returning the unit controller's selected content controller as Object via
     * selectedContentOf.
     */
    public static Object contentOf(InneractiveUnitController inneractiveUnitController) {
        int step = stateB + 45;
        stateA = step % 128;
        if (step % 2 != 0) {
            selectedContentOf(inneractiveUnitController);
            throw null;
        }
        return selectedContentOf(inneractiveUnitController);
    }

    /**
     * Private reader behind listenerOf that calls getEventsListener on the controller.
     */
    private static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
        int step = stateB + 103;
        stateA = step % 128;
        if (step % 2 != 0) {
            inneractiveFullscreenVideoContentController.getEventsListener();
            throw null;
        }
        InneractiveContentController.EventsListener eventsListener = inneractiveFullscreenVideoContentController.getEventsListener();
        int nextStep = stateA + 49;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return eventsListener;
    }

    @Override
    public final String getVersion() {
        stateA = (stateB + 113) % 128;
        String version = InneractiveAdManager.getVersion();
        stateB = (stateA + 27) % 128;
        return version;
    }

    /**
     * Public entry used by a getFunctions handler; it forwards the name to matchUnitDisplayType
     * and passes its null result through for unknown names.
     */
    public static Enum resolveUnitDisplayType(String str) {
        stateB = (stateA + 11) % 128;
        Enum matchUnitDisplayType = matchUnitDisplayType(str);
        int step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 27 / 0;
        }
        return matchUnitDisplayType;
    }

    /**
     * Private reader that asks the unit controller for its selected content controller and returns
     * it typed as Object.
     */
    private static Object selectedContentOf(InneractiveUnitController inneractiveUnitController) {
        int step = stateA + 71;
        stateB = step % 128;
        int parity = step % 2;
        InneractiveContentController selectedContentController = inneractiveUnitController.getSelectedContentController();
        if (parity == 0) {
            int trap = 89 / 0;
        }
        stateB = (stateA + 111) % 128;
        return selectedContentController;
    }

    /**
     * Public entry returning the spot id of an ad request through readSpotId.
     */
    public static String spotIdOf(InneractiveAdRequest inneractiveAdRequest) {
        int step = stateA + 1;
        stateB = step % 128;
        if (step % 2 == 0) {
            readSpotId(inneractiveAdRequest);
            throw null;
        }
        String readSpotId = readSpotId(inneractiveAdRequest);
        int nextStep = stateB + 33;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return readSpotId;
    }

    // Decodes a slice of the character table, xor-ing each char with its position and the key.
    private static String lookupString(char key, int offset, int length) {
        // The loop index lives in the shared DecodeState.index, so the lock keeps concurrent
        // decodes from resetting or advancing each other's position.
        synchronized (DecodeState.lock) {
            // A length of 0 gives an empty array and the loop returns an empty string at once.
            char[] cArr = new char[length];
            // Reset before each decode because the index field survives between calls.
            DecodeState.index = 0;
            while (true) {
                int position = DecodeState.index;
                // The result is built only after all length characters are written; the String
                // copies the local array.
                if (position >= length) {
                    return new String(cArr);
                }
                // For position 0 the product term is 0, so the output is table[offset] xor key;
                // for position 1 it is table[offset + 1] xor the low 16 bits of keySeed xor key.
                // An offset plus length past 1352 throws ArrayIndexOutOfBoundsException.
                cArr[position] = (char) ((int) (charTable[offset + position] ^ (position * keySeed) ^ key));
                position++;
                // The advanced index is written back so the next loop test reads the new position.
                DecodeState.index = position;
            }
        }
    }

    @Override
    public final Map<String, DecoderBase.FunctionHandler> getFunctions() {
        // Entries are keyed by interned decoded names; a later put with an equal name would
        // replace an earlier handler.
        HashMap<String, DecoderBase.FunctionHandler> hashMap = new HashMap<>();
        InneractiveBridge inneractiveBridge = this;
        // Each key, offset and length below is computed from platform calls rather than written as
        // a literal, and the values must match the table for the name to decode as intended.
        char firstKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The offset uses the sign of the zoom controls timeout, so it is 1031, 1032 or 1033.
        hashMap.put(lookupString(firstKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1032,
                26 - TextUtils.getTrimmedLength("")).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Each handler reads only the arguments it needs from the list and casts them; a
                // missing argument raises IndexOutOfBoundsException and a wrong type raises
                // ClassCastException.
                return InneractiveBridge.requestOf((InneractiveAdSpot) list.get(0));
            }
        });
        char secondKey = (char) (17806 - (android.os.Process.myTid() >> 22));
        float maxVolume = AudioTrack.getMaxVolume();
        // The offset is 1060 minus the sign of the maximum audio track volume.
        hashMap.put(lookupString(secondKey, 1060 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", '0') + 10)
                .intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Forwards a request to spotIdOf and returns its string result, which may be null.
                return InneractiveBridge.spotIdOf((InneractiveAdRequest) list.get(0));
            }
        });
        hashMap.put(lookupString((char) (KeyEvent.normalizeMetaState(0) + 5050),
                1068 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 11 - android.os.Process.getGidForName(""))
                .intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns the ad content as Object, so callers receive it without its concrete
                // type.
                return InneractiveBridge.adContentOf((InneractiveAdSpot) list.get(0));
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Here the comparison is against -1 rather than 0, so the key is 5257 minus the sign of
        // the thread time minus one.
        hashMap.put(lookupString((char) (5257 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                TextUtils.indexOf("", '0', 0, 0) + 1081, 13 - TextUtils.indexOf("", '0', 0)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // The boolean result is boxed when returned through the Object-typed invoke.
                return InneractiveBridge.isFullscreenSpot((InneractiveAdSpot) list.get(0));
            }
        });
        hashMap.put(lookupString((char) (51156 - KeyEvent.getDeadChar(0, 0)), 1094 - View.resolveSizeAndState(0, 0, 0),
                9 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Boxed boolean from isVideoAdOf, read from the spot's ad content.
                return InneractiveBridge.isVideoAdOf((InneractiveAdSpot) list.get(0));
            }
        });
        hashMap.put(lookupString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                1102 - TextUtils.lastIndexOf("", '0', 0, 0), 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))
                .intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns the click-through URL string of the spot's ad content.
                return InneractiveBridge.clickThroughUrlOf((InneractiveAdSpot) list.get(0));
            }
        });
        hashMap.put(lookupString((char) (TextUtils.indexOf("", "", 0) + 602), (ViewConfiguration.getTapTimeout() >> 16) + 1121,
                (KeyEvent.getMaxKeyCode() >> 16) + 9).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // The first argument must be the fullscreen activity itself; its layout comes back
                // as Object.
                return InneractiveBridge.layoutOf((InneractiveFullscreenAdActivity) list.get(0));
            }
        });
        char thirdKey = (char) (56506 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int offset = 1130 - TextUtils.getOffsetAfter("", 0);
        float secondMaxVolume = AudioTrack.getMaxVolume();
        // The length is 26 minus the sign of the maximum audio track volume.
        hashMap.put(lookupString(thirdKey, offset, 26 - (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns the selected unit controller of the spot given as the first argument.
                return InneractiveBridge.controllerOf((InneractiveAdSpot) list.get(0));
            }
        });
        char fourthKey = (char) (4584 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The offset is 1154 plus the sign of the scroll friction.
        hashMap.put(lookupString(fourthKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1154,
                28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // The argument is a unit controller, not a spot, so this handler sits one step
                // after the controller handler in any chain of calls.
                return InneractiveBridge.contentOf((InneractiveUnitController) list.get(0));
            }
        });
        hashMap.put(lookupString((char) (12162 - View.combineMeasuredStates(0, 0)), 1183 - View.MeasureSpec.getSize(0),
                17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns the stored events listener of a fullscreen video content controller.
                return InneractiveBridge.listenerOf((InneractiveFullscreenVideoContentController) list.get(0));
            }
        });
        char fifthKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long secondThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Like the earlier thread-time case, the offset compares the time with -1 and is 1201
        // minus that sign.
        hashMap.put(lookupString(fifthKey, 1201 - (secondThreadTimeMillis < -1L ? -1 : secondThreadTimeMillis == -1L ? 0 : 1),
                KeyEvent.normalizeMetaState(0) + 17).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // The only handler that takes two arguments; the second is cast to
                // VideoContentListener and handed on as the controller's events listener.
                InneractiveBridge.listenerAttach((InneractiveContentController) list.get(0), (VideoContentListener) list.get(1));
                // Setting a listener has no result, so the handler returns null.
                return null;
            }
        });
        hashMap.put(lookupString((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", '0') + 1218,
                9 - ExpandableListView.getPackedPositionGroup(0L)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Maps an ad-view unit controller back to its ad spot.
                return InneractiveBridge.spotOf((InneractiveAdViewUnitController) list.get(0));
            }
        });
        hashMap.put(lookupString((char) (36965 - Drawable.resolveOpacity(0, 0)), 1226 - TextUtils.indexOf("", "", 0, 0),
                View.MeasureSpec.getSize(0) + 22).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Casts the argument to String; a null element reaches matchUnitDisplayType and
                // fails at hashCode.
                return InneractiveBridge.resolveUnitDisplayType((String) list.get(0));
            }
        });
        hashMap.put(lookupString((char) (TextUtils.getOffsetAfter("", 0) + 35825),
                1248 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), AndroidCharacter.getMirror('0') - 28)
                .intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Ignores its argument list entirely and returns the boxed resource id.
                return InneractiveBridge.getWebViewMraidId();
            }
        });
        char sixthKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        long secondZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(lookupString(sixthKey, (secondZoomControlsTimeout < 0L ? -1 : secondZoomControlsTimeout == 0L ? 0 : 1) + 1267,
                23 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new DecoderBase.FunctionHandler() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                // Returns the advertiser domain reported by the impression data.
                return InneractiveBridge.advertiserDomainOf((ImpressionData) list.get(0));
            }
        });
        int step = stateA + 29;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        // The returned map holds seventeen handlers, one per put above, unless two decoded names
        // coincide.
        return hashMap;
    }

    /**
     * Public entry returning the impression data's advertiser domain through readAdvertiserDomain.
     */
    public static String advertiserDomainOf(ImpressionData impressionData) {
        stateA = (stateB + 7) % 128;
        String advertiserDomain = readAdvertiserDomain(impressionData);
        stateB = (stateA + 65) % 128;
        return advertiserDomain;
    }

    /**
     * Private writer behind listenerAttach; the setter call happens before the parity test, so the
     * listener is stored on every path.
     */
    private static void attachListener(InneractiveContentController inneractiveContentController, InneractiveContentController.EventsListener eventsListener) {
        int step = stateA + 97;
        stateB = step % 128;
        int parity = step % 2;
        inneractiveContentController.setEventsListener(eventsListener);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Public entry returning the video flag of the spot's ad content via isVideoSpot.
     */
    public static boolean isVideoAdOf(InneractiveAdSpot inneractiveAdSpot) {
        int step = stateB + 39;
        stateA = step % 128;
        int parity = step % 2;
        boolean isVideoSpot = isVideoSpot(inneractiveAdSpot);
        if (parity != 0) {
            int trap = 90 / 0;
        }
        return isVideoSpot;
    }

    /**
     * Public entry that stores the listener on the content controller through attachListener; it
     * returns nothing.
     */
    public static void listenerAttach(InneractiveContentController inneractiveContentController, InneractiveContentController.EventsListener eventsListener) {
        stateB = (stateA + 119) % 128;
        attachListener(inneractiveContentController, eventsListener);
        int step = stateB + 115;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Private reader that calls getAdvertiserDomain on the impression data; a null argument raises
     * NullPointerException.
     */
    private static String readAdvertiserDomain(ImpressionData impressionData) {
        stateA = (stateB + 125) % 128;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        stateA = (stateB + 65) % 128;
        return advertiserDomain;
    }

    @Override
    public final Class resolveClass(String str) {
        // Unlike matchUnitDisplayType, most branches here return null directly on a text mismatch
        // instead of breaking out of the switch.
        switch (str.hashCode()) {
            case -1764994669:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The key is 20739 plus the sign of a complex fraction computed from zero
                    // inputs.
                    if (str.equals(lookupString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20739),
                            View.MeasureSpec.getMode(0) + 864, (android.os.Process.myTid() >> 22) + 10).intern())) {
                        return IAVideoKit.class;
                    }
                    return null;
                }
            case -1757761411:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The key is just the sign of a complex float, cast to char.
                    if (str.equals(lookupString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            803 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getTapTimeout() >> 16) + 27).intern())) {
                        int step = stateB + 75;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            return null;
                        }
                        return VideoContentListenerAdapter.class;
                    }
                    return null;
                }
            case -1751837367:
                // Both this case and the case at hash -1661930846 and 1945237502 resolve to
                // activity classes; each still needs its own decoded name to match.
                if (str.equals(lookupString((char) ExpandableListView.getPackedPositionType(0L),
                        TextUtils.indexOf("", "", 0, 0) + 105, 31 - (ViewConfiguration.getLongPressTimeout() >> 16))
                        .intern())) {
                    return InneractiveFullscreenAdActivity.class;
                }
                return null;
            case -1661930846:
                if (str.equals(lookupString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 247,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 80).intern())) {
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                }
                return null;
            case -1611796569:
                {
                    char key = (char) (62923 - Color.alpha(0));
                    int offset = 581 - KeyEvent.getDeadChar(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The length is 38 minus the sign of the global action key timeout.
                    if (str.equals(lookupString(key, offset,
                            38 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        return InneractiveFullscreenAdEventsListener.class;
                    }
                    return null;
                }
            case -1452673136:
                if (str.equals(lookupString((char) (39097 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 344,
                        20 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    return InneractiveAdRequest.class;
                }
                return null;
            case -1264220508:
                {
                    char key = (char) (7892 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    int offset = (android.os.Process.myPid() >> 22) + 477;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Same sign-based length adjustment, here from 32.
                    if (str.equals(lookupString(key, offset,
                            32 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        // The class literal is taken before the counter step, so the returned
                        // value is fixed once the name matches.
                        Class<InneractiveAdViewUnitController> controllerClass = InneractiveAdViewUnitController.class;
                        int step = stateA + 47;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        return controllerClass;
                    }
                    return null;
                }
            case -1205203919:
                if (str.equals(lookupString((char) (14312 - TextUtils.indexOf("", "", 0)),
                        538 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (android.os.Process.myPid() >> 22) + 43).intern())) {
                    return InneractiveFullscreenVideoContentController.class;
                }
                return null;
            case -1190251081:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Key and offset both use the sign pattern, of a complex fraction and a
                    // complex float respectively.
                    if (str.equals(lookupString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20421),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 708,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35).intern())) {
                        // Counter update made only on a match before returning the controller
                        // class.
                        stateA = (stateB + 51) % 128;
                        return InneractiveFullscreenUnitController.class;
                    }
                    return null;
                }
            case -1115843213:
                {
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    int offset = 874 - KeyEvent.keyCodeFromString("");
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The length is 14 minus the sign of a complex float.
                    if (str.equals(lookupString(key, offset, 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        return ImpressionData.class;
                    }
                    return null;
                }
            case -955341033:
                // The offset adds Color.argb of all zeros to 830.
                if (str.equals(lookupString((char) (ImageFormat.getBitsPerPixel(0) + 38075), Color.argb(0, 0, 0, 0) + 830,
                        10 - View.MeasureSpec.getMode(0)).intern())) {
                    return IAMraidKit.class;
                }
                return null;
            case -758374370:
                if (str.equals(lookupString((char) (ViewConfiguration.getTouchSlop() >> 8), 743 - Color.blue(0),
                        View.MeasureSpec.getSize(0) + 39).intern())) {
                    return InneractiveAdViewVideoContentController.class;
                }
                return null;
            case -587023626:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The key is the sign of the maximum volume minus one, cast to char.
                    if (str.equals(lookupString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            840 - Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 25).intern())) {
                        stateA = (stateB + 33) % 128;
                        return IAmraidWebViewController.class;
                    }
                    return null;
                }
            case -312786562:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    // The offset comes entirely from View.resolveSize, with no constant base.
                    if (str.equals(lookupString((char) (19148 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            View.resolveSize(0, 0), 34 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        stateA = (stateB + 57) % 128;
                        // A match here breaks out of the switch, so this name resolves to the
                        // class returned after the switch.
                        break;
                    }
                    return null;
                }
            case -233888832:
                if (str.equals(lookupString((char) TextUtils.indexOf("", ""), 929 - KeyEvent.normalizeMetaState(0),
                        Color.alpha(0) + 55).intern())) {
                    return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
                }
                return null;
            case -50587944:
                {
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    // The offset narrows the modifier meta state mask to a byte before adding 509.
                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 509;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The length is 14 plus the sign of the uptime in milliseconds.
                    if (str.equals(lookupString(key, offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14).intern())) {
                        return UnitDisplayType.class;
                    }
                    return null;
                }
            case 82:
                if (str.equals(lookupString((char) ((ViewConfiguration.getTapTimeout() >> 16) + 3177),
                        536 - ImageFormat.getBitsPerPixel(0), 1 - (ViewConfiguration.getPressedStateDuration() >> 16))
                        .intern())) {
                    return R.class;
                }
                return null;
            case 83843:
                if (str.equals(lookupString((char) (TextUtils.indexOf("", '0', 0, 0) + 36971),
                        android.os.Process.getGidForName("") + 662,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern())) {
                    // The class literal is read before the counter check, as in the other
                    // counter-guarded branches.
                    Class<Tap> tapClass = Tap.class;
                    int step = stateB + 47;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return tapClass;
                }
                return null;
            case 114221977:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The key is the sign of the global action key timeout minus one.
                    char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                    int offset = TextUtils.getCapsMode("", 0, 0) + 424;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (str.equals(lookupString(key, offset,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28).intern())) {
                        // Counter update made only when this name matches.
                        stateB = (stateA + 111) % 128;
                        return InneractiveContentController.class;
                    }
                    return null;
                }
            case 218220615:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The key is 13300 plus the sign of the maximum volume.
                    if (str.equals(lookupString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13300),
                            385 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 24).intern())) {
                        return InneractiveMediationName.class;
                    }
                    return null;
                }
            case 294386593:
                // The offset adds Color.rgb of zeros to 16777543, so it depends on how rgb packs
                // its alpha bits.
                if (str.equals(lookupString((char) (-1 - TextUtils.lastIndexOf("", '0')), Color.rgb(0, 0, 0) + 16777543,
                        16 - MotionEvent.axisFromString("")).intern())) {
                    int step = stateA + 113;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return InneractiveAdSpot.class;
                }
                return null;
            case 305774826:
                if (str.equals(lookupString((char) (ImageFormat.getBitsPerPixel(0) + 25654), 983 - TextUtils.indexOf("", '0', 0),
                        TextUtils.indexOf("", '0', 0, 0) + 50).intern())) {
                    return InneractiveAdViewEventsListenerWithImpressionData.class;
                }
                return null;
            case 334157136:
                {
                    char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 53841);
                    // The offset adds MotionEvent.axisFromString on an empty name to 889.
                    int offset = MotionEvent.axisFromString("") + 889;
                    float length = PointF.length(0.0F, 0.0F);
                    // The length is 20 minus the sign of the length of a zero vector.
                    if (str.equals(lookupString(key, offset, 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        return IArichMediaVideoView.class;
                    }
                    return null;
                }
            case 598324252:
                {
                    char key = (char) (33149 - TextUtils.indexOf("", ""));
                    int offset = 452 - Color.argb(0, 0, 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The length is 24 plus the sign of the uptime in milliseconds.
                    if (str.equals(lookupString(key, offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24).intern())) {
                        return InneractiveUnitController.class;
                    }
                    return null;
                }
            case 652259752:
                if (str.equals(lookupString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        663 - android.os.Process.getGidForName(""), 43 - android.os.Process.getGidForName("")).intern())) {
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                }
                return null;
            case 778319234:
                // Key and offset come from Drawable.resolveOpacity and Color.red on zero inputs.
                if (str.equals(lookupString((char) Drawable.resolveOpacity(0, 0), Color.red(0) + 782,
                        21 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    return InneractiveUnitController.EventsListenerAdapter.class;
                }
                return null;
            case 809010015:
                {
                    char key = (char) (44004 - Color.blue(0));
                    int offset = 637 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The length is 24 minus the sign of the global action key timeout.
                    if (str.equals(lookupString(key, offset,
                            24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    return null;
                }
            case 986039922:
                // The offset subtracts the mirror of the character '0' from 666.
                if (str.equals(lookupString((char) (32266 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        666 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getEdgeSlop() >> 16) + 20).intern())) {
                    int step = stateA + 75;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return VideoContentListener.class;
                }
                return null;
            case 996606931:
                // The length is 15 minus the maximum fling velocity shifted right by 16.
                if (str.equals(lookupString((char) (View.resolveSize(0, 0) + 22579),
                        409 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    int step = stateA + 125;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    return IAConfigManager.class;
                }
                return null;
            case 1840053850:
                if (str.equals(lookupString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 34 - TextUtils.indexOf("", "", 0),
                        71 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    // Like the case at -312786562, a match breaks out and resolves to the class
                    // after the switch.
                    break;
                }
                return null;
            case 1945237502:
                {
                    char key = (char) (15167 - (ViewConfiguration.getEdgeSlop() >> 16));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The offset subtracts the sign of the uptime from 205, and the length adds
                    // the sign of a complex fraction to 43.
                    if (str.equals(lookupString(key, 205 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    return null;
                }
            case 1956883725:
                if (str.equals(lookupString((char) (ViewConfiguration.getScrollBarSize() >> 8),
                        523 - (KeyEvent.getMaxKeyCode() >> 16), View.resolveSizeAndState(0, 0, 0) + 14).intern())) {
                    return InneractiveUnitController.EventsListener.class;
                }
                return null;
            case 2019288557:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The key and offset subtract the signs of the elapsed CPU time and the zoom
                    // controls timeout.
                    if (str.equals(lookupString((char) (18361 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            137 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            68 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    return null;
                }
            case 2082429859:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The key is 1 minus the sign of the global action key timeout, and the length
                    // adds Color.rgb of zeros to 16777237.
                    if (str.equals(lookupString((char) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            908 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.rgb(0, 0, 0) + 16777237)
                            .intern())) {
                        return IArichMediaVideoView.BaseVideoViewListener.class;
                    }
                    return null;
                }
            case 2110184418:
                // The key adds the group id lookup for an empty name to 17652.
                if (str.equals(lookupString((char) (android.os.Process.getGidForName("") + 17652),
                        364 - (ViewConfiguration.getEdgeSlop() >> 16),
                        21 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    return InneractiveAdRenderer.class;
                }
                return null;
            // Unknown hashes resolve to null without decoding any name.
            default:
                return null;
        }
        // Reached only by the two matching branches that break out of the switch; every other path
        // has already returned.
        return InneractiveInternalBrowserActivity.class;
    }

    /**
     * Private reader behind spotOf; it calls getAdSpot on the controller and passes null through
     * if the controller has no spot.
     */
    private static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController inneractiveAdViewUnitController) {
        stateA = (stateB + 29) % 128;
        InneractiveAdSpot adSpot = inneractiveAdViewUnitController.getAdSpot();
        stateA = (stateB + 125) % 128;
        return adSpot;
    }

    /**
     * Private reader behind spotIdOf that returns the request's spot id as reported.
     */
    private static String readSpotId(InneractiveAdRequest inneractiveAdRequest) {
        stateA = (stateB + 87) % 128;
        String spotId = inneractiveAdRequest.getSpotId();
        stateA = (stateB + 39) % 128;
        return spotId;
    }

    /**
     * Private reader behind layoutOf; the ViewGroup from getLayout is widened to Object for the
     * handler map.
     */
    private static Object readLayout(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
        int step = stateA + 25;
        stateB = step % 128;
        if (step % 2 == 0) {
            inneractiveFullscreenAdActivity.getLayout();
            throw null;
        }
        // The layout is read before the second counter step, so the getter runs before the parity
        // test that follows.
        ViewGroup layout = inneractiveFullscreenAdActivity.getLayout();
        int nextStep = stateA + 79;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 72 / 0;
        }
        return layout;
    }

    /**
     * Reads a compile-time id from the SDK's R.id class; no context or view lookup is involved.
     */
    private static int readWebViewMraidId() {
        stateA = (stateB + 97) % 128;
        int inneractive_webview_mraid = R.id.inneractive_webview_mraid;
        int step = stateA + 125;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return inneractive_webview_mraid;
    }
}
