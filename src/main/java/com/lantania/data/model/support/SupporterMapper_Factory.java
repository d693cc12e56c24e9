/*
 * Supplies SupporterMapper objects that depend on a UserMapper. The constructor or create stores
 * the provider, and each get call resolves it and builds a new mapper through newInstance.
 */
package com.lantania.data.model.support;

import com.lantania.data.model.user.UserMapper;

import javax.inject.Provider;

public final class SupporterMapper_Factory implements Provider {
  private final Provider<UserMapper> userMapperProvider;

  public SupporterMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  public static SupporterMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new SupporterMapper_Factory(userMapperProvider);
  }

  public static SupporterMapper newInstance(UserMapper userMapper) {
    return new SupporterMapper(userMapper);
  }

  @Override
  public SupporterMapper get() {
    // A new SupporterMapper is built on every call; no instance is cached here.
    return newInstance(userMapperProvider.get());
  }
}
