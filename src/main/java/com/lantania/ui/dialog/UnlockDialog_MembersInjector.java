/*
 * Fills an UnlockDialog's injected members. The shared-preference field goes through the base
 * fragment injector, and the presenter field is taken from its provider. A null instance is
 * rejected with a NullPointerException before any provider is used.
 */
package com.lantania.ui.dialog;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockDialog_MembersInjector implements MembersInjector<UnlockDialog> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<UnlockPresenter> presenterProvider;

  public UnlockDialog_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<UnlockPresenter> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnlockDialog> create(Provider<TapasSharedPreference> preferenceProvider, Provider<UnlockPresenter> presenterProvider) {  
      return new UnlockDialog_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnlockDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the dialog's own presenter.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the preference injection to the caller.
   */
  public static void injectPresenter(UnlockDialog instance, Provider<UnlockPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
