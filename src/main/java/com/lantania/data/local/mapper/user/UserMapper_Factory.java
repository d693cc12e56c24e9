/*
 * Supplies UserMapper objects to javax.inject. The factory keeps the ImageMapper provider it was
 * created with, and each get() asks that provider for a mapper before constructing a new
 * UserMapper around it.
 */
package com.lantania.data.local.mapper.user;

import com.lantania.data.local.mapper.ImageMapper;

import javax.inject.Provider;

public final class UserMapper_Factory implements Provider {
  private final Provider<ImageMapper> imageMapperProvider;

  private UserMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public UserMapper get() {
    // The provider is queried on every call, so whether UserMappers share one ImageMapper depends
    // on that provider.
    return newInstance(imageMapperProvider.get());
  }

  public static UserMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new UserMapper_Factory(imageMapperProvider);
  }

  public static UserMapper newInstance(ImageMapper imageMapper) {
    return new UserMapper(imageMapper);
  }
}
