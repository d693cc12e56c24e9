/*
 * Builds UserMapper objects on demand, each holding the ImageMapper that the stored provider
 * returns at the time get is called.
 */
package com.lantania.data.remote.mapper.user;

import com.lantania.data.remote.mapper.ImageMapper;

import javax.inject.Provider;

public final class UserMapper_Factory implements Provider<UserMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private UserMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public UserMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  public static UserMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new UserMapper_Factory(imageMapperProvider);
  }

  /**
   * Static, so callers with an ImageMapper already in hand can skip the provider.
   */
  public static UserMapper newInstance(ImageMapper imageMapper) {
    return new UserMapper(imageMapper);
  }
}
