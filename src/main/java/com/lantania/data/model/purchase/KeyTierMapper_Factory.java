/*
 * Builds KeyTierMapper objects that depend on an EpisodeMapper: the factory wraps an EpisodeMapper
 * provider, and get() pulls a value from it and passes that value to the constructor through
 * newInstance.
 */
package com.lantania.data.model.purchase;

import com.lantania.data.model.series.EpisodeMapper;

import javax.inject.Provider;

public final class KeyTierMapper_Factory implements Provider<KeyTierMapper> {
  private final Provider<EpisodeMapper> episodeMapperProvider;

  public KeyTierMapper_Factory(Provider<EpisodeMapper> episodeMapperProvider) {
    this.episodeMapperProvider = episodeMapperProvider;
  }

  @Override
  public KeyTierMapper get() {
    // The EpisodeMapper provider is asked again on every call, so sharing depends on that
    // provider.
    return newInstance(episodeMapperProvider.get());
  }

  public static KeyTierMapper_Factory create(Provider<EpisodeMapper> episodeMapperProvider) {
    // Each call makes a new factory around the given provider; no instance is shared.
    return new KeyTierMapper_Factory(episodeMapperProvider);
  }

  public static KeyTierMapper newInstance(EpisodeMapper episodeMapper) {
    return new KeyTierMapper(episodeMapper);
  }
}
