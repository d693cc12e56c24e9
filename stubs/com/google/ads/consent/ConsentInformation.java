// Stand-in for Google's old Consent SDK (not served): the device is outside the EEA, consent is
// PERSONALIZED and no consent form exists. Written from the project's callers.
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentStatus consentStatus = ConsentStatus.PERSONALIZED;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** The same as getInstance, under the short name older callers use. */
    public static ConsentInformation a(Context context) {
        return getInstance(context);
    }

    /** Debug geography applies to test devices only, and there are none here. */
    public void setDebugGeography(DebugGeography debugGeography) {
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }

    /** The same as isRequestLocationInEeaOrUnknown. */
    public boolean e() {
        return isRequestLocationInEeaOrUnknown();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(consentStatus);
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    /** The same as getConsentStatus. */
    public ConsentStatus f() {
        return getConsentStatus();
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    /** The same as setConsentStatus. */
    public void a(ConsentStatus consentStatus) {
        setConsentStatus(consentStatus);
    }
}
