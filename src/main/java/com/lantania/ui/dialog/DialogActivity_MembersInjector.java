/*
 * Dagger members injector for DialogActivity: it keeps four providers and fills the activity's
 * injected members from them. injectMembers sets the base activity's preference and tracker, then
 * the presenter through the base presenter injector, then the bus field. A null instance throws
 * NullPointerException before anything is set. The constructor and create take the providers in
 * the order preference, tracker, presenter, bus.
 */
package com.lantania.ui.dialog;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogActivity_MembersInjector
        implements MembersInjector<DialogActivity> {

    private final Provider<Bus> busProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<TapasSharedPreference> preferenceProvider;
    private final Provider<DialogPresenter> presenterProvider;

    public DialogActivity_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider,
            Provider<DialogPresenter> presenterProvider,
            Provider<Bus> busProvider) {
        this.preferenceProvider = preferenceProvider;
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<DialogActivity> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider,
            Provider<DialogPresenter> presenterProvider,
            Provider<Bus> busProvider) {
        return new DialogActivity_MembersInjector(
                preferenceProvider, trackerProvider, presenterProvider, busProvider);
    }

    /**
     * Each call gets fresh values from the providers, so scoping is decided by whatever created
     * them.
     */
    @Override public void injectMembers(DialogActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
        BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
        BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
        instance.bus = busProvider.get();
    }

    /**
     * Sets only the bus field, for callers that inject members one at a time.
     */
    public static void injectBus(DialogActivity instance, Provider<Bus> busProvider) {
        instance.bus = busProvider.get();
    }
}
