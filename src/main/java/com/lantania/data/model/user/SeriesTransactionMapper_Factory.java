/*
 * Supplies SeriesTransactionMapper objects that depend on an ImageMapper. The constructor or
 * create stores the provider, and get resolves it and passes the ImageMapper to newInstance.
 */
package com.lantania.data.model.user;

import com.lantania.data.model.ImageMapper;

import javax.inject.Provider;

public final class SeriesTransactionMapper_Factory implements Provider {
  private final Provider<ImageMapper> imageMapperProvider;

  public SeriesTransactionMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  public static SeriesTransactionMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new SeriesTransactionMapper_Factory(imageMapperProvider);
  }

  public static SeriesTransactionMapper newInstance(ImageMapper imageMapper) {
    return new SeriesTransactionMapper(imageMapper);
  }

  @Override
  public SeriesTransactionMapper get() {
    // Each call asks the provider again and constructs a separate SeriesTransactionMapper, so
    // nothing is shared between calls except what the provider itself returns.
    return newInstance(imageMapperProvider.get());
  }
}
