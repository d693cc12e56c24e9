/*
 * Fills the injected fields of a BookReader from four providers. The base activity's tracker and
 * preference fields are filled first, followed by the bus and the presenter. injectMembers calls
 * get on each provider once per injection, and the static methods inject a single field on its
 * own.
 */
package com.lantania.ui.reader;

import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookReader_MembersInjector implements MembersInjector<BookReader> {
    private final Provider<BookReaderPresenter> presenterProvider;
    private final Provider<Bus> busProvider;
    private final Provider<TapasSharedPreference> prefProvider;
    private final Provider<Tracker> trackerProvider;

    /**
     * The providers arrive in the order tracker, preferences, bus, presenter; the null checks are
     * assertions, so they only run when assertions are enabled.
     */
    public BookReader_MembersInjector(Provider<Tracker> provider, Provider<TapasSharedPreference> provider2, Provider<Bus> provider3, Provider<BookReaderPresenter> provider4) {
        assert provider != null;
        this.trackerProvider = provider;
        assert provider2 != null;
        this.prefProvider = provider2;
        assert provider3 != null;
        this.busProvider = provider3;
        assert provider4 != null;
        this.presenterProvider = provider4;
    }

    public static MembersInjector<BookReader> create(Provider<Tracker> provider, Provider<TapasSharedPreference> provider2, Provider<Bus> provider3, Provider<BookReaderPresenter> provider4) {
        return new BookReader_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectBus(BookReader bookReader, Provider<Bus> provider) {
        bookReader.bus = (Bus) provider.get();
    }

    public static void injectPresenter(BookReader instance, Provider<BookReaderPresenter> provider) {
        instance.presenter = (BookReaderPresenter) provider.get();
    }

    @Override
    public void injectMembers(BookReader instance) {
        // A null target is rejected with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base activity fields are injected before the reader's own fields.
        BaseActivity_MembersInjector.injectTracker(instance, this.trackerProvider);
        BaseActivity_MembersInjector.injectPreference(instance, this.prefProvider);
        instance.bus = (Bus) this.busProvider.get();
        instance.presenter = (BookReaderPresenter) this.presenterProvider.get();
    }
}
