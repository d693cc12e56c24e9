/*
 * Supplies a PremiumGenreFragment with its dependencies. The constructor or create holds a
 * preference provider and a presenter provider. injectMembers passes the fragment and both
 * providers to the shared base injectors, setting the preference first and then the presenter. A
 * null fragment causes a NullPointerException before anything is set.
 */
package com.lantania.ui.discover.genre;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumGenreFragment_MembersInjector
    implements MembersInjector<PremiumGenreFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<PremiumGenrePresenter> presenterProvider;

  public PremiumGenreFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<PremiumGenrePresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumGenreFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<PremiumGenrePresenter> presenterProvider) {
    return new PremiumGenreFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PremiumGenreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment member is set before the presenter, the same order as the other fragment
    // injectors.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
