package com.lantania.data.remote.mapper.genre;

import sx.c_2;

public final class FavoriteGenreMapper_Factory implements c_2 {
  private final c_2 keywordMapperProvider;

  private FavoriteGenreMapper_Factory(c_2 keywordMapperProvider) {
    this.keywordMapperProvider = keywordMapperProvider;
  }

  public static FavoriteGenreMapper_Factory create(c_2 keywordMapperProvider) {
    return new FavoriteGenreMapper_Factory(keywordMapperProvider);
  }

  public static FavoriteGenreMapper newInstance(KeywordMapper keywordMapper) {
    return new FavoriteGenreMapper(keywordMapper);
  }

  /**
   * Fetches a KeywordMapper on every call. The cast throws ClassCastException if the provider
   * yields another type.
   */
  @Override
  public FavoriteGenreMapper get() {
    return newInstance((KeywordMapper) keywordMapperProvider.get());
  }
}
