/*
 * Dagger members injector that fills SnackEpisodeActivity's injected fields from four providers.
 * The preference and tracker go in through BaseActivity_MembersInjector and the presenter through
 * BasePresenterActivity_MembersInjector. The bus is assigned directly from busProvider.get() on
 * every injectMembers call.
 */
package com.lantania.ui.episode;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnackEpisodeActivity_MembersInjector implements MembersInjector<SnackEpisodeActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SnackEpisodePresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public SnackEpisodeActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SnackEpisodePresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SnackEpisodeActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SnackEpisodePresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    return new SnackEpisodeActivity_MembersInjector(
        preferenceProvider, trackerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(SnackEpisodeActivity instance) {  
    // A null activity fails at once with NullPointerException, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected first, then the presenter, then the bus.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.bus = busProvider.get();
  }
}
