/*
 * Runs a process-wide singleton that mediates rewarded ads across a list of adapters for one app
 * activity. Initialization moves to the main thread and validates its arguments. It then fetches
 * the advertising ID and a server configuration. From that configuration it loads each ad
 * provider's adapter class by reflection, keeping only compatible adapters that are not
 * blacklisted. checkInventory and showAd ask every adapter whether it can show an ad and pick the
 * first one in list order that can. Adapter callbacks come back through DelegateHandler, which
 * clears the busy flag, notifies the app listener and records analytics. Almost every method
 * asserts the main looper, so all shared state (busy flag, adapter list, current adapter) is read
 * and written only from the main thread.
 */
package com.draratix.mediate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.draratix.mediate.model.AdProviderConfiguration;
import com.draratix.mediate.model.AnalyticsEvent;
import com.draratix.mediate.model.Configuration;
import com.draratix.mediate.model.CustomInfo;
import com.draratix.mediate.model.VirtualCurrency;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONException;

public class HyprMediate
{
    /**
     * Reported by version() and quoted in the message that rejects an adapter built for a
     * different adapter API.
     */
    protected static final int kHYPRMediateSDKVersionNumber = 74;

    public int version()
    {
        return kHYPRMediateSDKVersionNumber;
    }

    /**
     * Receives the result of an availability check.
     */
    public interface CanShowAdCallback
    {
        /**
         * @param canShowAd whether an ad can be shown
         */
        void OnResult(boolean canShowAd);
    }

    // Reads the "testmode" flag from the application's manifest meta-data
    private boolean doesManifestDisableAnalyticsLogging()
    {
        // Only the manifest's meta-data is read here; the server-side testMode flag is handled
        // separately in the configuration callback.
        final Context context = helper.mainActivity();
        ApplicationInfo applicationInfo = null;
        try {
            final PackageManager pm = context.getPackageManager();
            applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // Bundle.getBoolean returns false when the key is absent. A null metaData bundle or a
            // failed package lookup throws into the catch below, which also yields false.
            boolean testModeEnabled = applicationInfo.metaData.getBoolean("testmode");
            return testModeEnabled;


        } catch (final Exception e)
        {
        }

        return false;
    }


    /**
     * Receives the events each adapter reports after init(), which is passed this handler. Every
     * method requires the main looper. Finish and display-failure events end the busy period
     * started by showAd; the other events only notify the listener or record analytics.
     */
    protected class DelegateHandler implements HyprMediateAdapterDelegate {
        @Override
        public void mediateStartedDisplaying(@NonNull HyprMediateAdapter adapter)
        {
            HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            if (mediateListener != null)
            {
                mediateListener.hyprMediateStartedDisplaying();
            }

            // Analytics is recorded after the listener is notified, with no extra payload.
            analyticsManager.recordAnalyticsEvent(
                HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventAdStarted,
                adapter,
                null
            );
        }

        @Override
        public void mediateAdapterFinishedDisplaying(@NonNull HyprMediateAdapter adapter)
        {
            HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            // mCurrentAdapter is set only by showAd and cleared by the first finish or failure. A
            // second finish for the same ad is therefore dropped here, for example one from the
            // adapter after onActivityResumed has already reported the finish.
            if (mCurrentAdapter == null)
            {
                // Ignore delayed finish callbacks
                HyprMediateLog.d("Delayed finish callback received for " + adapter.getClass().getSimpleName());
                return;
            }

            // Clearing both before notifying lets the listener call showAd or checkInventory again
            // from inside hyprMediateFinishedDisplaying.
            mCurrentAdapter = null;
            setIsBusy(false);

            if (mediateListener != null) {
                mediateListener.hyprMediateFinishedDisplaying();
            }

            analyticsManager.recordAnalyticsEvent(
                HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventAdFinished,
                adapter,
                null
            );
        }

        @Override
        public void mediateAdapterRewardReceived(@NonNull HyprMediateAdapter adapter)
        {
            HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            // The amount comes from the adapter's stored eCPM and the configured virtual currency;
            // see recordRewardReceived.
            HyprMediateReward reward = recordRewardReceived(adapter);

            HyprMediateLog.i("Reward received: " + reward.toString());

            if (mediateListener != null)
            {
                mediateListener.hyprMediateRewardDelivered(reward);
            }
        }

        @Override
        public void mediateAdapterErrorOccurred(@NonNull HyprMediateAdapter adapter, @NonNull HyprMediateError e)
        {
            HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            HyprMediateLog.i(adapter.getClass().getSimpleName() + " returned " + e.toString());

            // Only reward errors go to analytics here, but every error reaches the listener.
            // Unlike a display failure, this path leaves mCurrentAdapter and the busy flag
            // unchanged.
            if (e.errorType() == HyprMediateError.ErrorType.REWARD_ERROR)
            {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                    e.errorType().toString(),
                    e.errorTitle(),
                    e.errorDescription()
                );

                analyticsManager.recordError(analyticsEvent, adapter);
            }

            if (mediateListener != null)
            {
                mediateListener.hyprMediateErrorOccurred(e);
            }
        }

        @Override
        public void mediateAdapterFailedToDisplay(@NonNull HyprMediateAdapter adapter, @NonNull HyprMediateError e)
        {
            HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            // A failed display ends the busy period that showAd started, so a new request can be
            // made straight away.
            mCurrentAdapter = null;
            HyprMediate.getInstance().setIsBusy(false);

            AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                e.errorType().toString(),
                e.errorTitle(),
                e.errorDescription()
            );

            analyticsManager.recordError(analyticsEvent, adapter);

