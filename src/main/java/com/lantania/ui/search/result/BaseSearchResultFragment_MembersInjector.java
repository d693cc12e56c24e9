/*
 * Dagger members injector for BaseSearchResultFragment. It holds providers for the shared
 * preference and for SearchResultPresenter. injectMembers passes each provider to the injection
 * helper of its base class, the preference first and then the presenter. A null instance raises
 * NullPointerException before anything is injected, and create is a static factory that takes the
 * same two providers.
 */
package com.lantania.ui.search.result;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchResultFragment_MembersInjector implements MembersInjector<BaseSearchResultFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<SearchResultPresenter> presenterProvider;

  public BaseSearchResultFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<SearchResultPresenter> presenterProvider) {
      this.preferenceProvider = preferenceProvider;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseSearchResultFragment> create(Provider<TapasSharedPreference> preferenceProvider, Provider<SearchResultPresenter> presenterProvider) {
    return new BaseSearchResultFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseSearchResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
