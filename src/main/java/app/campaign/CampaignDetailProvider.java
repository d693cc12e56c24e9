/*
 * Returns, as a no-argument Kotlin function, one value from the activity chosen by kind. Kind 0
 * gives its intent extras, 1 its default view model factory, 2 its view model store, and any other
 * kind its default creation extras.
 */
package app.campaign;

import android.content.Intent;
import android.os.Bundle;

import com.lantania.ui.campaign.CampaignDetailActivity;

public final class CampaignDetailProvider implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CampaignDetailActivity activity;


    public CampaignDetailProvider(CampaignDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CampaignDetailActivity activity = this.activity;
                // The extras are read when invoke runs, not when the provider is built, so the
                // intent is only needed by then. A missing intent or missing extras throws
                // IllegalStateException naming the activity, instead of returning null.
                final Intent intent = activity.getIntent();
                if (intent == null) {
                    throw new IllegalStateException("Activity " + activity + " has a null Intent");
                } else {
                    final Bundle extras = intent.getExtras();
                    if (extras == null) {
                        throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
                    } else {
                        return extras;
                    }
                }
            }
            case 1: {
                return activity.getDefaultViewModelProviderFactory();
            }
            case 2: {
                return activity.getViewModelStore();
            }
            default: {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
