/*
 * Builds CreatorSupportDataMapper objects on demand. The factory stores a provider of UserMapper,
 * and each get call asks that provider for a UserMapper and hands it to newInstance, which calls
 * the mapper's constructor directly.
 */
package com.lantania.data.model.support;

import com.lantania.data.model.user.UserMapper;

import javax.inject.Provider;

public final class CreatorSupportDataMapper_Factory implements Provider {
  private final Provider<UserMapper> userMapperProvider;

  public CreatorSupportDataMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  public static CreatorSupportDataMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new CreatorSupportDataMapper_Factory(userMapperProvider);
  }

  public static CreatorSupportDataMapper newInstance(UserMapper userMapper) {
    return new CreatorSupportDataMapper(userMapper);
  }

  @Override
  public CreatorSupportDataMapper get() {
    // The provider is asked again on every call, so each new mapper receives whatever UserMapper
    // the provider returns at that moment.
    return newInstance(userMapperProvider.get());
  }
}
