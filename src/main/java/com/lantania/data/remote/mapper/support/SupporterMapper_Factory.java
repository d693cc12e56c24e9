/*
 * Builds SupporterMapper objects. create() only stores the UserMapper provider, and each get()
 * resolves that provider and hands the result to newInstance, which calls the SupporterMapper
 * constructor. This class keeps no instance, so every get() builds a new mapper.
 */
package com.lantania.data.remote.mapper.support;

import com.lantania.data.remote.mapper.user.UserMapper;

import javax.inject.Provider;

public final class SupporterMapper_Factory implements Provider<SupporterMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public SupporterMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public SupporterMapper get() {
    return newInstance(userMapperProvider.get());
  }

  public static SupporterMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new SupporterMapper_Factory(userMapperProvider);
  }

  public static SupporterMapper newInstance(UserMapper userMapper) {
    return new SupporterMapper(userMapper);
  }
}
