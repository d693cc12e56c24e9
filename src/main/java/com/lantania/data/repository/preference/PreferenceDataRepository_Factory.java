/*
 * Makes PreferenceDataRepository objects backed by Android SharedPreferences. get() reads the
 * stored provider once per call and wraps the result in a new repository.
 */
package com.lantania.data.repository.preference;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferenceDataRepository_Factory implements Provider {
    private final Provider<SharedPreferences> preferenceProvider;

    public PreferenceDataRepository_Factory(Provider<SharedPreferences> preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    public static PreferenceDataRepository_Factory create(Provider<SharedPreferences> preferenceProvider) {
        return new PreferenceDataRepository_Factory(preferenceProvider);
    }

    /**
     * This is the direct path for callers that already hold a SharedPreferences instance and need
     * no provider.
     */
    public static PreferenceDataRepository newInstance(SharedPreferences preferences) {
        return new PreferenceDataRepository(preferences);
    }

    @Override
    public PreferenceDataRepository get() {
        return newInstance(this.preferenceProvider.get());
    }
}
