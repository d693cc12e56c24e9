// Stand-in for Google's old Consent SDK (not served): the device is outside the EEA, consent is
// PERSONALIZED and no consent form exists. Written from the project's callers.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
