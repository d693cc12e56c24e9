/*
 * Fills a BaseFragment's preference field from a Provider. injectMembers rejects a null instance
 * with NullPointerException and takes a value from the provider on each call. injectPreference
 * does the same assignment without the null check.
 */
package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<C extends FragmentComponent> implements MembersInjector<BaseFragment<C>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  public BaseFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static <C extends FragmentComponent> MembersInjector<BaseFragment<C>> create(Provider<TapasSharedPreference> preferenceProvider) {
    return new BaseFragment_MembersInjector<C>(preferenceProvider);
  }

  @Override
  public void injectMembers(BaseFragment<C> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a shared instance depends on how the provider is scoped.
    instance.preference = preferenceProvider.get();
  }

  public static <C extends FragmentComponent> void injectPreference(BaseFragment<C> instance, Provider<TapasSharedPreference> preferenceProvider) {
    instance.preference = preferenceProvider.get();
  }
}
