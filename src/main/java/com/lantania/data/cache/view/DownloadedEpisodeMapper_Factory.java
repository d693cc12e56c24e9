/*
 * Builds a DownloadedEpisodeMapper whenever get() is called. Each call pulls an ImageMapper from
 * the held provider and hands it to newInstance, which calls the constructor.
 */
package com.lantania.data.cache.view;

import com.lantania.data.model.ImageMapper;

import javax.inject.Provider;

public final class DownloadedEpisodeMapper_Factory implements Provider {
  /**
   * This provider is read on every get(). The factory itself stores neither an ImageMapper nor a
   * built mapper.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  public DownloadedEpisodeMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  public static DownloadedEpisodeMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new DownloadedEpisodeMapper_Factory(imageMapperProvider);
  }

  public static DownloadedEpisodeMapper newInstance(ImageMapper imageMapper) {
    return new DownloadedEpisodeMapper(imageMapper);
  }

  @Override
  public DownloadedEpisodeMapper get() {
    return newInstance(imageMapperProvider.get());
  }
}
