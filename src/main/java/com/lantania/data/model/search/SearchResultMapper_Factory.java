/*
 * Assembles SearchResultMapper objects from two providers: get() takes a SearchResultSeriesMapper
 * first and a SearchResultUserMapper second, and passes both to the constructor through
 * newInstance.
 */
package com.lantania.data.model.search;

import javax.inject.Provider;

public final class SearchResultMapper_Factory implements Provider<SearchResultMapper> {
  private final Provider<SearchResultSeriesMapper> seriesMapperProvider;

  private final Provider<SearchResultUserMapper> userMapperProvider;

  public SearchResultMapper_Factory(Provider<SearchResultSeriesMapper> seriesMapperProvider,
      Provider<SearchResultUserMapper> userMapperProvider) {
    this.seriesMapperProvider = seriesMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public SearchResultMapper get() {
    // Both providers are asked on every call, so this factory adds no caching of its own.
    return newInstance(seriesMapperProvider.get(), userMapperProvider.get());
  }

  public static SearchResultMapper_Factory create(
      Provider<SearchResultSeriesMapper> seriesMapperProvider,
      Provider<SearchResultUserMapper> userMapperProvider) {
    // Each call wraps the given providers in a new factory; no shared instance is kept.
    return new SearchResultMapper_Factory(seriesMapperProvider, userMapperProvider);
  }

  public static SearchResultMapper newInstance(SearchResultSeriesMapper seriesMapper,
      SearchResultUserMapper userMapper) {
    // The argument order must match the constructor: series mapper first, then user mapper.
    return new SearchResultMapper(seriesMapper, userMapper);
  }
}
