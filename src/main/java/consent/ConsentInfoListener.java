/*
 * Drives the consent flow for a ConsentManager, with one object serving as the listener for both
 * the consent-information update and the consent-form load. A successful info update loads the
 * form only when one is available, and a loaded form is shown only while the consent status is
 * REQUIRED, with a ConsentFormDismissListener handling its close. Both failure paths log the error
 * code and message, then forward the message to the manager's callback when one is set.
 */
package consent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.log.AppLogger;

/**
 * Handles consent information updates and the loading of the consent form.
 */
public final class ConsentInfoListener
        implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentManager controller;

    public ConsentInfoListener(ConsentManager account) {
        this.controller = account;
    }

    @Override
    public void onConsentFormLoadFailure(FormError e) {
        AppLogger.logError("onConsentFormLoadFailure(" + e.getErrorCode() + ") : " + e.getMessage(), new Object[0]);
        ErrorListener msg = controller.callback;
        // The callback is optional; with none set, the failure is only logged.
        if (msg != null) {
            msg.onError(e.getMessage());
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm e) {
        ConsentManager manager = controller;
        // For any status other than REQUIRED, the loaded form is not shown and nothing else
        // happens.
        if (manager.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            ConsentForm consentForm = e;
            FragmentActivity activity = manager.activity;
            consentForm.show(activity, new ConsentFormDismissListener(manager));
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError e) {
        AppLogger.logError("onConsentInfoUpdateFailure(" + e.getErrorCode() + ") : " + e.getMessage(), new Object[0]);
        ErrorListener t = controller.callback;
        if (t != null) {
            t.onError(e.getMessage());
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager manager = controller;
        if (manager.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(manager.activity, manager.formLoadSuccessListener, manager.formLoadFailureListener);
        }
    }
}
