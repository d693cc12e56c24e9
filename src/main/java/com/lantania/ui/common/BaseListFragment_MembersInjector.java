/*
 * Injects a BaseListFragment from two providers: it sets the preference field, then passes the
 * presenter to setPresenter. The static create method is a shorthand for the constructor. Each
 * injectMembers call asks each provider once, so a provider that builds new objects gives each
 * fragment its own.
 */
package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<C extends FragmentComponent, P extends TapasPresenter>
    implements MembersInjector<BaseListFragment<C, P>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<P> presenterProvider;

  public BaseListFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<P> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;  
    this.presenterProvider = presenterProvider;
  }

  public static <C extends FragmentComponent, P extends TapasPresenter> MembersInjector<BaseListFragment<C, P>> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<P> presenterProvider) {  return new BaseListFragment_MembersInjector<C, P>(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<C, P> instance) {  
    // Null is refused before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preference = preferenceProvider.get();  
    // Fragments get no Tracker here, unlike the activity injectors.
    instance.setPresenter(presenterProvider.get());
  }
}
