/*
 * Fills the calendar activity's injected members from two providers, the shared preference and the
 * analytics Tracker, through the base activity injector. The constructor and create only keep the
 * providers; injectMembers passes them on, preference first and then tracker.
 */
package com.lantania.ui.discover.calendar;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverCalendarActivity_MembersInjector implements MembersInjector<DiscoverCalendarActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  public DiscoverCalendarActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DiscoverCalendarActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider) {
    return new DiscoverCalendarActivity_MembersInjector(preferenceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DiscoverCalendarActivity instance) {
    // A null target fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    // Only these two members are set here; the view fields are filled by the view binding.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
  }
}
