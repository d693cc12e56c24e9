/*
 * Fills a DiscoverHomeFragment's injected members by handing the preference provider to the base
 * fragment injector and then the presenter provider to the base presenter-fragment injector, in
 * that order. A null fragment throws NullPointerException rather than being skipped.
 */
package com.lantania.ui.discover;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverHomeFragment_MembersInjector implements MembersInjector<DiscoverHomeFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<DiscoverHomePresenter> presenterProvider;

  public DiscoverHomeFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<DiscoverHomePresenter> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor. The same two providers serve every fragment this
   * injector fills.
   */
  public static MembersInjector<DiscoverHomeFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<DiscoverHomePresenter> presenterProvider) {
      return new DiscoverHomeFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DiscoverHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }

}
