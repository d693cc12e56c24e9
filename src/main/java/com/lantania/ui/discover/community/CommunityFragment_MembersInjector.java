/*
 * Fills a CommunityFragment's injected members using Dagger providers. It holds one provider for
 * the shared preference and one for the presenter. injectMembers passes them to the base-class
 * injectors, preference first and presenter second.
 */
package com.lantania.ui.discover.community;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector
    implements MembersInjector<CommunityFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  /**
   * Supplies the presenter given to the fragment through its base class.
   */
  private final Provider<CommunityPresenter> presenterProvider;

  public CommunityFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CommunityPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<CommunityFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CommunityPresenter> presenterProvider) {
    return new CommunityFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // A null fragment is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
