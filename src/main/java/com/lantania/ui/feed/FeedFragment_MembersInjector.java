package com.lantania.ui.feed;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a FeedFragment's injected members from the two providers.
 */
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<FeedPresenter> presenterProvider;

  public FeedFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<FeedPresenter> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedFragment> create(Provider<TapasSharedPreference> preferenceProvider, Provider<FeedPresenter> presenterProvider) {  
      return new FeedFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {  
    // A null instance throws at once rather than failing inside one of the injections.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Base fragment members are injected first, then the presenter through the presenter-fragment
    // injector.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
