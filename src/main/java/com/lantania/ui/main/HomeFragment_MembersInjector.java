/*
 * Dagger members injector for HomeFragment: it holds providers for the shared preference and the
 * presenter, and on each injection passes both to the base-class injectors.
 */
package com.lantania.ui.main;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<HomePresenter> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<TapasSharedPreference> preferenceProvider,
      Provider<HomePresenter> presenterProvider) {  
    return new HomeFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {  
    // A null fragment is rejected up front rather than failing inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are handed over unresolved; each base injector decides when to call get.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