            if (mediateListener != null)
            {
                mediateListener.hyprMediateErrorOccurred(e);
            }
        }

        @Override
        public void mediateAdapterFailedToInitializeWithError(@NonNull HyprMediateAdapter adapter, @NonNull String errorMessage)
        {
            HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            // The error carries the adapter's own version and its provider SDK version, so
            // analytics can tell which build failed. The listener is not told.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                    "configurationError",
                    "An adapter could not be initialized",
                    errorMessage,
                    adapter.adProviderSdkVersion(),
                    adapter.version()
            );

            helper.recordError(analyticsEvent);
        }

    }

    /**
     * Delivers the chosen adapter, or null when none can show an ad, when the view cap is reached,
     * or when no adapters are loaded.
     */
    protected interface AdapterCallback
    {
        void OnResult( HyprMediateAdapter adapter );
    }

    /**
     * Called by the internal initialize once the configuration response has been handled and the
     * advertising ID fetch has finished.
     */
    interface InitializeCompletedCallback
    {
        void OnCompleted();
    }
    
    /**
     * Scratch values gathered for one ad provider in initializeAdProvider: the provider name with
     * spaces removed, the blacklist regex, the effective eCPM after the minimum-reward floor, and
     * the provider id. updateInfo then copies them into the stored adapter info.
     */
    protected static class GatherAdapterInfo
    {
        public String _name;
        public String _blacklist;
        public double _eCPM;
        public long _adProviderId;
    }
    
    protected boolean isUnsupportedAndroidOSVersion() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // KITKAT is API level 19. On anything older, every public entry point returns early or
        // reports failure.
        boolean valid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if (valid == false)
        {
            HyprMediateLog.e("HyprMediate requires Android OS version 4.4 or newer. SDK disabled.");
        }
        return !valid;
    }

    protected boolean isDisabled()
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        return isDisabled;
    }

    protected boolean hasBeenInitialized()
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // The user id is stored near the start of the internal initialize, before the
        // configuration response arrives. Initialization therefore counts as done as soon as it
        // has started once with a valid user id.
        return helper.userId() != null;
    }

    protected boolean isBusy()
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        return _isBusy;
    }

    /**
     * Acts as a single-operation lock: initialize, checkInventory and showAd refuse to start while
     * it is true. Each of them sets it true, and its completion callback or the DelegateHandler
     * clears it.
     */
    protected void setIsBusy(boolean isIt)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        _isBusy = isIt;
        HyprMediateLog.d("isBusy set to " + isIt);
    }

    @Nullable
    protected HyprMediateListener listener()
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        return mediateListener;
    }

    protected List<HyprMediateAdapter> adapters()
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        return _adapters;
    }

    protected void setAdapters(List<HyprMediateAdapter> adapters)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        _adapters = adapters;
    }

    protected Activity lastActivity()
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // This may be null once the referenced activity has been garbage collected, or before the
        // first call to setLastActivity.
        return mLastActivity.get();
    }

    protected void setLastActivity(Activity activity)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // Called when initialization starts and again on every resumed activity, so this tracks
        // the most recently resumed activity of the app.
        mLastActivity = new WeakReference<Activity>(activity);
    }

    protected void raiseInvalidAdapterException(String reason)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // This is unchecked, so it unwinds through the caller. It is reached only from paths that
        // have decided errors may throw.
        throw new InvalidAdapterException(reason);
    }

    protected void updateInfo(Map<String, Object> configurationMap, GatherAdapterInfo gather, HyprMediateAdapterInfo info)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // The merged adapter data, the floored eCPM and the provider id are copied into the info
        // entry.
        info.setConfiguration(configurationMap);
        info.setECPM(gather._eCPM);
        info.setAdProviderId(gather._adProviderId);

        // The map is created lazily, on the first adapter that initializes successfully.
        if(helper.adapterInfos() == null)
        {
            this.helper.setAdapterInfos(new HashMap<String, HyprMediateAdapterInfo>());
        }

        // Keyed by the space-free provider name. Re-adding a name replaces its entry, and
        // initializeAdProvider looks entries up by the same key to reuse adapters.
        helper.adapterInfos().put(gather._name, info);
    }

    /**
     * The answer state of one adapter during a single availability check. UNKNOWN means neither
     * the adapter nor its timeout has answered yet.
     */
    protected enum AvailabilityState
    {
        MEDIATION_AVAILABILITY_STATE_UNKNOWN,
        MEDIATION_AVAILABILITY_STATE_AVAILABLE,
        MEDIATION_AVAILABILITY_STATE_UNAVAILABLE
    }

    protected boolean validateStringArgument(String argument, String prettyName)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        String error = "";
        if (argument == null)
        {
            // prettyName is itself a format string whose %s marks where the argument goes. For
            // example, "HyprMediate.setUserId(%s) userId" with a null argument becomes
            // "HyprMediate.setUserId(null) userId is a required argument.", and with an empty one
            // the %s becomes "".
            error = String.format("%s is a required argument.", String.format(prettyName, "null"));
        }
        else if (argument.isEmpty())
        {
            error = String.format("%s must be a non empty string.", String.format(prettyName, "\"\""));
        }
        else
        {
            return true;
        }

        // When the debugger is attached this throws rather than returning false.
        handleParameterError(error);

        return false;
    }

    protected void handleInvalidAdapterFailure(String description)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        HyprMediateLog.e(description);

        // helper.isInDebugger() decides between throwing and recording. This is separate from
        // HyprUtilities' canThrowException, which isBlacklisted uses.
        if (helper.isInDebugger()) //debug so throw on errors
        {
            raiseInvalidAdapterException("Invalid adapter. " + description);
        }
        else
        {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("invalidAdapter", "An adapter could not be initialized.", description);
            analyticsManager.recordError(analyticsEvent, null);
        }
    }

    protected void handleParameterError(String description)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        HyprMediateLog.e(description);

        if (helper.isInDebugger()) //debug so throw on errors
        {
            // While debugging, bad arguments to public calls throw. Otherwise they are logged,
            // recorded to analytics, and the calling method returns early.
            throw new IllegalArgumentException("Invalid argument. " + description);
        }
        else
        {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("invalidArgument", "The SDK received an invalid argument in Release mode.", description);
            analyticsManager.recordError(analyticsEvent, null);
        }
    }

    /**
     * Kept so the registered callbacks object stays referenced from the SDK. It is registered
     * once, on the first initialization only.
     */
    protected Application.ActivityLifecycleCallbacks _activityLifecycleCallbacks;

    /**
     * Set to a fresh list on each configuration load. The list's order is the order of preference
     * when choosing an adapter to show.
     */
    protected List<HyprMediateAdapter> _adapters;
    /**
     * A weak reference, so holding the last resumed activity does not keep it from being garbage
     * collected.
     */
    protected WeakReference<Activity> mLastActivity;

    protected boolean _isBusy;
    protected HyprMediateListener mediateListener;
    protected DelegateHandler delegateHandler;
    protected HyprUserCapping userCapping;
    protected HyprMediateHelper helper;
    protected HyprMediateAnalyticsManager analyticsManager;
    /**
     * The adapter currently displaying an ad. showAd sets it, and the finish and display-failure
     * callbacks clear it. Its being non-null is how a finish is detected when the main activity
     * resumes.
     */
    private HyprMediateAdapter mCurrentAdapter = null;
    /**
     * Set only when the configuration request answers with status 406. Nothing in this class sets
     * it back to false, so every later public call returns early or reports failure.
     */
    boolean isDisabled;
    /**
     * Created lazily by getInstance. Inner callbacks also reach the singleton through getInstance,
     * which is why mCurrentAdapter is sometimes read through it.
     */
    static HyprMediate HyprMediateSharedInstance;

    protected HyprMediate() {
        super();

        // Starts empty rather than null, so onPause, onResume and checkCanShowAd work before any
        // configuration has loaded.
        _adapters = new ArrayList<HyprMediateAdapter>();

        delegateHandler = new DelegateHandler();

        helper = new HyprMediateHelper();
        // The analytics manager and user capping share this one helper, so they see the same
        // configuration, ids and error queue.
        analyticsManager = new HyprMediateAnalyticsManager(helper);
        userCapping = new HyprUserCapping(helper);
    }

    /**
     * Being synchronized means two threads calling this at the same time still get a single
     * instance.
     */
    public static synchronized HyprMediate getInstance() {
        if (HyprMediateSharedInstance == null) {
            HyprMediateSharedInstance = new HyprMediate();
        }
        
        return HyprMediateSharedInstance;
    }

    /**
     * Forwards onPause to all adapters when the main activity is paused.
     *
     * @param activity The activity that onPause was called on.
     */
    protected void onPause(Activity activity)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // The null check covers setAdapters(null). The list is otherwise always non-null from the
        // constructor onward.
        if (adapters() == null) {
            return;
        }

        for (HyprMediateAdapter adapter : adapters()) {
            // Each adapter is forwarded the pause in list order. Calls come only from the
            // lifecycle callback, and only for the main activity.
            adapter.onPause(activity);
        }
    }

    /**
     * Forwards onResume to all adapters when the main activity is resumed.
     *
     * @param activity The activity that onResume was called on.
     */
    protected void onResume(Activity activity)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        if (adapters() == null) {
            return;
        }

        for (HyprMediateAdapter adapter : adapters()) {
            // Each adapter is forwarded the resume in list order; the finish-detection step in
            // onActivityResumed runs after this.
            adapter.onResume(activity);
        }
    }

    /**
     * Internal method to initialize HyprMediate SDK.
     */
    // Fetches GAID and configuration from our server
    @MainThread
    protected void initialize(final String mediateAPIKey, final String userId, final InitializeCompletedCallback initializeCompletedCallback)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // Only the first run fetches the advertising ID. Later runs, such as configuration
        // refreshes from findFirstAdapterWhichCanShowAd, start with the fetch marked done so that
        // completion is not delayed.
        final boolean needsGaidInit = !hasBeenInitialized();
        final AtomicBoolean didFinishGaidFetch = new AtomicBoolean(!needsGaidInit);

        if (needsGaidInit)
        {
            final Activity activity = helper.mainActivity();

            // The lifecycle callbacks are registered only here, which keeps them from being
            // registered twice on re-initialization.
            registerActivityLifecycleCallbacks(activity);

            setLastActivity(activity);

            // ANDROID_ID from the secure settings is stored as the device id.
            final String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

            helper.setDeviceId(deviceId);

            // The fetch completes asynchronously; its Runnable only raises the flag that
            // callInitializeCompleted polls below.
            helper.initGaid(
                activity,
                new Runnable()
                {
                    @Override public void run()
                    {
                        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                        didFinishGaidFetch.set(true);
                    }
                }
            );
        }

        helper.setMediateAPIKey(mediateAPIKey);
        // Storing the user id here is what makes hasBeenInitialized() true, even before the
        // configuration response arrives.
        helper.setUserId(userId);

        // The response comes back on the main thread. configuration may be null, in which case no
        // adapters are built and only the completion step runs.
        helper.requestConfiguration(mediateAPIKey, new HyprMediateHelper.ConfigurationCallback()
        {
            @Override public void OnResult(final int responseCode, final Configuration configuration)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                if (configuration != null) {
                    // An error configuration is recorded, but the existing adapter list and
                    // configuration are kept.
                    if (configuration.isErrorConfig) {
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                            "configurationError",
                            "Configuration failed to load. Please check your API token.",
                            configuration.message
                        );

                        helper.recordError(analyticsEvent);
                    }
                    else {
                        // The server's testMode turns analytics off. The manifest flag checked
                        // next can also turn it off, but never back on.
                        helper.setAnalyticsLoggingEnabled(!configuration.testMode);

                        if (doesManifestDisableAnalyticsLogging()) {
                            HyprMediateLog.d("Test mode in meta file");
                            helper.setAnalyticsLoggingEnabled(false);
                        }

                        final List<AdProviderConfiguration> configurationAdapters = configuration.adProviderConfigurations;

                        if (configuration.testMode) {
                            HyprMediateLog.i("Mediate is in test mode.");
                        }
                        else {
                            HyprMediateLog.i("Mediate is not in test mode.");
                        }

                        // A new list replaces the old one. Adapters already initialized are reused
                        // through the adapterInfos map, so for those only their eCPM changes.
                        setAdapters(new ArrayList<HyprMediateAdapter>());
                        // The configuration must be set before the loop, because
                        // initializeAdProvider reads its virtual currency to compute the eCPM
                        // floor.
                        helper.setCurrentConfiguration(configuration);
                        for (AdProviderConfiguration adProviderConfiguration: configurationAdapters) {
                            HyprMediateAdapter adapter = initializeAdProvider(adProviderConfiguration);
                            if (adapter != null) {
                                // Providers whose adapter is missing, incompatible, blacklisted,
                                // or returns null from init() are left out of the list.
                                adapters().add(adapter);
                            }
                        }
                    }

                    // Status code 406 disables mediation
                    if (responseCode == 406) {
                        // This disables the SDK even when adapters were just built from the same
                        // response; isDisabled then blocks every public call.
                        helper.setAnalyticsLoggingEnabled(false);
                        isDisabled = true;
                    }
                }

                // Validation errors collected while setting up the adapters are reported once,
                // after the whole configuration has been processed.
                if (helper.validationErrors().size() > 0) {
                    analyticsManager.reportPendingValidationErrorsForAppConfig();
                }

                // The completion step waits for both the configuration response (this callback)
                // and the advertising ID fetch, whichever finishes last.
                final Runnable callInitializeCompleted = new Runnable()
                {
                    @Override public void run()
                    {
                        if (didFinishGaidFetch.get())
                        {
                            // Schedules the next configuration refresh. The interval is in
                            // seconds, so an interval of 3600 puts the refresh one hour from now.
                            helper.setNextAppConfigRefreshTime(new Date(new Date().getTime() + TimeUnit.SECONDS.toMillis(helper.appConfigRefreshInterval())));

                            initializeCompletedCallback.OnCompleted();
                        }
                        else
                        {
                            // Retry later until the GAID fetch has finished
                            helper.runBlock(this, 1.0);
                        }
                    }
                };

                // This first attempt runs right away. If the advertising ID is still pending, the
                // Runnable reschedules itself through runBlock with a delay of 1.0 until the flag
                // is set.
                callInitializeCompleted.run();
            }
        });
    }

    /**
     * Thrown for incompatible or blacklisted adapters only when errors may throw. Its constructor
     * is package-private, so only this package creates it.
     */
    public static class InvalidAdapterException extends RuntimeException
    {
        InvalidAdapterException(String cause)
        {
            super(cause);
        }
    }

    protected boolean isBlacklisted(String blacklist, String name, int version, String adProviderSdkVersion)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        Pattern checkRegex = null;
        try
        {
            // The blacklist comes from the server configuration for each provider.
            checkRegex = Pattern.compile(blacklist);
        }
        catch(IllegalArgumentException ex)
        {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                "configurationError",
                "Blacklisted versions regex for " + name + " is invalid",
                "Unable to create an Pattern instance from sdkBlacklistRegex value " + blacklist
            );

            helper.recordError(analyticsEvent);
            // A regex that cannot be compiled counts as blacklisted, so the adapter is skipped and
            // the error is recorded.
            return true;
        }

        // The subject is "adapterVersion|sdkVersion". For example, adapter version 3 with provider
        // SDK "1.2.0" gives "3|1.2.0". Because find() is used, a pattern such as "^3\|" matches
        // any part of it and blocks that adapter version.
        boolean matchFound = checkRegex.matcher(version + "|" + adProviderSdkVersion).find();

        if( matchFound == true )
        {
            final String errDescription = name + " is an outdated adapter. Visit our website to find the latest HyprMediate Android SDK and ad provider adapters.";
            HyprMediateLog.e(errDescription);

            // canThrowException is set from whether the app is debuggable at initialize. Release
            // builds only log and skip the adapter.
            if (HyprUtilities.getInstance().getCanThrowException())
            {
                raiseInvalidAdapterException(errDescription);
            }

            return true;
        }
        else {
            return false;
        }
    }

    protected boolean isBlacklisted(String sdkBlacklistRegex, HyprMediateAdapter adapter)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // The name comes from helper.adapterName and is used only in log and error messages.
        return isBlacklisted(sdkBlacklistRegex, helper.adapterName(adapter), adapter.version(), adapter.adProviderSdkVersion());
    }

    /**
     * Returns a usable adapter for one provider entry, or null. An adapter already registered
     * under the same space-free name is reused; otherwise the class
     * com.draratix.mediate.<Name>_HyprAdapter is created by reflection, checked and initialized.
     * Every failure is recorded and turned into null, or thrown while debugging.
     */
    protected HyprMediateAdapter initializeAdProvider(AdProviderConfiguration adProviderConfiguration)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        GatherAdapterInfo gather = new GatherAdapterInfo();
        gather._name = adProviderConfiguration.providerName;
        gather._blacklist = adProviderConfiguration.sdkBlacklistRegex;
        
        //If eCPM is less than the minimum for amount * exchange rate then use the minimum
        VirtualCurrency vC = helper.currentConfiguration().virtualCurrency;

        double rewardVideoMinimumAdjustedECPM = 0;

        if (vC.roundUp == false) {
            // The floor is the eCPM at which the reward formula in recordRewardReceived yields
            // exactly rewardMin. For example, rewardMin 10 and exchangeRate 100 give 10 * 1000 /
            // 100 = 100. When roundUp is true the floor stays 0.
            rewardVideoMinimumAdjustedECPM = (((vC.rewardMin) * 1000.0) / (vC.exchangeRate));
        }

        // With that floor of 100, a configured eCPM of 40 becomes 100, while a configured 250 is
        // kept as it is.
        gather._eCPM = (adProviderConfiguration.eCPM > rewardVideoMinimumAdjustedECPM) ? adProviderConfiguration.eCPM : rewardVideoMinimumAdjustedECPM;

        //Remove Spaces
        gather._name = gather._name.replace(" ", "");

        gather._adProviderId = adProviderConfiguration.providerID;

        if((helper.adapterInfos() != null) && (helper.adapterInfos().get(gather._name) != null))
        {
            HyprMediateLog.d("Reusing adapter for " + gather._name);

            final HyprMediateAdapterInfo adapterInfo = helper.adapterInfos().get(gather._name);
            // On reuse, init() is not called again, but the blacklist is still checked against the
            // existing adapter's versions.
            final HyprMediateAdapter existingAdapter = adapterInfo.adapter();

            if(isBlacklisted(gather._blacklist, existingAdapter) == true) {
                return null;
            }
            else {
                // For an already initialized ad provider only the eCPM is updated.
                adapterInfo.setECPM(gather._eCPM);
                return existingAdapter;
            }
        }
        else
        {
            HyprMediateLog.d("Initializing adapter for " + gather._name);
            
            // For example, "FooBar" leads to loading com.draratix.mediate.FooBar_HyprAdapter
            // through its no-argument constructor.
            final String className = gather._name + "_HyprAdapter";

            String cannotInitDescription = "";
            
            try
            {
                final Object obj = Class.forName("com.draratix.mediate." + className).newInstance();
                final boolean isMediateAdapter = obj instanceof HyprMediateAdapter;

                // Adapters must declare adapter API version 3. A class that does not implement
                // HyprMediateAdapter fails here too, before any cast.
                if( (isMediateAdapter == false) || (3 != ((HyprMediateAdapter)obj).requiredAdapterAPIVersion()) )
                {
                    String indefiniteArticle;
                    String compatibleAdapterAPIVersion;

                    if (isMediateAdapter == true)
                    {
                        indefiniteArticle = "Adapter ";
                        compatibleAdapterAPIVersion = "3";

                        cannotInitDescription =  indefiniteArticle + className + " version " + ((HyprMediateAdapter)obj).version() +
                                                 " is unsupported. " +
                                                 "It expected hyprMediate Android SDK Adapter API version " + ((HyprMediateAdapter)obj).requiredAdapterAPIVersion() + ", " +
                                                 "but this SDK version " + version() + " has Adapter API version " + compatibleAdapterAPIVersion + ". " +
                                                 "Visit our website to download the latest hyprMediate Android SDK and ad provider adapters.";
                    }
                    else
                    {
                        cannotInitDescription = obj + ", an instance of " + className + ", does not implement the HYPRMediateAdapter interface. " +
                                                "Visit our website to download the latest hyprMediate Android SDK and ad provider adapters.";
                    }
                    
                    handleInvalidAdapterFailure(cannotInitDescription);
                    return null;
                }

                final HyprMediateAdapter adapter = (HyprMediateAdapter) obj;

                if (isBlacklisted(gather._blacklist, adapter))
                {
                    return null;
                }

                final Map<String, Object> map = new HashMap<>();

                // Provider data from the configuration goes in first, so customInfo keys passed to
                // initialize override provider keys with the same name.
                map.putAll(adProviderConfiguration.additionalData);

                if (helper.customInfo() != null)
                {
                    map.putAll(helper.customInfo().additionalData);
                }

                // The adapter receives the main activity, the merged data, the current user id and
                // the shared DelegateHandler, through which it reports display, reward and error
                // events.
                final HyprMediateAdapter initializedAdapter = adapter.init(
                    helper.mainActivity(),
                    map,
                    helper.userId(),
                    delegateHandler
                );

                // Only add the instance if it initialized
                if(initializedAdapter != null) 
                {
                    HyprMediateAdapterInfo adapterInfo = new HyprMediateAdapterInfo();

                    // The stored info refers to the created instance and records the merged map,
                    // eCPM and provider id through updateInfo.
                    adapterInfo.setAdapter(adapter);

                    updateInfo(map, gather, adapterInfo);
                }

                return initializedAdapter;
            }
            catch (ClassNotFoundException ex)
            {
                cannotInitDescription = "Adapter " + className + " is unavailable. " +
                                        "Please follow the 'Adding Ad Providers' documentation to setup the ad provider in your project.";

            }
            catch (IllegalAccessException ex)
            {
                cannotInitDescription = "Adapter " + className + " must have a default constructor and must be a non-abstract class.";
            }
            catch (InstantiationException  | ExceptionInInitializerError | SecurityException ex)
            {
                cannotInitDescription = "Exception thrown when instantiating " + className + ": " + ex.getMessage();
            }

            // Each of the three caught reflection failures ends here with its own description.
            handleInvalidAdapterFailure(cannotInitDescription);
            
            return null;
        }
    }

    @MainThread
    public void initialize(Activity mainActivity, String mediateAPIKey, String userId, @Nullable HyprMediateListener listener)
    {
        // customInfo is passed as null, so no custom data reaches the adapters.
        initialize(mainActivity, mediateAPIKey, userId, null, listener);
    }

    /**
     * Initialize HyprMediate SDK.
     *
     * @param mainActivity the current app Activity that will be used for initialization
     * @param mediateAPIKey Mediate API key
     * @param userId User identifier
     * @param customInfo optional custom info JSON
     * @param listener HyprMediateListener
     *
     */
    @MainThread
    public void initialize(final Activity mainActivity, final String mediateAPIKey, final String userId, final @Nullable String customInfo, final @Nullable HyprMediateListener listener)
    {
        // Calls from other threads are posted to the main thread and re-enter this method there
        // with the same arguments.
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
        {
            helper.runOnMainThread(new Runnable()
            {
                @Override public void run()
                {
                    initialize(mainActivity, mediateAPIKey, userId, customInfo, listener);
                }
            });

            return;
        }

        if (mainActivity == null)
        {
            // This argument is checked before any other and always throws, whether or not the app
            // is in debug mode.
            throw new IllegalArgumentException("mainActivity needs to be non null");
        }

        // Debuggable apps get thrown exceptions from later blacklist checks; release apps only get
        // logs and analytics.
        boolean canThrowException = HyprUtilities.isAppDebuggable(mainActivity);

        HyprUtilities.getInstance().setCanThrowException(canThrowException);

        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        helper.setMainActivity(mainActivity);
        // The listener is replaced before the disabled and OS checks, so even a call that returns
        // early updates it.
        setListener(listener);

        if (isDisabled()) return;

        checkSupportedAndroidOSVersion:
        {
            final boolean isInvalidAndroidOSVersion = isUnsupportedAndroidOSVersion();

            if (!isInvalidAndroidOSVersion) break checkSupportedAndroidOSVersion;

            return;
        }

        if (customInfo != null)
        {
            try
            {
                // A parse failure is recorded and initialization continues without custom info.
                // Any earlier custom info is left in place.
                helper.setCustomInfo(CustomInfo.fromJSON(customInfo));
            }
            catch (JSONException e)
            {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                    "initializationError",
                    "customInfo passed to initialize is invalid",
                    "Invalid customInfo json: " + customInfo
                );

                analyticsManager.recordError(analyticsEvent, null, e);
            }
        }

        // The API key is validated first, and && stops at the first invalid argument. The
        // prettyName format strings mark the failing argument's position in the reported message.
        if (
            !(
                validateStringArgument(mediateAPIKey, "HyprMediate.initialize(<main activity>, %s, <user id>, <listener>) mediateAPIKey") &&
                validateStringArgument(userId, "HyprMediate.initialize(<main activity>, <api key>, %s, <listener>) userId")
            )
        )
        {
            return;
        }

        // A second initialize while the first is still pending is dropped after a debug log. The
        // listener is not told.
        if (isBusy())
        {
            HyprMediateLog.d("Please wait for all callbacks to be called before re-initializing the SDK");
            return;
        }

        // Busy stays true until the completion callback below, so checkInventory and showAd fail
        // fast during initialization.
        setIsBusy(true);

        initialize(mediateAPIKey, userId, new InitializeCompletedCallback() {
            @Override
            public void OnCompleted() {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                setIsBusy(false);
                HyprMediateLog.d("HyprMediate initialization complete");
                // Only listeners that also implement HyprMediateListenerWithInit hear about
                // completion.
                if( (mediateListener != null) && (mediateListener instanceof HyprMediateListenerWithInit)) {
                    ((HyprMediateListenerWithInit) mediateListener).hyprMediateInitializationComplete();
                }
            }
        });
    }

    public void setUserId(final String userId)
    {
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
        {
            helper.runOnMainThread(new Runnable()
            {
                @Override public void run()
                {
                    HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                    setUserId(userId);
                }
            });

            return;
        }

        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        if (isDisabled())
        {
            return;
        }

        checkSupportedAndroidOSVersion:
        {
            final boolean isInvalidAndroidOSVersion = isUnsupportedAndroidOSVersion();

            if (!isInvalidAndroidOSVersion) break checkSupportedAndroidOSVersion;

            return;
        }

        // setUserId needs a prior initialize, because the adapters and the helper's user id come
        // from it.
        checkIsInitialized:
        {
            final boolean isInitialized = hasBeenInitialized();

            if (isInitialized) break checkIsInitialized;

            String description = "HyprMediate was not initialized before calling setUserId";

            HyprMediateLog.e(description);

            return;
        }

        checkArgs:
        {
            final boolean isValidUserId = validateStringArgument(userId, "HyprMediate.setUserId(%s) userId");

            if (isValidUserId) break checkArgs;

            return;
        }

        // The helper's copy is updated first so that adapters initialized later receive the new id
        // through init().
        helper.setUserId(userId);

        if (adapters() == null)
        {
            return;
        }

        for (HyprMediateAdapter adapter : adapters())
        {
            // Adapters already running are updated in list order.
            adapter.setUserId(userId);
        }
    }

    // Queries the adapters in parallel with a timeout for fast checking
    protected void checkCanShowAd(final AdapterCallback callback, final String callingMethod)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // Each check records one mediation-level request, and then one request per adapter.
        analyticsManager.recordAnalyticsEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventMediateAvailabilityRequested, null, callingMethod);

        final int adapterCount = adapters() == null ? 0 : adapters().size();

        // When the daily view cap is reached, or no adapters are loaded, the answer is null
        // straight away and no adapter is queried.
        if (userCapping.atViewLimit() || adapterCount == 0)
        {
            callback.OnResult(null);
            return;
        }

        // canShowList holds one answer state per adapter index. All start UNKNOWN and each is
        // written at most once.
        final List<AvailabilityState> canShowList = new ArrayList<>(adapterCount);

        for (int i = 0; i < adapterCount; ++i)
        {
            canShowList.add(AvailabilityState.MEDIATION_AVAILABILITY_STATE_UNKNOWN);
        }

        // answered is shared by every adapter's callback, so the final result is delivered to
        // callback exactly once.
        final AtomicBoolean answered = new AtomicBoolean(false);

        for(int i = 0; i < adapterCount; ++i)
        {
            onAdapter:
            {
                final HyprMediateAdapter adapter = adapters().get(i);

                analyticsManager.recordAnalyticsEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventAvailabilityRequested, adapter, callingMethod);

                // called is per adapter and is set by the first answer, real or timeout. It limits
                // the "true" analytics to the first answer and stops the timeout from firing after
                // a real answer.
                final AtomicBoolean called = new AtomicBoolean(false);

                final int currentIndex = i;

                final HyprMediate.CanShowAdCallback canShowAdCallback = new HyprMediate.CanShowAdCallback() {
                    @Override
                    public void OnResult(boolean canShowAd) {
                        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                        if (!called.getAndSet(true)) {
                            // Only report availability true when it is for the first time adapter called back
                            if (canShowAd == true) {
                                analyticsManager.recordAnalyticsEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventAvailabilityResponseTrue, adapter, callingMethod);
                            }
                        }

                        // Any answer after this adapter's first one, or after the overall result
                        // was delivered, is ignored.
                        if (
                            AvailabilityState.MEDIATION_AVAILABILITY_STATE_UNKNOWN != canShowList.get(currentIndex) ||
                            answered.get()
                        )
                        {
                            return;
                        }

                        canShowList.set(
                            currentIndex,
                            canShowAd
                                ? AvailabilityState.MEDIATION_AVAILABILITY_STATE_AVAILABLE
                                : AvailabilityState.MEDIATION_AVAILABILITY_STATE_UNAVAILABLE
                        );

                        HyprMediateLog.d(callingMethod + ": Adapter " +
                                        (canShowAd?"can":"cannot") + " show an ad: " + adapter);

                        HyprMediateAdapter result = null;

                        // The result follows list order, not speed of answer. With three adapters,
                        // if index 1 answers true first, the scan stops at index 0 (still UNKNOWN)
                        // and waits. When index 0 then answers false, the scan picks index 1. If
                        // all three answer false, the scan ends with result null.
                        for (int i = 0; i < adapterCount; ++i) {
                            AvailabilityState state = canShowList.get(i);
                            if (state == AvailabilityState.MEDIATION_AVAILABILITY_STATE_AVAILABLE) {
                                // The result is read back from adapters() by index, so the list
                                // must keep its order while the check is running.
                                result = adapters().get(i);
                                analyticsManager.recordAnalyticsEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventMediateAvailabilityResponseTrue, result, callingMethod);
                                break;
                            }
                            else if (state == AvailabilityState.MEDIATION_AVAILABILITY_STATE_UNKNOWN) //Not done
                            {
                                return;
                            }
                        }

                        answered.set(true);

                        callback.OnResult(result);
                    }
                };

                // Adapters answer through this wrapper, which passes the value to the shared
                // callback on the main thread.
                adapter.canShowAd(new HyprMediate.CanShowAdCallback()
                {
                    @Override
                    public void OnResult(boolean canShow)
                    {
                        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                        canShowAdCallback.OnResult(canShow);
                    }
                });

                // One timer per adapter. If the adapter has not answered when canShowAdTimeout
                // expires, it counts as unavailable, so one slow adapter cannot hold up the
                // result.
                helper.runBlock(new Runnable() {
                                    @Override
                                    public void run() {
                                        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                                        if (!called.get()) {
                                            HyprMediateLog.w(callingMethod + ": Adapter timed out trying to check availability: " + adapter + " according to " + this);
                                            AnalyticsEvent serverError = new AnalyticsEvent("canShowAdError", "canShowAdTimeout", "Adapter did not call canShowAd before timeout expired.");
                                            analyticsManager.recordError(serverError, adapter);
                                            // This can be the last answer needed, so the overall
                                            // callback may fire from here.
                                            canShowAdCallback.OnResult(false); //Call with false on timer expire
                                        }
                                    }
                                }, helper.currentConfiguration().canShowAdTimeout
                );
            }
        }
    }

    protected void findFirstAdapterWhichCanShowAd(final AdapterCallback callback, final String callingMethod)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        final Date now = new Date();

        // Once the refresh time has been reached, the configuration is fetched again and the
        // adapter list rebuilt before availability is checked. The busy flag set by the caller
        // stays on throughout.
        final boolean needsReinitialize = (now.compareTo(helper.nextAppConfigRefreshTime()) >= 0);

        if(needsReinitialize == true)
        {
            // The internal initialize is used here, so the busy check and the listener's init
            // notification are skipped.
            initialize(helper.mediateAPIKey(), helper.userId(), new InitializeCompletedCallback() {
                @Override
                public void OnCompleted() {
                    HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                    HyprMediate.this.checkCanShowAd(callback, callingMethod);
                }
            });
            return;
        }

        checkCanShowAd(callback, callingMethod);
    }

    public void checkInventory()
    {
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
        {
            helper.runOnMainThread(new Runnable()
            {
                @Override public void run()
                {
                    HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                    checkInventory();
                }
            });
            return;
        }

        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // Each precondition failure answers the listener with false, so the app always gets a
        // hyprMediateCanShowAd reply.
        if (isDisabled())
        {
            if (mediateListener != null)
            {
                mediateListener.hyprMediateCanShowAd(false);
            }

            return;
        }

        checkSupportedAndroidOSVersion:
        {
            final boolean isInvalidAndroidOSVersion = isUnsupportedAndroidOSVersion();

            if (!isInvalidAndroidOSVersion) break checkSupportedAndroidOSVersion;

            if (mediateListener != null)
            {
                mediateListener.hyprMediateCanShowAd(false);
            }

            return;
        }

        checkIsInitialized:
        {
            final boolean isInitialized = hasBeenInitialized();

            if (isInitialized) break checkIsInitialized;

            String description = "HyprMediate was not initialized before calling canShowAd";

            HyprMediateLog.w(description);

            if (mediateListener != null)
            {
                mediateListener.hyprMediateCanShowAd(false);
            }

            return;
        }

        checkIsntBusy:
        {
            final boolean busy = isBusy();

            if (!busy) break checkIsntBusy;

            // A check while initialization, another check or an ad display is still running is
            // refused.
            HyprMediateLog.w("HyprMediate is busy. Wait for HyprMediate to call your listener before making new calls to HyprMediate.");

            if (mediateListener != null)
            {
                mediateListener.hyprMediateCanShowAd(false);
            }

            return;
        }

        // Busy is released in the result callback below, whatever the outcome.
        setIsBusy(true);

        findFirstAdapterWhichCanShowAd(
            new AdapterCallback()
            {
                @Override public void OnResult(HyprMediateAdapter adapter)
                {
                    HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                    setIsBusy(false);

                    if (mediateListener != null)
                    {
                        // Only whether some adapter is available is passed on; the adapter itself
                        // is not shown here.
                        mediateListener.hyprMediateCanShowAd(adapter != null);
                    }
                }
            },
            "canShowAd"
        );
    }

    @MainThread
    public void setListener(@Nullable final HyprMediateListener listener)
    {
        // Calls from other threads are posted to the main thread and re-enter this method there
        // with the same listener.
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
        {
            helper.runOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                    setListener(listener);
                }
            });

            return;
        }

        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // Replacing the listener mid-operation means later callbacks reach only the new one.
        mediateListener = listener;
    }

    /**
     * Shows an ad from the first adapter that can show one and remembers that
     * adapter as the one currently displaying.
     */
    public void showAd()
    {
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
        {
            helper.runOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {

                    HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                    showAd();
                }
            });

            return;
        }

        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // Every precondition failure is reported as an AD_ERROR to the listener; unlike
        // checkInventory, these never go through hyprMediateCanShowAd.
        if (isDisabled())
        {
            if(mediateListener != null)
                mediateListener.hyprMediateErrorOccurred(new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR, HyprMediateError.ErrorType.AD_ERROR.toString(), "The SDK is disabled"));
            return;
        }

        if(isUnsupportedAndroidOSVersion())
        {
            if(mediateListener != null)
                mediateListener.hyprMediateErrorOccurred(new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR, HyprMediateError.ErrorType.AD_ERROR.toString(), "HyprMediate requires Android OS version 4.4 or newer. SDK disabled."));
            return;
        }

        if(!hasBeenInitialized())
        {
            if(mediateListener != null)
                mediateListener.hyprMediateErrorOccurred(new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR, HyprMediateError.ErrorType.AD_ERROR.toString(), "The SDK has not been initialized"));
            return;
        }

        if (isBusy())
        {
            if(mediateListener != null)
                mediateListener.hyprMediateErrorOccurred(new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR, HyprMediateError.ErrorType.AD_ERROR.toString(), "HyprMediate is busy. Wait for HyprMediate to call your listener before making new calls to HyprMediate."));
            return;
        }

        // Busy stays set after an adapter is chosen, until DelegateHandler reports finish or
        // display failure, or the main activity resumes with an ad still current.
        setIsBusy(true);

        // The last activity is the most recently resumed one. A mismatch is only recorded to
        // analytics, and the ad is still shown on the main activity.
        if (lastActivity() != helper.mainActivity()) {
            String message = "Show ad was called from an activity different from the activity used to initialize mediation.  This may cause undesired behavior with ad providers.  Please use the same activity for initialization and showing ads.\n\tThe registered activity is " + helper.mainActivity().getClass().getSimpleName() + "\n\tThe calling activity is " + lastActivity().getClass().getSimpleName();
            
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("wrongActivity", "showAd called from wrong Activity", message);
            analyticsManager.recordError(analyticsEvent, null);
        }

        findFirstAdapterWhichCanShowAd(
            new AdapterCallback()
            {
                @Override public void OnResult(HyprMediateAdapter adapter)
                {
                    HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                    if( adapter != null )
                    {
                        HyprMediateLog.i(adapter.getClass().getSimpleName() + " is showing an ad");

                        // Counted before showing, so the user capping checked in checkCanShowAd
                        // includes this view.
                        userCapping.incrementTodaysViewCount();

                        analyticsManager.recordAnalyticsEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventAdDisplayed, adapter, null);

                        // Set before showAd is called on the adapter, so any callback it makes
                        // during showAd already sees the current adapter.
                        HyprMediate.getInstance().mCurrentAdapter = adapter;
                        adapter.showAd(helper.mainActivity());
                    }
                    else
                    {
                        // With no adapter available, the busy period ends here instead of in
                        // DelegateHandler.
                        setIsBusy(false);

                        if(mediateListener != null)
                            mediateListener.hyprMediateErrorOccurred(new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR, HyprMediateError.ErrorType.AD_ERROR.toString(), "No ad available."));
                    }
                }
            },
            "showAd"
        );
    }

    /**
     * Computes and records the reward for the adapter's stored eCPM. The adapter's info must
     * already be in adapterInfos under its helper.adapterName key.
     */
    protected HyprMediateReward recordRewardReceived(@NonNull HyprMediateAdapter adapter)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        String adapterName = helper.adapterName(adapter);

        HyprMediateAdapterInfo info = helper.adapterInfos().get(adapterName);

        final VirtualCurrency virtualCurrency = helper.currentConfiguration.virtualCurrency;
        // The amount is eCPM * exchangeRate / 1000, truncated to a whole number. For example, eCPM
        // 100 with exchangeRate 100 gives 10.
        long rewardAmount = (long)(info.eCPM() * virtualCurrency.exchangeRate / 1000);

        // The amount is clamped into [rewardMin, rewardMax]; when rewardMax is null there is no
        // upper bound. If a floored eCPM gives 9.99, truncation yields 9, and the next line raises
        // it back to a rewardMin of 10.
        rewardAmount = Math.min((virtualCurrency.rewardMax != null ? virtualCurrency.rewardMax : Long.MAX_VALUE), rewardAmount);
        rewardAmount = Math.max(virtualCurrency.rewardMin, rewardAmount);

        HyprMediateReward reward = new HyprMediateReward(virtualCurrency.name, rewardAmount);

        // The eCPM and the final amount are recorded together with the delivery event.
        analyticsManager.recordAnalyticsRewardEvent(HYPRMediateAnalyticsEvent.HYPRMediateAnalyticsEventRewardDelivered, adapter, null, info.eCPM(), reward.virtualCurrencyAmount());

        return reward;
    }

    protected void registerActivityLifecycleCallbacks(Activity activity)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        // Only the paused and resumed callbacks act; the others just assert the main looper.
        _activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();


            }

            @Override public void onActivityDestroyed(Activity activity)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();


            }

            @Override public void onActivityPaused(Activity activity)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                // Only the activity given to initialize forwards pause and resume to the adapters.
                if(helper.mainActivity() == activity) {
                    HyprMediate.this.onPause(activity);
                }
            }

            @Override public void onActivityResumed(Activity activity)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();

                // Every resumed activity becomes the last activity, which is what showAd compares
                // against the main activity.
                setLastActivity(activity);

                if(helper.mainActivity() == activity)
                {
                    HyprMediate.this.onResume(activity);

                    // Busy may also mean checkInventory or initialize is running. In those cases
                    // mCurrentAdapter is null and nothing is finished.
                    if(!HyprMediate.this.isBusy())
                    {
                        return;
                    }

                    if ((isBusy() == true) && (HyprMediate.getInstance().mCurrentAdapter != null)) {
                        // Returning to the main activity while an ad is current is treated as the
                        // ad having finished. If the adapter later sends its own finish, that one
                        // is ignored because mCurrentAdapter is already null.
                        HyprMediate.this.delegateHandler.mediateAdapterFinishedDisplaying(HyprMediate.getInstance().mCurrentAdapter);
                    }
                }
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            }

            @Override public void onActivityStarted(Activity activity)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            }

            @Override public void onActivityStopped(Activity activity)
            {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();

            }
        };

        // Registered on the Application, so callbacks arrive for every activity of the app, not
        // only the one passed in.
        activity.getApplication().registerActivityLifecycleCallbacks(_activityLifecycleCallbacks);
    }

    protected HyprMediateAdapter getAdapter(String name)
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();


        for (HyprMediateAdapter adapter : adapters())
        {
            // Only the simple class name before the first underscore is compared. For example,
            // FooBar_HyprAdapter matches name "FooBar", the space-free provider name.
            String className = adapter.getClass().getSimpleName().split("_")[0];
            if(name.equals(className)) {
                return adapter;
            }
        }

        return null;
    }

    @Nullable
    protected HyprMarketplace_HyprAdapter getHyprMarketplaceAdapter()
    {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

        if (adapters() == null)
        {
            return null;
        }

        // Returns the first matching adapter in list order, or null when none is loaded.
        for (HyprMediateAdapter adapter : adapters())
        {
            if (adapter instanceof HyprMarketplace_HyprAdapter)
            {
                return (HyprMarketplace_HyprAdapter)adapter;
            }
        }

        return null;
    }
}
