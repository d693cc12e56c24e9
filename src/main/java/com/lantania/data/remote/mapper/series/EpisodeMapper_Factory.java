package com.lantania.data.remote.mapper.series;

import com.lantania.data.remote.mapper.ImageMapper;

import sx.c_2;

/**
 * EpisodeMapper and NextEpisodeMapper each take an ImageMapper. Separate providers may hand them
 * different instances.
 */
public final class EpisodeMapper_Factory implements c_2 {
  private final c_2 imageMapperProvider;

  private final c_2 nextEpisodeMapperProvider;

  private EpisodeMapper_Factory(c_2 imageMapperProvider,
      c_2 nextEpisodeMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.nextEpisodeMapperProvider = nextEpisodeMapperProvider;
  }

  public static EpisodeMapper_Factory create(c_2 imageMapperProvider,
      c_2 nextEpisodeMapperProvider) {
    return new EpisodeMapper_Factory(imageMapperProvider, nextEpisodeMapperProvider);
  }

  public static EpisodeMapper newInstance(ImageMapper imageMapper,
      NextEpisodeMapper nextEpisodeMapper) {
    return new EpisodeMapper(imageMapper, nextEpisodeMapper);
  }

  @Override
  public EpisodeMapper get() {
    // Java evaluates arguments left to right, so the image provider is called before the
    // next-episode provider.
    return new EpisodeMapper((ImageMapper) imageMapperProvider.get(), (NextEpisodeMapper) nextEpisodeMapperProvider.get());
  }
}
