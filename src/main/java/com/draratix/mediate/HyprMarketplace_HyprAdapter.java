/*
 * Connects HyprMediate's adapter interface to the DraraTix marketplace SDK. init checks propertyID
 * and distributorID in the configuration map, initialises the SDK once for each distinct pair and
 * stores the delegate. canShowAd creates a fresh presentation and asks it whether an ad is ready.
 * showAd tells the delegate that display started and launches HyprMarketplaceAdapterActivity,
 * which takes the stored presentation through getPresentation and later calls onAdHide and the
 * offer callbacks. The delegate is used without null checks, so init must succeed first, and
 * canShowAd must run before showAd for the activity to have a presentation.
 */
package com.draratix.mediate;

import android.app.Activity;
import android.content.Intent;

import com.draratix.android.sdk.DraraTixHelper;
import com.draratix.android.sdk.DraraTixOfferHolder;
import com.draratix.android.sdk.DraraTixPresentation;
import com.draratix.android.sdk.api.data.Offer;
import com.draratix.android.sdk.utility.DraraTixProperties;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A HyprMediateAdapter implementation for using the HyprMarketplace SDK with the HyprMediation
 * feature.
 */
public class HyprMarketplace_HyprAdapter implements DraraTixHelper.DraraTixListener, HyprMediateAdapter {
    /**
     * Returned by version() and sent to analytics as ad_provider_adapter_version.
     */
    private static final int ADAPTER_VERSION = 9;
    protected static final String kHYPRMediateAppConfigKeyHyprMarketplacePropertyId = "propertyID";
    protected static final String kHYPRMediateAppConfigKeyHyprMarketplaceDistributorId = "distributorID";
    private static final String OFFER_CANCELLED_MESSAGE = "HyprMarketplace reported an incomplete viewing.";
    /**
     * Returned by requiredAdapterAPIVersion.
     */
    private static final int REQUIRED_MEDIATION_API_VERSION = 3;

    protected HyprMediateAdapterDelegate  delegate;
    /**
     * Replaced on each canShowAd call and read by HyprMarketplaceAdapterActivity through
     * getPresentation; it is null until canShowAd first runs.
     */
    protected DraraTixPresentation presentation;
    /**
     * These hold the last ID pair handed to the SDK. Both start null, so the first valid init
     * always initialises the SDK.
     */
    protected String propertyId = null;
    protected String distributorId = null;


