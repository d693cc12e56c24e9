/*
 * A Dagger members injector for CollectionActivity that fills the fields the activity inherits by
 * passing its three Providers to the base-class injectors. The preference and tracker go through
 * BaseActivity_MembersInjector and the presenter through BasePresenterActivity_MembersInjector.
 */
package com.lantania.ui.collection;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
    private final Provider<TapasSharedPreference> preferenceProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<CollectionPresenter> presenterProvider;

    public CollectionActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider, Provider<CollectionPresenter> presenterProvider) {
        this.preferenceProvider = preferenceProvider;
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, keeping the same provider order.
     */
    public static MembersInjector<CollectionActivity> create(Provider<TapasSharedPreference> preferenceProvider,
            Provider<Tracker> trackerProvider, Provider<CollectionPresenter> presenterProvider) {
        return new CollectionActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CollectionActivity instance) {
        // A null activity fails right away with a descriptive message, before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base activity fields are injected first and the presenter last.
            BaseActivity_MembersInjector.injectPreference(instance, this.preferenceProvider);
            BaseActivity_MembersInjector.injectTracker(instance, this.trackerProvider);
            BasePresenterActivity_MembersInjector.injectSetPresenter(instance,
                    this.presenterProvider);
        }
    }
}
