/*
 * Supplies a BookEpisodeActivity with its injected members, with the presenter type fixed to
 * BookEpisodePresenter. injectMembers fills the preference and tracker through
 * BaseActivity_MembersInjector, the presenter through BasePresenterActivity_MembersInjector, and
 * then assigns the bus field itself, drawing a new value from each provider on every call.
 */
package com.lantania.ui.episode;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookEpisodeActivity_MembersInjector implements MembersInjector<BookEpisodeActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Typed to BookEpisodePresenter, the presenter type BookEpisodeActivity declares for its base
   * class.
   */
  private final Provider<BookEpisodePresenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public BookEpisodeActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider, Provider<BookEpisodePresenter> presenterProvider, Provider<Bus> busProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BookEpisodeActivity> create(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider, Provider<BookEpisodePresenter> presenterProvider, Provider<Bus> busProvider) {  
      return new BookEpisodeActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(BookEpisodeActivity instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // The bus is set directly on the field rather than through a helper, so that field must stay
    // reachable from this package.
    instance.bus = busProvider.get();
  }
}
