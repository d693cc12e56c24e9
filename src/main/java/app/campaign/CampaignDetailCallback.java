/*
 * Wraps a CampaignDetailActivity as a one-argument Kotlin function whose kind picks the call: 0
 * opens the argument as a URL, and any other kind shows it as a toast.
 */
package app.campaign;

import com.lantania.ui.campaign.CampaignDetailActivity;

import listeners.ToastMessage;

public final class CampaignDetailCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final CampaignDetailActivity activity;

    public CampaignDetailCallback(CampaignDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object url) {
        switch (kind) {
            case 0: {
                activity.openUrl((String) url);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Here the argument must be a ToastMessage, or the cast throws ClassCastException.
                activity.showToast((ToastMessage) url);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
