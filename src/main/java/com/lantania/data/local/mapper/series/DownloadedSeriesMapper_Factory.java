/*
 * Supplies DownloadedSeriesMapper objects: the factory holds an ImageMapper provider, and get()
 * asks it for a mapper on every call before passing it to newInstance.
 */
package com.lantania.data.local.mapper.series;

import com.lantania.data.local.mapper.ImageMapper;

import javax.inject.Provider;

public final class DownloadedSeriesMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  private DownloadedSeriesMapper_Factory(Provider imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  public static DownloadedSeriesMapper_Factory create(Provider imageMapperProvider) {
    return new DownloadedSeriesMapper_Factory(imageMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from an ImageMapper they already hold, bypassing the
   * provider.
   */
  public static DownloadedSeriesMapper newInstance(ImageMapper imageMapper) {
    return new DownloadedSeriesMapper(imageMapper);
  }

  @Override
  public DownloadedSeriesMapper get() {
    return newInstance((ImageMapper) this.imageMapperProvider.get());
  }
}
