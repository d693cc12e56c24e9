/*
 * Fills a tag fragment's injected members from two providers, handing each to the injector of the
 * matching base class. injectMembers rejects a null fragment with a NullPointerException before
 * either provider is used.
 */
package com.lantania.ui.discover.tag;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagItemFragment_MembersInjector implements MembersInjector<TagItemFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<TagItemPresenter> presenterProvider;

  public TagItemFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<TagItemPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TagItemFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<TagItemPresenter> presenterProvider) {
    return new TagItemFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TagItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The preference goes through the base fragment injector, and the presenter goes through the
    // base presenter fragment injector.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
