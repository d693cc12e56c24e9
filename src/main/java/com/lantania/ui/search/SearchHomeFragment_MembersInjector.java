/*
 * Injects the presenter into a SearchHomeFragment by handing the provider to the base fragment's
 * injector, which sets it through injectSetPresenter. The constructor's assert only checks the
 * provider when Java assertions are enabled; injectMembers rejects a null fragment with
 * NullPointerException.
 */
package com.lantania.ui.search;

import com.lantania.ui.common.BasePresenterFragment_MembersInjector;
import com.lantania.ui.search.home.SearchHomeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeFragment_MembersInjector
    implements MembersInjector<SearchHomeFragment> {
  private final Provider<SearchHomePresenter> presenterProvider;

  public SearchHomeFragment_MembersInjector(Provider<SearchHomePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchHomeFragment> create(
      Provider<SearchHomePresenter> presenterProvider) {
    return new SearchHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
