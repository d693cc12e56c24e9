/*
 * Fills a HelpActivity by handing its preference and tracker providers to the
 * BaseActivity_MembersInjector helpers, preference first and then tracker.
 */
package com.lantania.ui.setting.help;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  public HelpActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * create is a static shorthand for the constructor; both only store the providers, and no
   * provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<HelpActivity> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider) {
    return new HelpActivity_MembersInjector(preferenceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // A null activity fails at once with NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
  }
}
