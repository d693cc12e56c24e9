/*
 * Dagger members injector for the guest settings fragment. It holds providers for the shared
 * preference and the guest presenter and hands each one to the matching base-class injector.
 */
package com.lantania.ui.setting.guest;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestSettingsFragment_MembersInjector implements MembersInjector<GuestSettingsFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<GuestSettingsPresenter> presenterProvider;

  public GuestSettingsFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<GuestSettingsPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GuestSettingsFragment instance) {
    // Rejects a null target with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference goes to the BaseFragment field and the presenter to the BasePresenterFragment
    // setter, each as a provider.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<GuestSettingsFragment> create(Provider<TapasSharedPreference> preferenceProvider, Provider<GuestSettingsPresenter> presenterProvider) {
    return new GuestSettingsFragment_MembersInjector(preferenceProvider, presenterProvider);
  }
}
