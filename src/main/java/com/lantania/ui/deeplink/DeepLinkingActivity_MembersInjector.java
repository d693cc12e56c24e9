/*
 * A Dagger members injector for the deep-link activity. It holds three providers, and
 * injectMembers takes a value from each and assigns it through the base classes' static injector
 * helpers. The preference and tracker go to the BaseActivity members, and the presenter goes to
 * BasePresenterActivity's setter injection. create is a static factory that does the same as the
 * constructor.
 */
package com.lantania.ui.deeplink;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
    private final Provider<TapasSharedPreference> preferenceProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<DeepLinkingPresenter> presenterProvider;

    public DeepLinkingActivity_MembersInjector(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider,
            Provider<DeepLinkingPresenter> presenterProvider) {
        this.preferenceProvider = preferenceProvider;
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeepLinkingActivity> create(
            Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider,
            Provider<DeepLinkingPresenter> presenterProvider) {
        return new DeepLinkingActivity_MembersInjector(
                preferenceProvider, trackerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DeepLinkingActivity instance) {
        // A null instance is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-activity members are set first and the presenter last, so all three values are
        // in place once the call returns.
        BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
        BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
        BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    }
}
