/*
 * Injects a FeaturedFragment with the shared preference and its presenter. Both are handed to the
 * base fragment injectors, preference first, and a null instance is rejected before any provider
 * is read. No field of FeaturedFragment's own is set.
 */
package com.lantania.ui.content;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<FeaturedPresenter> presenterProvider;

  public FeaturedFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<FeaturedPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory with the same parameter order as the constructor.
   */
  public static MembersInjector<FeaturedFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<FeaturedPresenter> presenterProvider) {
    return new FeaturedFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
