/*
 * Supplies SupportTransactionMapper objects that depend on a UserMapper. The constructor or create
 * stores the provider, and get resolves it and hands the result to newInstance.
 */
package com.lantania.data.model.user;

import javax.inject.Provider;

public final class SupportTransactionMapper_Factory implements Provider {
  private final Provider<UserMapper> userMapperProvider;

  public SupportTransactionMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  public static SupportTransactionMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new SupportTransactionMapper_Factory(userMapperProvider);
  }

  public static SupportTransactionMapper newInstance(UserMapper userMapper) {
    return new SupportTransactionMapper(userMapper);
  }

  @Override
  public SupportTransactionMapper get() {
    // A new SupportTransactionMapper is created per call, using whatever UserMapper the provider
    // returns.
    return newInstance(userMapperProvider.get());
  }
}
