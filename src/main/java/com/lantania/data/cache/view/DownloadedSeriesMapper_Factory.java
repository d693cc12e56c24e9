/*
 * Supplies a DownloadedSeriesMapper each time get() runs. It asks the stored provider for an
 * ImageMapper and passes it to newInstance, which calls the constructor.
 */
package com.lantania.data.cache.view;

import com.lantania.data.model.ImageMapper;

import javax.inject.Provider;

public final class DownloadedSeriesMapper_Factory implements Provider {
  private final Provider<ImageMapper> imageMapperProvider;

  public DownloadedSeriesMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  public static DownloadedSeriesMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new DownloadedSeriesMapper_Factory(imageMapperProvider);
  }

  /**
   * Lets callers that already hold an ImageMapper build the mapper without going through a
   * provider.
   */
  public static DownloadedSeriesMapper newInstance(ImageMapper imageMapper) {
    return new DownloadedSeriesMapper(imageMapper);
  }

  @Override
  public DownloadedSeriesMapper get() {
    return newInstance(imageMapperProvider.get());
  }
}
