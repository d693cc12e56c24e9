/*
 * Fills a GenreDetailActivity's injected members from three providers: the shared preference and
 * the analytics Tracker through BaseActivity's injection helpers, and the presenter through
 * BasePresenterActivity's helper. The providers are kept as given and handed to those helpers on
 * every injectMembers call. A null activity is rejected with a NullPointerException before any
 * member is set.
 */
package com.lantania.ui.category;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreDetailActivity_MembersInjector implements MembersInjector<GenreDetailActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<GenreDetailPresenter> presenterProvider;

  public GenreDetailActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<GenreDetailPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor with the same three providers.
   */
  public static MembersInjector<GenreDetailActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<GenreDetailPresenter> presenterProvider) {
    return new GenreDetailActivity_MembersInjector(
        preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GenreDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity members go first and the presenter last, each set through its own helper with
    // the matching provider.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
