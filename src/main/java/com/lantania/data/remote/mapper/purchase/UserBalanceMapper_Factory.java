package com.lantania.data.remote.mapper.purchase;

import sx.c_2;

/**
 * Fetches the InkBalanceMapper from the held source on every get(), not once when create() runs.
 */
public final class UserBalanceMapper_Factory implements c_2 {
  private final c_2 inkBalanceMapperProvider;

  private UserBalanceMapper_Factory(c_2 inkBalanceMapperProvider) {
    this.inkBalanceMapperProvider = inkBalanceMapperProvider;
  }

  @Override
  public UserBalanceMapper get() {
    // Throws ClassCastException if the source yields anything but an InkBalanceMapper.
    return newInstance((InkBalanceMapper) inkBalanceMapperProvider.get());
  }

  public static UserBalanceMapper_Factory create(
      c_2 inkBalanceMapperProvider) {
    return new UserBalanceMapper_Factory(inkBalanceMapperProvider);
  }

  public static UserBalanceMapper newInstance(InkBalanceMapper inkBalanceMapper) {
    return new UserBalanceMapper(inkBalanceMapper);
  }
}
