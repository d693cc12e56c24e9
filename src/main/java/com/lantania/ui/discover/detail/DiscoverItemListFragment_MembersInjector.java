/*
 * Supplies a DiscoverItemListFragment with its dependencies. The constructor or create captures a
 * preference provider and a presenter provider. injectMembers hands the fragment and both
 * providers to the shared base injectors, setting the preference before the presenter. A null
 * fragment is rejected with a NullPointerException before any member is set.
 */
package com.lantania.ui.discover.detail;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverItemListFragment_MembersInjector implements MembersInjector<DiscoverItemListFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<DiscoverItemListPresenter> presenterProvider;

  public DiscoverItemListFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<DiscoverItemListPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscoverItemListFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<DiscoverItemListPresenter> presenterProvider) {
    return new DiscoverItemListFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiscoverItemListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment member is set first, then the presenter through the base presenter
    // fragment's setter.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
