/*
 * Builds KeyTierMapper objects through Provider, resolving an EpisodeMapper from a wrapped
 * provider every time get runs.
 */
package com.lantania.data.remote.mapper.purchase;

import com.lantania.data.remote.mapper.series.EpisodeMapper;

import javax.inject.Provider;

public final class KeyTierMapper_Factory implements Provider {
  private final Provider episodeMapperProvider;

  private KeyTierMapper_Factory(Provider episodeMapperProvider) {
    this.episodeMapperProvider = episodeMapperProvider;
  }

  @Override
  public KeyTierMapper get() {
    // The cast makes a mistyped provider fail with ClassCastException here, and the
    // EpisodeMapper's lifetime is whatever that provider gives.
    return newInstance((EpisodeMapper) episodeMapperProvider.get());
  }

  public static KeyTierMapper_Factory create(Provider episodeMapperProvider) {
    return new KeyTierMapper_Factory(episodeMapperProvider);
  }

  public static KeyTierMapper newInstance(EpisodeMapper episodeMapper) {
    return new KeyTierMapper(episodeMapper);
  }
}
