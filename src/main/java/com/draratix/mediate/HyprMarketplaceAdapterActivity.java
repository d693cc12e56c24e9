/*
 * Shows a marketplace ad full screen for the adapter. On creation it gets the current marketplace
 * adapter from HyprMediate and asks that adapter's presentation to show itself over this activity.
 * Activity results go to DraraTixHelper with this activity as listener, which leads to
 * onOfferCompleted or onOfferCancelled; those report the hide and the outcome to the adapter, then
 * finish.
 */
package com.draratix.mediate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.draratix.android.sdk.DraraTixHelper;
import com.draratix.android.sdk.api.data.Offer;

/**
 * This is an activity class used to show HyprMarketplace VCs through the HyprMediate SDK.
 *
 * It should only be used by the HyprMarketplaceAdapter.
 */
public class HyprMarketplaceAdapterActivity extends Activity implements DraraTixHelper.DraraTixListener {
    /**
     * Null when HyprMediate has no marketplace adapter; each use below checks for null first.
     */
    private HyprMarketplace_HyprAdapter mAdapter;

    @Override
    @Deprecated
    public void onNoContentAvailable() {
        //deprecated app code; do nothing.
    }

    @Override
    @Deprecated
    public void onUserOptedOut() {
        //deprecated app code; do nothing
    }

    @Override
    public void onOfferCompleted(Offer offer) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        // The hide is reported to the adapter before the completion, so the delegate hears that
        // display finished before it hears about the reward.
        if (mAdapter != null) {
            mAdapter.onAdHide();
            mAdapter.onOfferCompleted(offer);
        }

        finish();
    }

    @Override
    public void onOfferCancelled(Offer offer) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        if (mAdapter != null) {
            mAdapter.onAdHide();
            mAdapter.onOfferCancelled(offer);
        }

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // If processing throws, the catch still reports the hide and finishes, so control
            // returns to the app instead of leaving this activity open.
            DraraTixHelper.processActivityResult(this, requestCode, resultCode, data,
                    this);
        } catch (RuntimeException re) {
            HyprMediateLog.e("Exception processing result.  Returning control to app", re);
            if (mAdapter != null) { //return control to the app.
                mAdapter.onAdHide();
            }

            finish();
        }
    }

    @Override
    public void onBackPressed() {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        super.onBackPressed();
        if (mAdapter != null) {
            mAdapter.onAdHide();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        HyprUtilities.getInstance().assertMyLooperIsMainLooper();
        super.onCreate(savedInstanceState);

        mAdapter = HyprMediate.getInstance().getHyprMarketplaceAdapter();

        // A non-null saved state means the activity is being recreated, so the presentation is not
        // shown a second time.
        if (mAdapter != null && savedInstanceState == null) {
            mAdapter.getPresentation().show(this);
        }
    }
}
