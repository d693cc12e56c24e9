/*
 * Fills a SeriesActivity's injected fields from five providers. The preference, tracker and
 * presenter go through the shared base-activity injectors, and the bus and network-state manager
 * are assigned directly. The providers are captured once, through the constructor or create, and
 * each injectMembers call asks every provider for a fresh value, so the activity gets whatever
 * scoping those providers apply. The static injectBus and injectNetworkStateManager let a caller
 * set a single field with the same logic.
 */
package com.lantania.ui.series;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;
import com.lantania.util.NetworkStateManager;
import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesActivity_MembersInjector implements MembersInjector<SeriesActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SeriesPresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  public SeriesActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SeriesPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  public static MembersInjector<SeriesActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SeriesPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {  
      return new SeriesActivity_MembersInjector(
      preferenceProvider, trackerProvider, presenterProvider, busProvider, networkStateManagerProvider);
  }

  @Override
  public void injectMembers(SeriesActivity instance) {
    // A null target fails here, before any provider is queried, so the activity is never left
    // partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injectors run before the activity's own fields are set, keeping the same
    // order on every injection.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // These fields are assigned directly, so bus and networkStateManager must stay non-private and
    // visible within this package.
    instance.bus = busProvider.get();
    instance.networkStateManager = networkStateManagerProvider.get();
  }

  public static void injectBus(SeriesActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectNetworkStateManager(SeriesActivity instance, Provider<NetworkStateManager> networkStateManagerProvider) {
    instance.networkStateManager = networkStateManagerProvider.get();
  }
}
