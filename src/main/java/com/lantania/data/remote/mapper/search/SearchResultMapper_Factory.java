package com.lantania.data.remote.mapper.search;

import sx.c_2;

/**
 * Builds SearchResultMapper from two providers. Nothing is cached here, so every get() returns a
 * fresh mapper.
 */
public final class SearchResultMapper_Factory implements c_2 {
  private final c_2 searchResultSeriesMapperProvider;

  private final c_2 searchResultUserMapperProvider;

  private SearchResultMapper_Factory(
      c_2 searchResultSeriesMapperProvider,
      c_2 searchResultUserMapperProvider) {
    this.searchResultSeriesMapperProvider = searchResultSeriesMapperProvider;
    this.searchResultUserMapperProvider = searchResultUserMapperProvider;
  }

  public static SearchResultMapper_Factory create(c_2 searchResultSeriesMapperProvider,
      c_2 searchResultUserMapperProvider) {
    return new SearchResultMapper_Factory(searchResultSeriesMapperProvider, searchResultUserMapperProvider);
  }

  public static SearchResultMapper newInstance(SearchResultSeriesMapper searchResultSeriesMapper,
      SearchResultUserMapper searchResultUserMapper) {
    return new SearchResultMapper(searchResultSeriesMapper, searchResultUserMapper);
  }

  @Override
  public SearchResultMapper get() {
    // Each provider is asked once per call, series first. An object of the wrong type fails here
    // with ClassCastException, not at create().
    return new SearchResultMapper((SearchResultSeriesMapper) searchResultSeriesMapperProvider.get(), (SearchResultUserMapper) searchResultUserMapperProvider.get());
  }
}
