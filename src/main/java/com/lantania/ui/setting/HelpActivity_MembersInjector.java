/*
 * Fills a HelpActivity's tracker and preference fields through the static helpers of
 * BaseActivity_MembersInjector, taking each value from the provider given at construction.
 */
package com.lantania.ui.setting;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<TapasSharedPreference> prefProvider;

  public HelpActivity_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider) {
      // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
      // stored unchecked.
      assert trackerProvider != null;
      this.trackerProvider = trackerProvider;
      assert prefProvider != null;
      this.prefProvider = prefProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<Tracker> trackerProvider, Provider<TapasSharedPreference> prefProvider) {
    return new HelpActivity_MembersInjector(trackerProvider, prefProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker is injected before the preference; both are set by BaseActivity's injector
    // helpers, and HelpActivity adds no injected fields of its own.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectPreference(instance, prefProvider);
  }
}
