/*
 * Fills BaseActivity's injected preference and tracker fields from two providers. injectMembers
 * takes one value from each provider per call and throws NullPointerException for a null instance.
 * The static inject methods each set one field and skip that null check, and create builds the
 * same object as the constructor.
 */
package com.lantania.ui.common;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.ActivityComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<C extends ActivityComponent> implements MembersInjector<BaseActivity<C>> {
    private final Provider<TapasSharedPreference> preferenceProvider;
    private final Provider<Tracker> trackerProvider;

    public BaseActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider) {
        this.preferenceProvider = preferenceProvider;
        this.trackerProvider = trackerProvider;
    }

    public static <C extends ActivityComponent> MembersInjector<BaseActivity<C>> create(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider) {
        return new BaseActivity_MembersInjector<>(preferenceProvider, trackerProvider);
    }

    @Override
    public void injectMembers(BaseActivity<C> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again with get(). Whether that yields a new or a shared
            // object depends on the provider's binding.
            instance.preference = preferenceProvider.get();
            instance.tracker = trackerProvider.get();
        }
    }

    public static <C extends ActivityComponent> void injectPreference(BaseActivity<C> instance, Provider<TapasSharedPreference> preferenceProvider) {
        instance.preference = preferenceProvider.get();
    }

    public static <C extends ActivityComponent> void injectTracker(BaseActivity<C> instance, Provider<Tracker> trackerProvider) {
        instance.tracker = trackerProvider.get();
    }
}
