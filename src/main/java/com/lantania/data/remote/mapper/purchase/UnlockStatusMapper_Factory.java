package com.lantania.data.remote.mapper.purchase;

import sx.c_2;

/**
 * Fetches the InkBalanceMapper from the held source on every get(), not once when create() runs.
 */
public final class UnlockStatusMapper_Factory implements c_2 {
  private final c_2 inkBalanceMapperProvider;

  private UnlockStatusMapper_Factory(c_2 inkBalanceMapperProvider) {
    this.inkBalanceMapperProvider = inkBalanceMapperProvider;
  }

  @Override
  public UnlockStatusMapper get() {
    // Throws ClassCastException if the source yields anything but an InkBalanceMapper.
    return newInstance((InkBalanceMapper) inkBalanceMapperProvider.get());
  }

  public static UnlockStatusMapper_Factory create(
      c_2 inkBalanceMapperProvider) {
    return new UnlockStatusMapper_Factory(inkBalanceMapperProvider);
  }

  public static UnlockStatusMapper newInstance(InkBalanceMapper inkBalanceMapper) {
    return new UnlockStatusMapper(inkBalanceMapper);
  }
}
