/*
 * Supplies FavoriteGenreMapper objects, each constructed with a KeywordMapper drawn from the
 * stored provider.
 */
package com.lantania.data.model.genre;

import javax.inject.Provider;

public final class FavoriteGenreMapper_Factory implements Provider<FavoriteGenreMapper> {
  private final Provider<KeywordMapper> keywordMapperProvider;

  public FavoriteGenreMapper_Factory(Provider<KeywordMapper> keywordMapperProvider) {
    this.keywordMapperProvider = keywordMapperProvider;
  }

  @Override
  public FavoriteGenreMapper get() {
    // Each call builds a new FavoriteGenreMapper and asks the provider again. Sharing of the
    // KeywordMapper is left to that provider, for example KeywordMapper_Factory, which returns a
    // fresh one each time.
    return newInstance(keywordMapperProvider.get());
  }

  public static FavoriteGenreMapper_Factory create(
      Provider<KeywordMapper> keywordMapperProvider) {
    return new FavoriteGenreMapper_Factory(keywordMapperProvider);
  }

  public static FavoriteGenreMapper newInstance(KeywordMapper keywordMapper) {
    return new FavoriteGenreMapper(keywordMapper);
  }
}
