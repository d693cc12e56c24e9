/*
 * Supplies EpisodeMapper objects built from an ImageMapper and a NextEpisodeMapper. create()
 * captures a provider for each, and every get() resolves both and passes them to newInstance,
 * returning a new EpisodeMapper per call.
 */
package com.lantania.data.local.mapper.series;

import com.lantania.data.local.mapper.ImageMapper;

import javax.inject.Provider;

public final class EpisodeMapper_Factory implements Provider {
  private final Provider imageMapperProvider;

  private final Provider nextEpisodeMapperProvider;

  private EpisodeMapper_Factory(Provider imageMapperProvider,
      Provider nextEpisodeMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.nextEpisodeMapperProvider = nextEpisodeMapperProvider;
  }

  public static EpisodeMapper_Factory create(Provider imageMapperProvider,
      Provider nextEpisodeMapperProvider) {
    return new EpisodeMapper_Factory(imageMapperProvider, nextEpisodeMapperProvider);
  }

  public static EpisodeMapper newInstance(ImageMapper imageMapper,
      NextEpisodeMapper nextEpisodeMapper) {
    return new EpisodeMapper(imageMapper, nextEpisodeMapper);
  }

  @Override
  public EpisodeMapper get() {
    // Java evaluates the arguments left to right, so the image provider is queried before the
    // next-episode provider.
    return newInstance((ImageMapper) this.imageMapperProvider.get(), (NextEpisodeMapper) this.nextEpisodeMapperProvider.get());
  }
}
