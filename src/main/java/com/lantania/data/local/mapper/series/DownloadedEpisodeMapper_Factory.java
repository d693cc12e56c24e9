/*
 * Builds DownloadedEpisodeMapper objects that depend on an ImageMapper: create() keeps an
 * ImageMapper provider, and each get() resolves it and wraps the result in a new mapper.
 */
package com.lantania.data.local.mapper.series;

import com.lantania.data.local.mapper.ImageMapper;

import javax.inject.Provider;

public final class DownloadedEpisodeMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  private DownloadedEpisodeMapper_Factory(Provider imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  public static DownloadedEpisodeMapper_Factory create(Provider imageMapperProvider) {
    return new DownloadedEpisodeMapper_Factory(imageMapperProvider);
  }

  public static DownloadedEpisodeMapper newInstance(ImageMapper imageMapper) {
    return new DownloadedEpisodeMapper(imageMapper);
  }

  @Override
  public DownloadedEpisodeMapper get() {
    // The raw Provider returns Object, so a provider yielding another type fails here with a
    // ClassCastException.
    return newInstance((ImageMapper) this.imageMapperProvider.get());
  }
}
