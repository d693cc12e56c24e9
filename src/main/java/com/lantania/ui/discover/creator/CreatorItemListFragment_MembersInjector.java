/*
 * Injects a CreatorItemListFragment through Dagger's MembersInjector. It holds providers for the
 * shared preference and the list presenter and hands them to the base fragment injectors in that
 * order.
 */
package com.lantania.ui.discover.creator;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorItemListFragment_MembersInjector
    implements MembersInjector<CreatorItemListFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  /**
   * Supplies the CreatorItemListPresenter that the base presenter injector sets on the fragment.
   */
  private final Provider<CreatorItemListPresenter> presenterProvider;

  public CreatorItemListFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CreatorItemListPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same providers.
   */
  public static MembersInjector<CreatorItemListFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CreatorItemListPresenter> presenterProvider) {
    return new CreatorItemListFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreatorItemListFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
