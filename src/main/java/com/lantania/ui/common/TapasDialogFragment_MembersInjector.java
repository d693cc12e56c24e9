/*
 * Dagger member injector for TapasDialogFragment: each injectMembers call fills the fragment's
 * preference field from the provider, and a null instance is rejected with NullPointerException
 * before the provider is asked for a value.
 */
package com.lantania.ui.common;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TapasDialogFragment_MembersInjector<C extends FragmentComponent>
    implements MembersInjector<TapasDialogFragment<C>> {

  private final Provider<TapasSharedPreference> preferenceProvider;

  public TapasDialogFragment_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static <C extends FragmentComponent> MembersInjector<TapasDialogFragment<C>> create(
      Provider<TapasSharedPreference> preferenceProvider) {
    return new TapasDialogFragment_MembersInjector<C>(preferenceProvider);
  }

  @Override
  public void injectMembers(TapasDialogFragment<C> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs on every injectMembers call, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns then.
    instance.preference = preferenceProvider.get();
  }
}
