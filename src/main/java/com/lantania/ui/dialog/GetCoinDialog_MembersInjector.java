/*
 * Dagger members injector that fills GetCoinDialog's presenter field from a Provider.
 * injectMembers rejects a null dialog with NullPointerException, while the static injectPresenter
 * sets the field without that check. Each call asks the provider again for a presenter.
 */
package com.lantania.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCoinDialog_MembersInjector implements MembersInjector<GetCoinDialog> {
  private final Provider<GetCoinPresenter> presenterProvider;
  public GetCoinDialog_MembersInjector(Provider<GetCoinPresenter> presenterProvider) {
    // The assert is checked only when Java assertions are enabled, so it does not guard a null
    // provider otherwise.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetCoinDialog> create(Provider<GetCoinPresenter> presenterProvider) {
      return new GetCoinDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetCoinDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      GetCoinDialog instance, Provider<GetCoinPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
