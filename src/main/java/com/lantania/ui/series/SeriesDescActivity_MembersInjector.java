/*
 * Fills a SeriesDescActivity's injected fields from four providers. injectMembers runs the shared
 * base-class steps first (tracker and preference, then presenter) and finally sets the activity's
 * own bus field. injectBus sets only the bus, and create is a factory equivalent to the
 * constructor.
 */
package com.lantania.ui.series;

import com.google.android.gms.analytics.i;
import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDescActivity_MembersInjector
    implements MembersInjector<SeriesDescActivity> {
  private final Provider<i> trackerProvider;
  private final Provider<TapasSharedPreference> prefProvider;
  private final Provider<SeriesDescPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public SeriesDescActivity_MembersInjector(
      Provider<i> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<SeriesDescPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SeriesDescActivity> create(
      Provider<i> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<SeriesDescPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new SeriesDescActivity_MembersInjector(
        trackerProvider, prefProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(SeriesDescActivity instance) {
    // A null activity is rejected up front rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPref(instance, prefProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // Each call asks the provider again, so whether activities share a bus instance depends on the
    // provider's scope.
    instance.bus = busProvider.get();
  }

  public static void injectBus(SeriesDescActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
