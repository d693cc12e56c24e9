/*
 * Provides SupportTransactionMapper objects, each built by newInstance from the UserMapper that
 * the stored provider returns on that get call.
 */
package com.lantania.data.remote.mapper.user;

import javax.inject.Provider;

public final class SupportTransactionMapper_Factory implements Provider<SupportTransactionMapper> {
  /**
   * Set once in the private constructor, and create is the only path that reaches that
   * constructor.
   */
  private final Provider<UserMapper> userMapperProvider;

  private SupportTransactionMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public SupportTransactionMapper get() {
    return newInstance(userMapperProvider.get());
  }

  public static SupportTransactionMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new SupportTransactionMapper_Factory(userMapperProvider);
  }

  public static SupportTransactionMapper newInstance(UserMapper userMapper) {
    return new SupportTransactionMapper(userMapper);
  }
}
