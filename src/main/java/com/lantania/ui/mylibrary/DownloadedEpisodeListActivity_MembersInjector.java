/*
 * Fills the injected fields of the downloaded-episode activity from Dagger providers: preference
 * and tracker through the base activity injector, the presenter through the presenter-activity
 * injector, and the bus directly. Each provider's get() is called at injection time, so the
 * activity receives whatever instance that provider's scope yields.
 */
package com.lantania.ui.mylibrary;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedEpisodeListActivity_MembersInjector
        implements MembersInjector<DownloadedEpisodeListActivity> {
    private final Provider<TapasSharedPreference> preferenceProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<DownloadedEpisodeListPresenter> presenterProvider;
    private final Provider<Bus> busProvider;

    public DownloadedEpisodeListActivity_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider,
            Provider<DownloadedEpisodeListPresenter> presenterProvider,
            Provider<Bus> busProvider) {
        this.preferenceProvider = preferenceProvider;
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<DownloadedEpisodeListActivity> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider,
            Provider<DownloadedEpisodeListPresenter> presenterProvider,
            Provider<Bus> busProvider) {
        return new DownloadedEpisodeListActivity_MembersInjector(
                preferenceProvider, trackerProvider, presenterProvider, busProvider);
    }

    @Override
    public void injectMembers(DownloadedEpisodeListActivity instance) {
        // Rejects a null activity with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields declared in base classes are set first, then this class's own bus field.
        BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
        BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
        BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
        instance.bus = busProvider.get();
    }

    /**
     * Sets only the bus field, for callers that inject that one member on its own.
     */
    public static void injectBus(
            DownloadedEpisodeListActivity instance, Provider<Bus> busProvider) {
        instance.bus = busProvider.get();
    }
}
