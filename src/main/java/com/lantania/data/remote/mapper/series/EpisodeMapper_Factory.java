/*
 * Supplies EpisodeMapper objects built from an ImageMapper and a NextEpisodeMapper. The suppliers
 * given to create are held for the factory's life, and each get draws one value from each, image
 * first. newInstance is the direct form for callers holding both mappers.
 */
package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.ImageMapper;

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
    // Builds one fresh EpisodeMapper per call. The casts from the raw suppliers fail with
    // ClassCastException on a wrong type.
    return new EpisodeMapper((ImageMapper) imageMapperProvider.get(), (NextEpisodeMapper) nextEpisodeMapperProvider.get());
  }
}
