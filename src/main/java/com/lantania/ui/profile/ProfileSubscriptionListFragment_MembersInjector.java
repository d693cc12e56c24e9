/*
 * Dagger members injector for ProfileSubscriptionListFragment. It sets the base fragment's shared
 * preference and hands the presenter provider to the presenter-fragment base through
 * injectSetPresenter. Both providers are fixed at construction, and create is a static factory
 * that does the same as the constructor. injectMembers sets the preference before the presenter.
 */
package com.lantania.ui.profile;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSubscriptionListFragment_MembersInjector implements MembersInjector<ProfileSubscriptionListFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<ProfileSubscriptionListPresenter> presenterProvider;

  public ProfileSubscriptionListFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ProfileSubscriptionListPresenter> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileSubscriptionListFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<ProfileSubscriptionListPresenter> presenterProvider) {  
      return new ProfileSubscriptionListFragment_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileSubscriptionListFragment instance) {  
    // A null instance fails fast with a NullPointerException before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }

}
