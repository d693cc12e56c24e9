/*
 * Fills the injected members of a DiscoverDetailTabActivity. The constructor and create only store
 * the preference and tracker providers and request nothing from them. injectMembers first rejects
 * a null instance, then passes the instance and each provider to the matching
 * BaseActivity_MembersInjector method, so the tab activity receives the same members as its base
 * class.
 */
package com.lantania.ui.discover.detail;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverDetailTabActivity_MembersInjector implements MembersInjector<DiscoverDetailTabActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;

  public DiscoverDetailTabActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DiscoverDetailTabActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider) {
    return new DiscoverDetailTabActivity_MembersInjector(preferenceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DiscoverDetailTabActivity instance) {

    // Fails at once with a clear message rather than letting a base injector method receive null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
  }
}
