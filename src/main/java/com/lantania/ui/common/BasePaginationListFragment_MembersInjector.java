/*
 * Injects a BasePaginationListFragment: the preference field is set from its provider and the
 * presenter is handed to setPresenter, with one get per provider for each injection. The static
 * create method returns the same injector, typed by the fragment's component and presenter
 * parameters.
 */
package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePaginationListFragment_MembersInjector<C extends FragmentComponent, P extends TapasPresenter>
    implements MembersInjector<BasePaginationListFragment<C, P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<P> presenterProvider;

  public BasePaginationListFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<P> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;  
    this.presenterProvider = presenterProvider;
  }

  public static <C extends FragmentComponent, P extends TapasPresenter> MembersInjector<BasePaginationListFragment<C, P>> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<P> presenterProvider) {  return new BasePaginationListFragment_MembersInjector<C, P>(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BasePaginationListFragment<C, P> instance) {  
    // A null fragment fails fast with a message, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();  
    instance.setPresenter(presenterProvider.get());
  }
}
