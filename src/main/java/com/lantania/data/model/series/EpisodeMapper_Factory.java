/*
 * Supplies EpisodeMapper objects by drawing an ImageMapper and a NextEpisodeMapper from two stored
 * providers on each get call. Both are then handed to newInstance, which passes them to the
 * EpisodeMapper constructor in that order.
 */
package com.lantania.data.model.series;

import com.lantania.data.model.ImageMapper;

import javax.inject.Provider;

public final class EpisodeMapper_Factory implements Provider<EpisodeMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<NextEpisodeMapper> nextEpisodeMapperProvider;

  public EpisodeMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<NextEpisodeMapper> nextEpisodeMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.nextEpisodeMapperProvider = nextEpisodeMapperProvider;
  }

  @Override
  public EpisodeMapper get() {
    // Both providers are queried on every call, so each EpisodeMapper gets whatever instances
    // those providers return at that moment.
    return newInstance(imageMapperProvider.get(), nextEpisodeMapperProvider.get());
  }

  public static EpisodeMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<NextEpisodeMapper> nextEpisodeMapperProvider) {
    return new EpisodeMapper_Factory(imageMapperProvider, nextEpisodeMapperProvider);
  }

  public static EpisodeMapper newInstance(ImageMapper imageMapper,
      NextEpisodeMapper nextEpisodeMapper) {
    return new EpisodeMapper(imageMapper, nextEpisodeMapper);
  }
}
