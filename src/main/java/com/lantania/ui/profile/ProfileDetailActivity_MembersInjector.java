/*
 * Dagger members injector that fills the two BaseActivity fields of a ProfileDetailActivity, the
 * shared preference and the analytics Tracker, from the providers it was built with. create is a
 * static factory that does the same as the constructor. injectMembers delegates each field to
 * BaseActivity_MembersInjector, preference first and then the tracker.
 */
package com.lantania.ui.profile;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailActivity_MembersInjector implements MembersInjector<ProfileDetailActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;

  public ProfileDetailActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProfileDetailActivity> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider) {  
      return new ProfileDetailActivity_MembersInjector(preferenceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProfileDetailActivity instance) {  
    // A null instance fails fast with a NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
  }

}
