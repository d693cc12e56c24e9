/*
 * Injects a CreatorHomeFragment through Dagger's MembersInjector. It holds one provider for the
 * shared preference and one for the presenter, and injectMembers hands them to the base fragment
 * injectors, preference first, then presenter.
 */
package com.lantania.ui.discover.creator;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorHomeFragment_MembersInjector implements MembersInjector<CreatorHomeFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<CreatorHomePresenter> presenterProvider;

  public CreatorHomeFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CreatorHomePresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same two providers.
   */
  public static MembersInjector<CreatorHomeFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CreatorHomePresenter> presenterProvider) {
    return new CreatorHomeFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreatorHomeFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
