/*
 * Fills FreeCoinsDialog's injected fields from three Dagger providers. The shared preference and
 * the presenter are set through the base-class injectors, and the rewarded ad manager is then
 * assigned directly.
 */
package com.lantania.ui.dialog;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;
import com.lantania.util.ad.RewardedAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeCoinsDialog_MembersInjector
    implements MembersInjector<FreeCoinsDialog> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<FreeCoinsPresenter> presenterProvider;

  private final Provider<RewardedAdManager> adManagerProvider;

  public FreeCoinsDialog_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<FreeCoinsPresenter> presenterProvider,
      Provider<RewardedAdManager> adManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FreeCoinsDialog> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<FreeCoinsPresenter> presenterProvider,
      Provider<RewardedAdManager> adManagerProvider) {
    return new FreeCoinsDialog_MembersInjector(
        preferenceProvider, presenterProvider, adManagerProvider);
  }

  /**
   * Sets only adManager from whatever the provider returns and leaves the base-class fields
   * untouched.
   */
  public static void injectAdManager(
      FreeCoinsDialog instance, Provider<RewardedAdManager> provider) {
    instance.adManager = provider.get();
  }
@Override
  public void injectMembers(FreeCoinsDialog instance) {
    // A null target fails with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first and the fragment's own adManager last, following the class
    // hierarchy from the superclass down.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.adManager = adManagerProvider.get();
  }
}
