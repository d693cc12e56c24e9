/*
 * Fills the injectable fields of a ContentActivity from providers. injectMembers sets the
 * inherited preference, tracker and presenter through the base classes' injectors before the
 * activity's own bus and pages fields, querying each provider once per call. The static injectBus
 * and injectPages set a single field on its own.
 */
package com.lantania.ui.content;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.ViewPage;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<ContentPresenter> presenterProvider;
  private final Provider<Bus> busProvider;
  private final Provider<List<ViewPage>> pagesProvider;

  public ContentActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<ContentPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<List<ViewPage>> pagesProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.pagesProvider = pagesProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same provider order.
   */
  public static MembersInjector<ContentActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<ContentPresenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<List<ViewPage>> pagesProvider) {
    return new ContentActivity_MembersInjector(
        preferenceProvider,
        trackerProvider,
        presenterProvider,
        busProvider,
        pagesProvider);
  }

  @Override
  public void injectMembers(ContentActivity instance) {
    // A null instance fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, from the outermost base down, so this class's own fields
    // are assigned last.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // Fields are assigned directly, which is why bus and pages are package-private in
    // ContentActivity.
    instance.bus = busProvider.get();
    instance.pages = pagesProvider.get();
  }

  public static void injectBus(ContentActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectPages(
      ContentActivity instance, Provider<List<ViewPage>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }
}
