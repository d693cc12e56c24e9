/*
 * Dagger members injector for the download settings fragment. It keeps providers for the shared
 * preference and the presenter and passes them to the base-class injectors, which set the fields
 * the fragment inherits.
 */
package com.lantania.ui.setting.downloads;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSettingsFragment_MembersInjector implements MembersInjector<DownloadSettingsFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<DownloadSettingsPresenter> presenterProvider;

  public DownloadSettingsFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<DownloadSettingsPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DownloadSettingsFragment instance) {
    // A null target fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base-class helper receives its provider rather than an already built value.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<DownloadSettingsFragment> create(Provider<TapasSharedPreference> preferenceProvider, Provider<DownloadSettingsPresenter> presenterProvider) {
    return new DownloadSettingsFragment_MembersInjector(preferenceProvider, presenterProvider);
  }
}
