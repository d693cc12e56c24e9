/*
 * Builds UserInkStatusMapper objects on top of a BalanceStatusMapper: get() obtains one from the
 * wrapped provider and hands it to newInstance, which passes it to the constructor.
 */
package com.lantania.data.model.purchase;

import javax.inject.Provider;

public final class UserInkStatusMapper_Factory implements Provider<UserInkStatusMapper> {
  private final Provider<BalanceStatusMapper> balanceMapperProvider;

  public UserInkStatusMapper_Factory(Provider<BalanceStatusMapper> balanceMapperProvider) {
    this.balanceMapperProvider = balanceMapperProvider;
  }

  @Override
  public UserInkStatusMapper get() {
    // The balance mapper comes from the provider on each call, so whether it is shared depends on
    // that provider's own scoping.
    return newInstance(balanceMapperProvider.get());
  }

  public static UserInkStatusMapper_Factory create(
      Provider<BalanceStatusMapper> balanceMapperProvider) {
    // Unlike the no-argument factories, this returns a separate factory for each provider passed
    // in.
    return new UserInkStatusMapper_Factory(balanceMapperProvider);
  }

  public static UserInkStatusMapper newInstance(BalanceStatusMapper balanceMapper) {
    return new UserInkStatusMapper(balanceMapper);
  }
}
