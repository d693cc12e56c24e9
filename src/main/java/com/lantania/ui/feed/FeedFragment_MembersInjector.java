/*
 * Injects a FeedFragment in three steps. Preferences and the presenter go through the base
 * classes' injectors, which are handed the providers themselves. The view model factory is
 * resolved here with get() and stored directly on the fragment's field.
 */
package com.lantania.ui.feed;

import androidx.lifecycle.ViewModelProvider;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a FeedFragment's injected members from the three providers.
 */
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<FeedPresenter> presenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<FeedPresenter> presenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; each call returns a new injector holding the
   * same provider references.
   */
  public static MembersInjector<FeedFragment> create(Provider<TapasSharedPreference> preferenceProvider, Provider<FeedPresenter> presenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
      return new FeedFragment_MembersInjector(preferenceProvider, presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {  
    // A null fragment fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Base fragment members are injected first, then the presenter through the presenter-fragment
    // injector, then the fragment's own view model factory.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // get() is called on every injection, so whether fragments share a factory depends on how the
    // provider is scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
