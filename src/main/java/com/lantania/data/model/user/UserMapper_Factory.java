/*
 * Supplies UserMapper objects that depend on an ImageMapper. The constructor or create stores the
 * provider, and get resolves it and constructs the mapper through newInstance.
 */
package com.lantania.data.model.user;

import com.lantania.data.model.ImageMapper;

import javax.inject.Provider;

public final class UserMapper_Factory implements Provider {
  private final Provider<ImageMapper> imageMapperProvider;

  public UserMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  public static UserMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new UserMapper_Factory(imageMapperProvider);
  }

  public static UserMapper newInstance(ImageMapper imageMapper) {
    return new UserMapper(imageMapper);
  }

  @Override
  public UserMapper get() {
    // Each call produces a separate UserMapper; any sharing comes only from the provider.
    return newInstance(imageMapperProvider.get());
  }
}
