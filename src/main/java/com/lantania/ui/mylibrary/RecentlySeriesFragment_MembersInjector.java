/*
 * Fills the injected fields of `RecentlySeriesFragment` by handing each provider to a base class's
 * injector: the preference to the base fragment's, the presenter to the base presenter fragment's.
 * A null instance is rejected first.
 */
package com.lantania.ui.mylibrary;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlySeriesFragment_MembersInjector implements MembersInjector<RecentlySeriesFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<RecentlySeriesPresenter> presenterProvider;

  public RecentlySeriesFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<RecentlySeriesPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentlySeriesFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<RecentlySeriesPresenter> presenterProvider) {
    return new RecentlySeriesFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecentlySeriesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference is set before the presenter, following the order of the base class injectors.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
