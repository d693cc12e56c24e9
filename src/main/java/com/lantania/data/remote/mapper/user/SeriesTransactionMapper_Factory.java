/*
 * Supplies SeriesTransactionMapper objects as a javax.inject.Provider, building each one from an
 * ImageMapper resolved from the provider passed to create.
 */
package com.lantania.data.remote.mapper.user;

import com.lantania.data.remote.mapper.ImageMapper;

import javax.inject.Provider;

public final class SeriesTransactionMapper_Factory implements Provider<SeriesTransactionMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private SeriesTransactionMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public SeriesTransactionMapper get() {
    return newInstance(imageMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, since each one holds its own ImageMapper provider.
   */
  public static SeriesTransactionMapper_Factory create(
      Provider<ImageMapper> imageMapperProvider) {
    return new SeriesTransactionMapper_Factory(imageMapperProvider);
  }

  public static SeriesTransactionMapper newInstance(ImageMapper imageMapper) {
    return new SeriesTransactionMapper(imageMapper);
  }
}
