package com.lantania.data.remote.mapper.purchase;

import com.lantania.data.remote.mapper.series.EpisodeMapper;

import sx.c_2;

/**
 * Fetches the EpisodeMapper from the held source on every get(), not once when create() runs.
 */
public final class KeyTierMapper_Factory implements c_2 {
  private final c_2 episodeMapperProvider;

  private KeyTierMapper_Factory(c_2 episodeMapperProvider) {
    this.episodeMapperProvider = episodeMapperProvider;
  }

  @Override
  public KeyTierMapper get() {
    // Throws ClassCastException if the source yields anything but an EpisodeMapper.
    return newInstance((EpisodeMapper) episodeMapperProvider.get());
  }

  public static KeyTierMapper_Factory create(c_2 episodeMapperProvider) {
    return new KeyTierMapper_Factory(episodeMapperProvider);
  }

  public static KeyTierMapper newInstance(EpisodeMapper episodeMapper) {
    return new KeyTierMapper(episodeMapper);
  }
}
