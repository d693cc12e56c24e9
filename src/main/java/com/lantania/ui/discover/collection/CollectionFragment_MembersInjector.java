/*
 * Fills a CollectionFragment's injected members using Dagger providers. It holds one provider for
 * the shared preference and one for the presenter. injectMembers hands them to the base-class
 * injectors, the preference first and the presenter second.
 */
package com.lantania.ui.discover.collection;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector
    implements MembersInjector<CollectionFragment> {
  /**
   * Supplies the preference that the fragment's base class receives.
   */
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<CollectionPresenter> presenterProvider;

  public CollectionFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CollectionPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same two providers as the constructor.
   */
  public static MembersInjector<CollectionFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<CollectionPresenter> presenterProvider) {
    return new CollectionFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // A null fragment is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
