/*
 * Sets the dialog's presenter field from a Dagger provider, drawing a value from it each time a
 * dialog is injected. injectMembers rejects a null dialog. The static injectPresenter does the
 * same assignment without that check.
 */
package com.lantania.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetKeyDialog_MembersInjector implements MembersInjector<GetKeyDialog> {
  private final Provider<GetKeyPresenter> presenterProvider;

  public GetKeyDialog_MembersInjector(Provider<GetKeyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetKeyDialog> create(
      Provider<GetKeyPresenter> presenterProvider) {
    return new GetKeyDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetKeyDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call yields a new presenter depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      GetKeyDialog instance, Provider<GetKeyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
