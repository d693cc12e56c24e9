/*
 * Lets Dagger obtain a RedeemPresenter through RedeemModule.providePresenter. get() resolves a
 * DataManager from its provider on each call and fails if the module returns null.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.setting.redeem.RedeemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemModule_ProvidePresenterFactory implements Factory<RedeemPresenter> {
  private final RedeemModule module;

  private final Provider<DataManager> dataManagerProvider;

  public RedeemModule_ProvidePresenterFactory(
      RedeemModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedeemPresenter get() {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedeemPresenter> create(
      RedeemModule module, Provider<DataManager> dataManagerProvider) {
    // Same as the constructor; no proxy method is offered here.
    return new RedeemModule_ProvidePresenterFactory(module, dataManagerProvider);
  }
}
