/*
 * Fills SeriesDescActivity's injected fields from five providers. Preference and tracker go
 * through the BaseActivity injector, the presenter through the BasePresenterActivity injector, and
 * bus and pages are assigned directly. Each injectMembers call asks every provider for a value
 * with get(), so whether the activity shares instances depends on how those providers are scoped.
 * The static injectBus and injectPages perform the same single assignments on their own.
 */
package com.lantania.ui.series.description;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.ViewPage;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SeriesDescActivity_MembersInjector implements MembersInjector<SeriesDescActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<SeriesDescPresenter> presenterProvider;
  private final Provider<Bus> busProvider;
  private final Provider<List<ViewPage>> pagesProvider;

  /**
   * Stores the providers only. Nothing is resolved until injectMembers runs.
   */
  public SeriesDescActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider, Provider<SeriesDescPresenter> presenterProvider, Provider<Bus> busProvider, Provider<List<ViewPage>> pagesProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.pagesProvider = pagesProvider;
  }

  public static MembersInjector<SeriesDescActivity> create(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider, Provider<SeriesDescPresenter> presenterProvider, Provider<Bus> busProvider, Provider<List<ViewPage>> pagesProvider) {  
      return new SeriesDescActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider, busProvider, pagesProvider);
  }

  @Override
  public void injectMembers(SeriesDescActivity instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first and this class's own fields last, following the inheritance
    // chain.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.bus = busProvider.get();
    instance.pages = pagesProvider.get();
  }

  /**
   * Performs the same bus assignment as injectMembers for callers that inject that one field
   * alone.
   */
  public static void injectBus(SeriesDescActivity instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectPages(SeriesDescActivity instance, Provider<List<ViewPage>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }
}
