/*
 * Fills a ProfileSettingsFragment's injected fields from two providers. It rejects a null fragment
 * with NullPointerException. It then sets the shared preference through the base fragment's
 * injector and the presenter through the base presenter fragment's injector, in that order.
 */
package com.lantania.ui.setting.profile;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<ProfileSettingsPresenter> presenterProvider;
  public ProfileSettingsFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ProfileSettingsPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector typed as a MembersInjector.
   */
  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ProfileSettingsPresenter> presenterProvider) {
    return new ProfileSettingsFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
