/*
 * Fills an EditPasswordDialog's injected fields from two providers: the preference is set through
 * the base dialog's injector, and the presenter field is set directly. injectMembers rejects a
 * null instance with NullPointerException. Each call asks the presenter provider for a value, so
 * whether dialogs share a presenter depends on that provider's scope.
 */
package com.lantania.ui.dialog;

import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordDialog_MembersInjector implements MembersInjector<EditPasswordDialog> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<EditPasswordPresenter> presenterProvider;

  public EditPasswordDialog_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<EditPasswordPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPasswordDialog> create(Provider<TapasSharedPreference> preferenceProvider, Provider<EditPasswordPresenter> presenterProvider) {
    return new EditPasswordDialog_MembersInjector(preferenceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditPasswordDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, with no null check and without the base-class preference.
   */
  public static void injectPresenter(EditPasswordDialog instance, Provider<EditPasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
