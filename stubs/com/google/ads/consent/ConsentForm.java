// Stand-in for Google's old Consent SDK (not served): the device is outside the EEA, consent is
// PERSONALIZED and no consent form exists. Written from the project's callers.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public final class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    /** There is no form to load: the listener hears an error. */
    public void load() {
        if (listener != null) {
            listener.onConsentFormError("No consent form is available");
        }
    }

    /** The same as load. */
    public void a() {
        load();
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }

    /** The same as show. */
    public void b() {
        show();
    }

    public static final class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** The same as withListener. */
        public Builder a(ConsentFormListener listener) {
            return withListener(listener);
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }

        /** The same as withPersonalizedAdsOption. */
        public Builder a() {
            return withPersonalizedAdsOption();
        }

        /** The same as withNonPersonalizedAdsOption. */
        public Builder b() {
            return withNonPersonalizedAdsOption();
        }

        /** The same as build. */
        public ConsentForm c() {
            return build();
        }
    }
}
