/*
 * Dagger members injector that fills a SnackReader's injected fields from providers. create or the
 * constructor store three providers; injectMembers then sets the tracker and preference through
 * the base activity injector before setting the presenter. injectPresenter is static so other
 * injectors can set only that field. Each injection takes a value from the provider at that
 * moment, so a provider's scope decides whether the instance is shared.
 */
package com.lantania.ui.reader;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnackReader_MembersInjector implements MembersInjector<SnackReader> {

    private final Provider<Tracker> trackerProvider;
    private final Provider<TapasSharedPreference> prefProvider;
    private final Provider<SnackReaderPresenter> presenterProvider;

    public SnackReader_MembersInjector(final Provider<Tracker> trackerProvider,
                                       final Provider<TapasSharedPreference> prefProvider,
                                       final Provider<SnackReaderPresenter> presenterProvider) {
        // Null checks here run only when Java assertions are enabled.
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert prefProvider != null;
        this.prefProvider = prefProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SnackReader> create(final Provider<Tracker> trackerProvider,
                                                      final Provider<TapasSharedPreference> prefProvider,
                                                      final Provider<SnackReaderPresenter> presenterProvider) {
        return new SnackReader_MembersInjector(trackerProvider, prefProvider, presenterProvider);
    }

    @Override
    public void injectMembers(final SnackReader instance) {
        // A null target fails at once instead of failing later inside a field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base activity fields are injected before the presenter, matching the class hierarchy
        // order.
        BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
        BaseActivity_MembersInjector.injectPreference(instance, prefProvider);
        injectPresenter(instance, presenterProvider);
    }

    public static void injectPresenter(final SnackReader instance, final Provider<SnackReaderPresenter> presenterProvider) {
        // Writes the field directly, so presenter must not be private in SnackReader.
        instance.presenter = presenterProvider.get();
    }
}
