/*
 * Dagger members injector for ProfileActivity. It holds one provider per injected member and, in
 * injectMembers, fills the preference and tracker through BaseActivity's injector and the
 * presenter through BasePresenterActivity's injector, so each member is set by the injector of the
 * class declaring it.
 */
package com.lantania.ui.profile;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<ProfilePresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same providers.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(
        preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null activity is rejected before any member is touched, so no injection is partly applied.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
