/*
 * Connects the Vungle publisher SDK to the HyprMediate adapter interface. init checks the appID
 * config entry, starts the VunglePub instance with it, installs vungleListener and sets
 * incentivized mode and the user id. The other entry points forward pause, resume, user id,
 * availability and play requests to VunglePub. Listener callbacks are posted to the main looper
 * before they reach the delegate, so delegate calls run on the main thread whichever thread calls
 * the listener. Most entry points assert the main thread, and that check throws only in debuggable
 * apps.
 */
package com.draratix.mediate;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.hyprmx.JsonElement;
import com.google.gson.hyprmx.JsonObject;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class Vungle_HyprAdapter implements HyprMediateAdapter
{
    private static final String ERROR_NO_AD_AVAILABLE_TO_PLAY = "No ad available to play";

    static final String AD_PROVIDER = "Vungle";

    private static final int ADAPTER_VERSION = 2;
    private static final int REQUIRED_MEDIATION_API_VERSION = 1;

    static final String HYPR_MEDIATE_APP_CONFIG_KEY_VUNGLE_APP_ID = "appID";

    /**
     * Set near the start of init, even when init then fails validation.
     */
    HyprMediateAdapterDelegate mHyprMediateAdapterDelegate;
    VunglePub mVunglePub;
    /**
     * Set as the first step of init, so the assertion inside init already honours the debuggable
     * flag.
     */
    private boolean mCanThrowException = false;

    public Vungle_HyprAdapter()
    {
        mVunglePub = VunglePub.getInstance();
    }

    @Override
    public int version() {
        // Returns 2, the same value as ADAPTER_VERSION.
        return 2;
    }

    @Override
    public String adProviderSdkVersion()
    {
        // The pieces join into "VungleDroid/3.3.5".
        String adSdkVersion = "VungleDroid";
        adSdkVersion += "/";
        adSdkVersion += "3";
        adSdkVersion += ".";
        adSdkVersion += "3";
        adSdkVersion += ".";
        adSdkVersion += "5";
        return adSdkVersion;
    }

    @Override
    public int requiredAdapterAPIVersion() { return REQUIRED_MEDIATION_API_VERSION; }

    @Override
    public HyprMediateAdapter init
    (
        final Activity activity,
        final JsonObject  adParams,
        final String userId,
        final HyprMediateAdapterDelegate hyprMediateAdapterDelegate
    )
    {
        ApplicationInfo applicationInfo = activity.getApplicationInfo();

        // the main thread check only throws in debuggable builds
        final int FLAG_DEBUGGABLE = 1 << 1;
        // Bit 2 of flags marks a debuggable app; flags 0x2 makes the field true.
        this.mCanThrowException = (applicationInfo.flags & FLAG_DEBUGGABLE) != 0;

        // Runs after the flag is read, so an off-thread init throws in a debuggable app.
        assertMyLooperIsMainLooper();

        // Stored before validation so the failure paths below can report through the field.
        this.mHyprMediateAdapterDelegate = hyprMediateAdapterDelegate;

        if (!adParams.has(HYPR_MEDIATE_APP_CONFIG_KEY_VUNGLE_APP_ID))
        {
            String sMessage = ("Vungle_HyprAdapter" + " could not initialize - " + "app_id" + " is a required field");
            this.mHyprMediateAdapterDelegate.mediateAdapterFailedToInitializeWithError(this, sMessage);
            return null;
        }

        JsonElement jsonElement = adParams.get(HYPR_MEDIATE_APP_CONFIG_KEY_VUNGLE_APP_ID);
        // Numbers, objects, arrays and JSON null all fail here with the must-be-a-string message.
        if (!jsonElement.isJsonPrimitive() || !(jsonElement.getAsJsonPrimitive().isString()))
        {
            String sMessage = ("Vungle_HyprAdapter" + " could not initialize - " + "app_id" + " must be a string");
            this.mHyprMediateAdapterDelegate.mediateAdapterFailedToInitializeWithError(this, sMessage);
            return null;
        }

        final String sApiKey = jsonElement.getAsString();

        mVunglePub.init(activity, sApiKey);
        // The listener field is initialised together with the instance, so it is non-null by this
        // point.
        mVunglePub.setEventListeners(vungleListener);

        // Applied here and again whenever setUserId is called.
        mVunglePub.getGlobalAdConfig().setIncentivizedUserId(userId);

        // Use incentivized mode
        mVunglePub.getGlobalAdConfig().setIncentivized(true);

        return this;
    }

    @Override
    public void onPause(final Activity activity)
    {
        assertMyLooperIsMainLooper();
        mVunglePub.onPause();
    }

    @Override
    public void onResume(final Activity activity)
    {
        assertMyLooperIsMainLooper();
        mVunglePub.onResume();
    }

    @Override
    public void setUserId(final String userId)
    {
        assertMyLooperIsMainLooper();
        mVunglePub.getGlobalAdConfig().setIncentivizedUserId(userId);
    }

    @Override
    public void canShowAd(HyprMediate.CanShowAdCallback canShowAdCallback)
    {
        assertMyLooperIsMainLooper();
        // Answers synchronously from isAdPlayable; no load request is made here.
        boolean bHasAdAvailableToPlay = mVunglePub.isAdPlayable();
        canShowAdCallback.OnResult(bHasAdAvailableToPlay);
    }


    @Override
    public void showAd(final Activity activity)
    {
        assertMyLooperIsMainLooper();
        // No delegate call is made here; delegate updates come only from vungleListener.
        mVunglePub.playAd();
    }


    // Vungle callbacks are forwarded to the main thread before reaching the delegate
    private final EventListener vungleListener = new EventListener()
    {
        @Override
        public void onAdEnd(boolean wasSuccessfulView)
        {
            // A new main-looper Handler is made per callback; wasSuccessfulView is ignored, so
            // every ad end is reported as finished displaying.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable()
            {
                @Override
                public void run() {
                    assertMyLooperIsMainLooper();
                    mHyprMediateAdapterDelegate.mediateAdapterFinishedDisplaying(Vungle_HyprAdapter.this);
                }
            });
        }

        @Override
        public void onAdStart()
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    assertMyLooperIsMainLooper();
                    mHyprMediateAdapterDelegate.mediateStartedDisplaying(Vungle_HyprAdapter.this);
                }
            });
        }

        @Override
        public void onVideoView(final boolean isCompletedView,
                                final int watchedMillis,
                                final int videoDurationMillis)
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    assertMyLooperIsMainLooper();
                    // Only isCompletedView decides the outcome; watchedMillis and
                    // videoDurationMillis are ignored. Any view that is not complete becomes a
                    // cancelled-offer reward error.
                    if ( isCompletedView )
                    {
                        Vungle_HyprAdapter.this.mHyprMediateAdapterDelegate.mediateAdapterRewardReceived(Vungle_HyprAdapter.this);
                    }
                    else
                    {
                        HyprMediateError hyprError = new HyprMediateError(
                            HyprMediateError.ErrorType.REWARD_ERROR,
                            "onOfferCancelled",
                            "User cancelled offer for Vungle"
                        );

                        Vungle_HyprAdapter.this.mHyprMediateAdapterDelegate.mediateAdapterErrorOccurred(Vungle_HyprAdapter.this, hyprError);
                    }
                }
            });
        }

        @Override
        public void onAdPlayableChanged(boolean isAdPlayable)
        {
        }

        @Override
        public void onAdUnavailable(final String reason)
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    assertMyLooperIsMainLooper();
                    // The reason is appended after the fixed text and " : ", so the error text
                    // always starts with the no-ad message.
                    Vungle_HyprAdapter.this.mHyprMediateAdapterDelegate.mediateAdapterFailedToDisplay(
                        Vungle_HyprAdapter.this,
                        new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR, "Vungle",
                            ERROR_NO_AD_AVAILABLE_TO_PLAY + " : " + reason
                        )
                    );
                }
            });
        }  
    };

    protected void assertMyLooperIsMainLooper()
    {
        Looper mainLooper = Looper.getMainLooper();
        Looper myLooper = Looper.myLooper();
        // Throws only off the main thread in a debuggable app; a thread with no looper gives null
        // from myLooper(), which counts as a mismatch.
        if (!mainLooper.equals(myLooper) & this.mCanThrowException)
        {

            String message = "Expected to be on the main thread, but something went wrong. If you experience this error, please contact support@mediation.example.";
            throw new RuntimeException(message);
        }
    }
}
