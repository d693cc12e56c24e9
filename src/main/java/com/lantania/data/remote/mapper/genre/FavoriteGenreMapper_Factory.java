/*
 * Builds FavoriteGenreMapper instances: each get() takes a KeywordMapper from the stored provider
 * and hands it to newInstance, which constructs a new FavoriteGenreMapper.
 */
package com.lantania.data.remote.mapper.genre;

import javax.inject.Provider;

public final class FavoriteGenreMapper_Factory implements Provider {
  private final Provider keywordMapperProvider;

  private FavoriteGenreMapper_Factory(Provider keywordMapperProvider) {
    this.keywordMapperProvider = keywordMapperProvider;
  }

  public static FavoriteGenreMapper_Factory create(Provider keywordMapperProvider) {
    return new FavoriteGenreMapper_Factory(keywordMapperProvider);
  }

  /**
   * Lets callers that already hold a KeywordMapper skip the provider; each call makes a new
   * mapper.
   */
  public static FavoriteGenreMapper newInstance(KeywordMapper keywordMapper) {
    return new FavoriteGenreMapper(keywordMapper);
  }

  @Override
  public FavoriteGenreMapper get() {
    return newInstance((KeywordMapper) keywordMapperProvider.get());
  }
}
