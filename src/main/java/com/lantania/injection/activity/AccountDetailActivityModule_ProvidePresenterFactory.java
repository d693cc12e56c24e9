/*
 * Builds account-detail presenters on demand: get pulls a DataManager from the supplied provider,
 * passes it to the module's providePresenter and rejects a null presenter. Nothing is cached here,
 * so each get yields a new presenter unless the factory is wrapped, as DoubleCheck does in
 * DaggerAccountDetailActivityComponent.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.intro.AccountDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailActivityModule_ProvidePresenterFactory implements Factory<AccountDetailPresenter> {
  private final AccountDetailActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public AccountDetailActivityModule_ProvidePresenterFactory(
      AccountDetailActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The DataManager is fetched before the presenter is built, so a failing provider stops
   * construction; a null presenter throws NullPointerException.
   */
  @Override
  public AccountDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountDetailPresenter> create(
      AccountDetailActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new AccountDetailActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link AccountDetailActivityModule#providePresenter(DataManager)}. */
  public static AccountDetailPresenter proxyProvidePresenter(
      AccountDetailActivityModule instance, DataManager dataManager) {
    return instance.providePresenter(dataManager);
  }
}
