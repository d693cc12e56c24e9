/*
 * Dagger member injector for BasePurchasableDialogFragment: each injectMembers call takes a value
 * from the preference provider and writes it into the fragment's preference field, and a null
 * instance is rejected with NullPointerException before the provider is touched.
 */
package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePurchasableDialogFragment_MembersInjector<C extends FragmentComponent>
    implements MembersInjector<BasePurchasableDialogFragment<C>> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  public BasePurchasableDialogFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static <C extends FragmentComponent> MembersInjector<BasePurchasableDialogFragment<C>> create(
      Provider<TapasSharedPreference> preferenceProvider) {
    return new BasePurchasableDialogFragment_MembersInjector<C>(preferenceProvider);
  }

  @Override
  public void injectMembers(BasePurchasableDialogFragment<C> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() hands back a new or a shared object depends on how the provider's binding is
    // scoped.
    instance.preference = preferenceProvider.get();
  }
}
