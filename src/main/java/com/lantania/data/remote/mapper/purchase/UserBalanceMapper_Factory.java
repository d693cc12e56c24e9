/*
 * Produces UserBalanceMapper objects through Provider, wiring in an InkBalanceMapper taken from a
 * wrapped provider each time get runs.
 */
package com.lantania.data.remote.mapper.purchase;

import javax.inject.Provider;

public final class UserBalanceMapper_Factory implements Provider {
  private final Provider inkBalanceMapperProvider;

  private UserBalanceMapper_Factory(Provider inkBalanceMapperProvider) {
    this.inkBalanceMapperProvider = inkBalanceMapperProvider;
  }

  @Override
  public UserBalanceMapper get() {
    // Mistyped provider output fails this cast with ClassCastException, and whether the dependency
    // is shared is set by the provider, not here.
    return newInstance((InkBalanceMapper) inkBalanceMapperProvider.get());
  }

  public static UserBalanceMapper_Factory create(
      Provider inkBalanceMapperProvider) {
    return new UserBalanceMapper_Factory(inkBalanceMapperProvider);
  }

  public static UserBalanceMapper newInstance(InkBalanceMapper inkBalanceMapper) {
    return new UserBalanceMapper(inkBalanceMapper);
  }
}