    @Override
    public String adProviderSdkVersion() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        try {
            // Reads the public static version field by reflection. Any failure, such as the field
            // being absent or not a String, is caught and yields "Unknown".
            Field versionField = DraraTixProperties.class.getField("version");
            return (String) versionField.get(null);
        } catch (Exception e) {
            HyprMediateLog.e("Exception getting version from DraraTixProperties");
            return "Unknown";
        }
    }

    @Override
    public void canShowAd(final HyprMediate.CanShowAdCallback callback) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // A new presentation is made for each check, so the one the activity shows is the one that
        // last answered.
        presentation = getNewPresentation();
        presentation.canShowAd(new DraraTixOfferHolder.OnCanShowAdListener() {
            @Override
            public void onCanShowAd(boolean canShowAd) {
                HyprUtilities.getInstance().assertMyLooperIsMainLooper();
                callback.OnResult(canShowAd);
            }
        });
    }

    /**
     * Protected, so a subclass can override it to supply a different presentation.
     */
    protected DraraTixPresentation getNewPresentation() {
        return new DraraTixPresentation();
    }

    public DraraTixPresentation getPresentation() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        return presentation;
    }

    @Override
    public HyprMediateAdapter init(Activity parentActivity, Map<String, Object> adapterConfiguration, String userID, HyprMediateAdapterDelegate delegate) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        String errReason;
        // The checks run in order and the first failure wins: a missing propertyID, then a null or
        // non-String one, then an empty one, followed by the same checks for distributorID. For
        // example, a map with propertyID "" and no distributorID reports only the empty-propertyID
        // error.
        if (adapterConfiguration.containsKey(kHYPRMediateAppConfigKeyHyprMarketplacePropertyId) == false) {
            errReason = "HyprMarketplace_HyprAdapter could not initialize - propertyID is a required field";
        } else if (adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplacePropertyId) == null ||
                !(adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplacePropertyId) instanceof String)) {
            errReason = "HyprMarketplace_HyprAdapter could not initialize - propertyID must be a String";
        } else if (((String) adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplacePropertyId)).isEmpty()) {
            errReason = "HyprMarketplace_HyprAdapter could not initialize - propertyID cannot be empty";
        } else if (
                adapterConfiguration.containsKey(kHYPRMediateAppConfigKeyHyprMarketplaceDistributorId) == false ||
                        adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplaceDistributorId) == null ||
                        !(adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplaceDistributorId) instanceof String)) {
            errReason = "HyprMarketplace_HyprAdapter could not initialize - distributorID is a required field";
        } else if (((String) adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplaceDistributorId)).isEmpty()) {
            errReason = "HyprMarketplace_HyprAdapter could not initialize - distributorID is a required field";
        } else {
            String propertyID = (String) adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplacePropertyId);
            String distributorID = (String) adapterConfiguration.get(kHYPRMediateAppConfigKeyHyprMarketplaceDistributorId);
            errReason = null;
            // Because the stored IDs start null, equals is false on the first valid call. A later
            // call with the same pair skips DraraTixHelper.getInstance, while a change to either
            // ID initialises the SDK again with the new pair and the given userID.
            if (!propertyID.equals(propertyId) || !distributorID.equals(distributorId)) {
                propertyId = propertyID;
                distributorId = distributorID;
                DraraTixHelper.getInstance(parentActivity, distributorID, propertyID, userID);
            }
            // Only a successful init stores the delegate. On failure the delegate argument is told
            // the reason and null is returned, leaving any earlier delegate in place.
            this.delegate = delegate;
            HyprMediateLog.d("HyprMarketplace_HyprAdapter initializing with propertyID=" + propertyID + " and distributerID=" + distributorID);
        }
        if (errReason != null) {
            delegate.mediateAdapterFailedToInitializeWithError(this, errReason);
            return null;
        }
        return this;

    }

    @Override
    public int requiredAdapterAPIVersion() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        return REQUIRED_MEDIATION_API_VERSION;
    }

    public void onAdHide() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // Called by HyprMarketplaceAdapterActivity when the offer completes or is cancelled, on
        // back press, and when result processing throws.
        delegate.mediateAdapterFinishedDisplaying(this);
    }

    @Override
    @Deprecated
    public void onNoContentAvailable() {
        // Deprecated app code
    }

    @Override
    public void onOfferCompleted(Offer offer) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // Only completion reaches the delegate as a reward; onOfferCancelled just logs.
        delegate.mediateAdapterRewardReceived(this);
    }

    @Override
    public void onOfferCancelled(Offer offer) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        HyprMediateLog.d(OFFER_CANCELLED_MESSAGE);
    }

    @Override
    @Deprecated
    public void onUserOptedOut() {
        // Deprecated app code
    }

    @Override
    public void onPause(Activity parentActivity) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

    }

    @Override
    public void onResume(Activity parentActivity) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();

    }

    @Override
    public void setUserId(String userId) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // Uses the no-argument DraraTixHelper.getInstance rather than the initialising overload
        // called in init.
        DraraTixHelper.getInstance().setUserId(userId);
    }

    @Override
    public void showAd(Activity parentActivity) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // Started-displaying is reported before the activity launches; the matching finished
        // report comes later through onAdHide.
        delegate.mediateStartedDisplaying(this);
        Intent i = new Intent(parentActivity, HyprMarketplaceAdapterActivity.class);
        parentActivity.startActivity(i);
    }

    @Override
    public int version() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        return ADAPTER_VERSION;
    }
}
