/*
 * Builds UnlockStatusMapper objects through Provider, obtaining the needed InkBalanceMapper from a
 * wrapped provider on each get; create makes a new factory per call.
 */
package com.lantania.data.remote.mapper.purchase;

import javax.inject.Provider;

public final class UnlockStatusMapper_Factory implements Provider {
  private final Provider inkBalanceMapperProvider;

  private UnlockStatusMapper_Factory(Provider inkBalanceMapperProvider) {
    this.inkBalanceMapperProvider = inkBalanceMapperProvider;
  }

  @Override
  public UnlockStatusMapper get() {
    // Whether mappers share one InkBalanceMapper depends on the wrapped provider, and a wrong type
    // fails the cast with ClassCastException.
    return newInstance((InkBalanceMapper) inkBalanceMapperProvider.get());
  }

  public static UnlockStatusMapper_Factory create(
      Provider inkBalanceMapperProvider) {
    return new UnlockStatusMapper_Factory(inkBalanceMapperProvider);
  }

  public static UnlockStatusMapper newInstance(InkBalanceMapper inkBalanceMapper) {
    return new UnlockStatusMapper(inkBalanceMapper);
  }
}
