/*
 * Builds SearchResultMapper objects from two suppliers, one for the series mapper and one for the
 * user mapper. create keeps the two suppliers in a new factory. Each get call asks both suppliers
 * for a value and passes them, series first, to a new SearchResultMapper. newInstance skips the
 * suppliers for callers that already hold both mappers.
 */
package com.lantania.data.remote.mapper.search;

import javax.inject.Provider;

public final class SearchResultMapper_Factory implements Provider {
  private final Provider searchResultSeriesMapperProvider;

  private final Provider searchResultUserMapperProvider;

  private SearchResultMapper_Factory(
      Provider searchResultSeriesMapperProvider,
      Provider searchResultUserMapperProvider) {
    this.searchResultSeriesMapperProvider = searchResultSeriesMapperProvider;
    this.searchResultUserMapperProvider = searchResultUserMapperProvider;
  }

  public static SearchResultMapper_Factory create(Provider searchResultSeriesMapperProvider,
      Provider searchResultUserMapperProvider) {
    return new SearchResultMapper_Factory(searchResultSeriesMapperProvider, searchResultUserMapperProvider);
  }

  public static SearchResultMapper newInstance(SearchResultSeriesMapper searchResultSeriesMapper,
      SearchResultUserMapper searchResultUserMapper) {
    return new SearchResultMapper(searchResultSeriesMapper, searchResultUserMapper);
  }

  @Override
  public SearchResultMapper get() {
    // Each call asks each supplier once, series before user, and builds a fresh mapper. The raw
    // Provider results are cast here, so a supplier that yields the wrong type fails at this point
    // with ClassCastException.
    return new SearchResultMapper((SearchResultSeriesMapper) searchResultSeriesMapperProvider.get(), (SearchResultUserMapper) searchResultUserMapperProvider.get());
  }
}
