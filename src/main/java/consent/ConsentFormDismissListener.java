package consent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.ConsentSettingsKt;

/**
 * Listener for when a consent form is dismissed.
 * Applies the consent settings when the form closed without error, then loads the form again.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager controller;

    public ConsentFormDismissListener(ConsentManager account) {
        this.controller = account;
    }

    @Override
    public final void onConsentFormDismissed(final FormError e) {
        final ConsentManager manager = this.controller;
        final FragmentActivity activity = manager.activity;
        if (e == null) {
            ConsentSettingsKt.applyConsentSettings(activity);
        }
        // Loads the form again in either case, handing the result to the manager's listeners,
        // which decide whether it is shown.
        UserMessagingPlatform.loadConsentForm(activity, manager.formLoadSuccessListener, manager.formLoadFailureListener);
    }
}
