/*
 * Builds SearchResultSeriesMapper objects from a GenreMapper provider and a SearchResultUserMapper
 * provider: get() reads both in that order and passes the results to newInstance, which calls the
 * constructor.
 */
package com.lantania.data.model.search;

import com.lantania.data.model.genre.GenreMapper;

import javax.inject.Provider;

public final class SearchResultSeriesMapper_Factory implements Provider<SearchResultSeriesMapper> {
  private final Provider<GenreMapper> genreMapperProvider;

  private final Provider<SearchResultUserMapper> userMapperProvider;

  public SearchResultSeriesMapper_Factory(Provider<GenreMapper> genreMapperProvider,
      Provider<SearchResultUserMapper> userMapperProvider) {
    this.genreMapperProvider = genreMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public SearchResultSeriesMapper get() {
    // The genre provider is queried before the user provider on each call, and neither result is
    // stored here.
    return newInstance(genreMapperProvider.get(), userMapperProvider.get());
  }

  public static SearchResultSeriesMapper_Factory create(
      Provider<GenreMapper> genreMapperProvider,
      Provider<SearchResultUserMapper> userMapperProvider) {
    // Returns a new factory for every pair of providers rather than a shared one.
    return new SearchResultSeriesMapper_Factory(genreMapperProvider, userMapperProvider);
  }

  public static SearchResultSeriesMapper newInstance(GenreMapper genreMapper,
      SearchResultUserMapper userMapper) {
    return new SearchResultSeriesMapper(genreMapper, userMapper);
  }
}
