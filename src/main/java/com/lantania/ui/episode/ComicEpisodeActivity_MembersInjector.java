/*
 * Fills a ComicEpisodeActivity's injected members from four providers. The shared preference and
 * tracker go through the base activity injector, the presenter through the presenter-activity
 * injector, and the event bus is assigned directly. Providers are stored at construction and only
 * asked for values when injectMembers runs, so each injection pulls values according to whatever
 * scoping the providers apply.
 */
package com.lantania.ui.episode;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComicEpisodeActivity_MembersInjector implements MembersInjector<ComicEpisodeActivity> {
  private final javax.inject.Provider<TapasSharedPreference> preferenceProvider;

  private final javax.inject.Provider<Tracker> trackerProvider;

  private final javax.inject.Provider<ComicEpisodePresenter> presenterProvider;

  private final javax.inject.Provider<Bus> busProvider;

  public ComicEpisodeActivity_MembersInjector(
      javax.inject.Provider<TapasSharedPreference> preferenceProvider, 
      javax.inject.Provider<Tracker> trackerProvider, 
      javax.inject.Provider<ComicEpisodePresenter> presenterProvider, 
      javax.inject.Provider<Bus> busProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ComicEpisodeActivity> create(
      javax.inject.Provider<TapasSharedPreference> preferenceProvider, 
      javax.inject.Provider<Tracker> trackerProvider, 
      javax.inject.Provider<ComicEpisodePresenter> presenterProvider, 
      javax.inject.Provider<Bus> busProvider) {  
    return new ComicEpisodeActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(ComicEpisodeActivity instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the presenter, then the bus.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.bus = busProvider.get();
  }

}
