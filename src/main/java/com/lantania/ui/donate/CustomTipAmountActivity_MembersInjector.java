/*
 * Fills the tip activity's preference and analytics tracker from providers, both through the base
 * activity injector, after rejecting a null instance with a NullPointerException.
 */
package com.lantania.ui.donate;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomTipAmountActivity_MembersInjector implements MembersInjector<CustomTipAmountActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  public CustomTipAmountActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CustomTipAmountActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider) {
    return new CustomTipAmountActivity_MembersInjector(preferenceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CustomTipAmountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
  }
}
