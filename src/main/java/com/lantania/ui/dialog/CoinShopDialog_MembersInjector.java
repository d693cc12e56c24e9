/*
 * Fills CoinShopDialog's injected fields from two providers. It sets the base fragment's
 * preference through BaseFragment_MembersInjector first, then the presenter. injectMembers rejects
 * a null instance with a NullPointerException, while the static injectPresenter sets only the
 * presenter. Every call takes a fresh get() from each provider, so whether instances are shared
 * depends on the provider's scope.
 */
package com.lantania.ui.dialog;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinShopDialog_MembersInjector implements MembersInjector<CoinShopDialog> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<CoinShopPresenter> presenterProvider;

  public CoinShopDialog_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CoinShopPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinShopDialog> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CoinShopPresenter> presenterProvider) {
    return new CoinShopDialog_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CoinShopDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CoinShopDialog instance, Provider<CoinShopPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
