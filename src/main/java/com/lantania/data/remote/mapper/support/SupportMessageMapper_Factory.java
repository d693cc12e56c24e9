/*
 * Supplies SupportMessageMapper instances. Each get() asks the stored provider for a UserMapper at
 * call time and passes it to newInstance, which calls the constructor directly. create() only
 * wraps the provider, so nothing is resolved until get() runs.
 */
package com.lantania.data.remote.mapper.support;

import com.lantania.data.remote.mapper.user.UserMapper;

import javax.inject.Provider;

public final class SupportMessageMapper_Factory implements Provider<SupportMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public SupportMessageMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public SupportMessageMapper get() {
    return newInstance(userMapperProvider.get());
  }

  public static SupportMessageMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new SupportMessageMapper_Factory(userMapperProvider);
  }

  public static SupportMessageMapper newInstance(UserMapper userMapper) {
    return new SupportMessageMapper(userMapper);
  }
}
