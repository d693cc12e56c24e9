/*
 * Injects a RedeemFragment's dependencies by calling the base-class injectors: the shared
 * preference through BaseFragment's and the presenter through BasePresenterFragment's setter.
 * create and the constructor only store the providers; nothing is fetched until injectMembers
 * runs.
 */
package com.lantania.ui.setting.redeem;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<RedeemPresenter> presenterProvider;

  public RedeemFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<RedeemPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<RedeemPresenter> presenterProvider) {
    return new RedeemFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    // A null fragment fails at once with a message instead of failing inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference from the base fragment level is set before the presenter from the
    // presenter-fragment level.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
