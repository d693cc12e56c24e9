/*
 * Fills the injected members of a SeriesReviewFragment from three providers. The preference and
 * presenter providers go through the shared base-class helpers, and the Otto bus is read from its
 * provider and assigned straight to the fragment's bus field. The constructor and create only
 * store the providers, so nothing is read before injectMembers or injectBus runs.
 */
package com.lantania.ui.series.description;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesReviewFragment_MembersInjector
        implements MembersInjector<SeriesReviewFragment> {
    private final Provider<TapasSharedPreference> preferenceProvider;

    private final Provider<SeriesReviewPresenter> presenterProvider;

    private final Provider<Bus> busProvider;

    public SeriesReviewFragment_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<SeriesReviewPresenter> presenterProvider,
            Provider<Bus> busProvider) {
        this.preferenceProvider = preferenceProvider;
        this.presenterProvider = presenterProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<SeriesReviewFragment> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<SeriesReviewPresenter> presenterProvider,
            Provider<Bus> busProvider) {
        return new SeriesReviewFragment_MembersInjector(
                preferenceProvider, presenterProvider, busProvider);
    }

    @Override
    public void injectMembers(SeriesReviewFragment instance) {
        // Rejects a null fragment before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectPreference(
                instance, preferenceProvider);
        BasePresenterFragment_MembersInjector.injectSetPresenter(
                instance, presenterProvider);
        // SeriesReviewFragment.onCreate registers on this bus, so this assignment must come first.
        instance.bus = busProvider.get();
    }

    /**
     * Sets only the bus and leaves the preference and presenter untouched.
     */
    public static void injectBus(SeriesReviewFragment instance,
                                 Provider<Bus> busProvider) {
        instance.bus = busProvider.get();
    }
}
