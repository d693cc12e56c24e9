/*
 * Connects the AppLovin SDK to the HyprMediate adapter interface. init checks the sdkKey config
 * entry, builds the SDK object wrapped in videoAd and stores the delegate. The adapter passes
 * itself into videoAd's calls and implements the SDK callback interfaces that follow, turning
 * display and reward events into delegate calls. The canPreload flag is shared between canShowAd
 * and the load callbacks: it is cleared each time this.videoAd.a(this) is issued and set again by
 * adReceived or failedToReceiveAd. Each public method and callback first calls
 * assertMyLooperIsMainLooper, and init must succeed before the others are used.
 */
package com.draratix.mediate;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.applovin.c.j;
import com.applovin.c.n;
import com.applovin.c.o;
import com.google.gson.hyprmx.JsonElement;
import com.google.gson.hyprmx.JsonObject;

import java.util.Map;

public class AppLovin_HyprAdapter implements com.applovin.c.c_2,
                                             com.applovin.c.d_2,
                                             com.applovin.c.e,
                                             j,
                                             HyprMediateAdapter
{

    private static final int ADAPTER_VERSION = 1;


    /**
     * Set only by a successful init; the other methods use it without a null check, so init must
     * run first.
     */
    protected com.applovin.adview.c_2 videoAd;
    /**
     * True once a load callback has arrived since the last a(this) call; canShowAd and adHidden
     * clear it before issuing a new one.
     */
    protected boolean canPreload;

    //! Config key under which the app passes its AppLovin SDK key.
    public static final String kHYPRMediateAppConfigKeyAppLovinSDKKey = "sdkKey";

    /**
     * Stored only after every config check passes; the failure paths report through the delegate
     * parameter instead.
     */
    HyprMediateAdapterDelegate delegate;

    /**
     * Stays false until init reads the app flags, so the assertion at the start of init can never
     * throw.
     */
    private boolean canThrowException = false;

    @Override
    public int requiredAdapterAPIVersion() {
        assertMyLooperIsMainLooper();

        return 1;
    }


    @Override
    public HyprMediateAdapter init(Activity activity, JsonObject config, String userId, HyprMediateAdapterDelegate delegate) {
        assertMyLooperIsMainLooper();

        // Each of the three checks reports its own message through the passed-in delegate and
        // returns null, leaving delegate and videoAd unset.
        if (!config.has(kHYPRMediateAppConfigKeyAppLovinSDKKey)) {
            String errorDescription = "AppLovin_HyprAdapter could not initialize - " + kHYPRMediateAppConfigKeyAppLovinSDKKey + " is a required field";
            delegate.mediateAdapterFailedToInitializeWithError(this, errorDescription);
            return null;
        }

        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        // the main thread check only throws in debuggable builds
        final int FLAG_DEBUGGABLE = 1 << 1;
        // 1 << 1 is 2, the bit Android sets in ApplicationInfo.flags for debuggable apps; flags
        // 0x2 gives true and 0x0 gives false.
        this.canThrowException = ((applicationInfo.flags & FLAG_DEBUGGABLE) != 0);

        JsonElement configValue = config.get(kHYPRMediateAppConfigKeyAppLovinSDKKey);
        // Rejects objects, arrays and JSON null, and also numbers, which getAsString would
        // otherwise turn into text.
        if (!configValue.isJsonPrimitive() || !(configValue.getAsJsonPrimitive().isString())) {
            String errorDescription = "AppLovin_HyprAdapter could not initialize - " + kHYPRMediateAppConfigKeyAppLovinSDKKey + " must be a string";
            delegate.mediateAdapterFailedToInitializeWithError(this, errorDescription);
            return null;
        }

        String theString = configValue.getAsString();
        // A key of length 3 such as "abc" fails here; "abcd" passes.
        if (theString.length() < 4) {
            String errorDescription = "AppLovin_HyprAdapter could not initialize - " + kHYPRMediateAppConfigKeyAppLovinSDKKey + " must contain at least 4 characters";
            delegate.mediateAdapterFailedToInitializeWithError(this, errorDescription);
            return null;
        }


        // Logs only the key's name, never its value.
        HyprMediateLog.d("AppLovin_HyprAdapter initializing with " + kHYPRMediateAppConfigKeyAppLovinSDKKey);
        this.delegate = delegate;

        o settings = new o();
        settings.b("NONE");
        settings.a("NONE");
        settings.a(true);
        this.videoAd = com.applovin.adview.c_2.a(n.b(theString, settings, activity));
        this.videoAd.a(userId);

        // Cleared before the first a(this) call, so canShowAd answers false until adReceived or
        // failedToReceiveAd sets it again.
        this.canPreload = false;
        this.videoAd.a(this);

        return this;
    }

    @Override
    public void onResume(Activity activity) {
        assertMyLooperIsMainLooper();
    }

    @Override
    public void onPause(Activity activity) {
        assertMyLooperIsMainLooper();
    }

    @Override
    public void canShowAd(HyprMediate.CanShowAdCallback callback) {
        assertMyLooperIsMainLooper();

        // Trace: canPreload true and a() true gives true; canPreload true and a() false clears the
        // flag, issues a(this) and gives false; canPreload false gives false with no new request.
        if (this.canPreload && this.videoAd.a()) {
            callback.OnResult(true);
        } else {
            // Because the flag is cleared here, repeated polls issue only one new a(this) until
            // the next load callback arrives.
            if (this.canPreload) {
                HyprMediateLog.d("AppLovin_HyprAdapter canShowAd: Beginning video preload");
                this.canPreload = false;
                this.videoAd.a(this);
            }

            // The callback is always answered at once; it is never held until loading finishes.
            callback.OnResult(false);
        }
    }

    @Override
    public void showAd(Activity activity) {
        assertMyLooperIsMainLooper();

        // The adapter fills all three listener arguments itself.
        this.videoAd.a(activity, this, this, this);
    }

    @Override
    public void setUserId(String userId) {
        assertMyLooperIsMainLooper();

        this.videoAd.a(userId);
    }

    @Override
    public String adProviderSdkVersion() {
        assertMyLooperIsMainLooper();

        return "6.1.5";
    }

    @Override
    public int version() {
        assertMyLooperIsMainLooper();

        return ADAPTER_VERSION;
    }

    /**
     * Shared by the failedToReceiveAd log and validationRequestFailed errors; any code not listed,
     * such as 0 or -100, falls through to the default text.
     */
    private String appLovinErrorCodeToString(int errorCode) {
        assertMyLooperIsMainLooper();

        switch (errorCode) {
            case -900: return "ad request url does not point to a valid, accessible location";
            case -700: return "there was an error while attempting to preload a native ad";
            case -600: return "the user exited out of the video early";
            case -500: return "a reward validation requested timed out (usually due to poor connectivity)";
            case -400: return "an unknown server-side error occurred";
            case -300: return "the developer called for a rewarded video before one was available";
            case -202: return "an attempt to cache a video resource to the filesystem failed; the device may be out of space";
            case -201: return "an attempt to cache an image resource to the filesystem failed; the device may be out of space";
            case -200: return "an attempt to cache a resource to the filesystem failed; the device may be out of space";
            case -103: return "device has no connectivity";
            case -102: return "a fetch ad request timed out (usually due to poor connectivity)";
            case -6: return "there was an error while attempting to render a native ad";
            case -1: return "an unspecified network issue occurred, for instance if the user is in Airplane Mode";
            case 204: return "no ads are currently eligible for your device & location";
            default: return "I don't know what happened";
        }
    }

    /**
     * Produces text like {amount=10, currency=coins} in the map's iteration order; a null or empty
     * map gives "{}".
     */
    private String getMapDescription(Map<?,?> nullableMap) {
        assertMyLooperIsMainLooper();

        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (nullableMap != null) {
            for(Map.Entry<?,?> item : nullableMap.entrySet()) {
                // The builder holds only "{" before the first entry, so the separator is written
                // only between entries.
                if (sb.length() > 1) {
                    sb.append(", ");
                }

                sb.append(item.getKey()).append("=").append(item.getValue());
            }
        }
        sb.append("}");
        return sb.toString();
    }
    @Override
    public void failedToReceiveAd(int errorCode) {
        assertMyLooperIsMainLooper();

        HyprMediateLog.d("AppLovin failed to load ad with error: " + appLovinErrorCodeToString(errorCode));
        // A failed load also sets the flag, so the next canShowAd finds a() false and issues
        // another request.
        this.canPreload = true;
    }
    @Override
    public void adReceived(com.applovin.c.a_2 ad) {
        assertMyLooperIsMainLooper();

        HyprMediateLog.d("AppLovin loaded ad");
        // Lets the next canShowAd consult videoAd.a().
        this.canPreload = true;
    }

    @Override
    public void adDisplayed(com.applovin.c.a_2 ad) {
        assertMyLooperIsMainLooper();

        this.delegate.mediateStartedDisplaying(this);
    }

    @Override
    public void adHidden(com.applovin.c.a_2 ad) {
        assertMyLooperIsMainLooper();

        // start preloading the next ad
        this.canPreload = false;
        this.videoAd.a(this);

        // The new a(this) call is issued before the delegate hears of the close, so canShowAd
        // answers false until another load callback arrives.
        this.delegate.mediateAdapterFinishedDisplaying(this);
    }

    @Override
    public void videoPlaybackBegan(com.applovin.c.a_2 ad) {
        assertMyLooperIsMainLooper();

        HyprMediateLog.d("AppLovin began video playback");

    }

    @Override
    public void videoPlaybackEnded(com.applovin.c.a_2 ad, double v, boolean b) {
        assertMyLooperIsMainLooper();

        // The watched fraction and completion flag are ignored; only userRewardVerified leads to a
        // reward.
        HyprMediateLog.d("AppLovin ended video playback");
    }

    @Override
    public void validationRequestFailed(com.applovin.c.a_2 ad, int errorCode) {
        assertMyLooperIsMainLooper();

        String description = appLovinErrorCodeToString(errorCode);
        // The description comes from the same code table used for load failures.
        HyprMediateError hyprError = new HyprMediateError(HyprMediateError.ErrorType.REWARD_ERROR, "validationRequestFailed", description);
        this.delegate.mediateAdapterErrorOccurred(this, hyprError);
    }

    @Override
    public void userOverQuota(com.applovin.c.a_2 ad, Map map) {
        assertMyLooperIsMainLooper();

        String description = getMapDescription(map);
        // The response map becomes the error text, e.g. "{}" when the map is null.
        HyprMediateError hyprError = new HyprMediateError(HyprMediateError.ErrorType.REWARD_ERROR, "didExceedQuotaWithResponse", description);
        this.delegate.mediateAdapterErrorOccurred(this, hyprError);
    }

    @Override
    public void userRewardRejected(com.applovin.c.a_2 ad, Map map) {
        assertMyLooperIsMainLooper();

        String description = getMapDescription(map);
        HyprMediateError hyprError = new HyprMediateError(HyprMediateError.ErrorType.REWARD_ERROR, "userRewardRejected", description);
        this.delegate.mediateAdapterErrorOccurred(this, hyprError);
    }

    @Override
    public void userRewardVerified(com.applovin.c.a_2 ad, Map map) {
        assertMyLooperIsMainLooper();

        String description = getMapDescription(map);
        HyprMediateLog.d("AppLovin received reward response " + description);
        // The response map is logged but not passed to the delegate.
        this.delegate.mediateAdapterRewardReceived(this);
    }

    @Override
    public void userDeclinedToViewAd(com.applovin.c.a_2 ad) {
        assertMyLooperIsMainLooper();

        HyprMediateError hyprError = new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR, "userDeclinedToViewAd", "User declined to view video" );
        // Reported as a display failure rather than a reward error.
        this.delegate.mediateAdapterFailedToDisplay(this, hyprError);
    }

    protected void assertMyLooperIsMainLooper() {
        Looper mainLooper = Looper.getMainLooper();
        Looper myLooper = Looper.myLooper();
        // Throws only when the thread is off the main looper and the app is debuggable; otherwise
        // an off-thread call passes silently. Looper.myLooper() is null on a thread without a
        // looper, which equals treats as a mismatch.
        if (!mainLooper.equals(myLooper) & this.canThrowException) {

            String message = "Expected to be on the main thread, but something went wrong. If you experience this error, please contact support@mediation.example.";
            throw new RuntimeException(message);
        }
    }
}
