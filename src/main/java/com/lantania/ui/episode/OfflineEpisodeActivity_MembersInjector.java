/*
 * Fills an OfflineEpisodeActivity's injected members from providers for preferences, tracker, the
 * offline presenter and the event bus. The first three are delegated to the base injectors and the
 * bus field is set here. The static injectBus sets only the bus from a provider without building
 * an injector.
 */
package com.lantania.ui.episode;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineEpisodeActivity_MembersInjector
    implements MembersInjector<OfflineEpisodeActivity> {
  private final javax.inject.Provider<TapasSharedPreference> preferenceProvider;

  private final javax.inject.Provider<Tracker> trackerProvider;

  private final javax.inject.Provider<OfflineEpisodePresenter> presenterProvider;

  private final javax.inject.Provider<Bus> busProvider;

  public OfflineEpisodeActivity_MembersInjector(
      javax.inject.Provider<TapasSharedPreference> preferenceProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<OfflineEpisodePresenter> presenterProvider,
      javax.inject.Provider<Bus> busProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<OfflineEpisodeActivity> create(
      javax.inject.Provider<TapasSharedPreference> preferenceProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<OfflineEpisodePresenter> presenterProvider,
      javax.inject.Provider<Bus> busProvider) {
    return new OfflineEpisodeActivity_MembersInjector(
        preferenceProvider, trackerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(OfflineEpisodeActivity instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    ((BaseEpisodeActivity) instance).bus = busProvider.get();
    // Each bus assignment, the one through the BaseEpisodeActivity cast just above and this one,
    // calls busProvider.get separately. A provider that returns a shared instance gives both the
    // same bus.
    instance.bus = busProvider.get();
  }

  /**
   * Asks the provider once and writes only the bus field. There is no null check, so a null
   * instance fails with NullPointerException on the field write.
   */
  public static void injectBus(OfflineEpisodeActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
