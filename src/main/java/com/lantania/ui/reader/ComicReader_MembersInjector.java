/*
 * Fills a ComicReader's injected fields from three providers. The tracker and preference fields
 * are set through BaseActivity_MembersInjector's static helpers, and the presenter is assigned
 * directly. create and the constructor only store the providers. Nothing is fetched until
 * injectMembers or injectPresenter runs, and each of these calls presenterProvider.get() again.
 */
package com.lantania.ui.reader;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComicReader_MembersInjector implements MembersInjector<ComicReader> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TapasSharedPreference> prefProvider;

  private final Provider<ComicReaderPresenter> presenterProvider;

  public ComicReader_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<ComicReaderPresenter> presenterProvider) {
    // The asserts reject a null provider only when assertions are enabled; otherwise a null
    // provider is stored as is.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComicReader> create(
      Provider<Tracker> trackerProvider,
      Provider<TapasSharedPreference> prefProvider,
      Provider<ComicReaderPresenter> presenterProvider) {
    return new ComicReader_MembersInjector(trackerProvider, prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComicReader instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPreference(instance, prefProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets only the presenter and does no null check on the instance.
   */
  public static void injectPresenter(
      ComicReader instance, Provider<ComicReaderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
