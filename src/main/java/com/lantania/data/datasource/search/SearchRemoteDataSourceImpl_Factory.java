/*
 * Supplies SearchRemoteDataSourceImpl objects assembled from a SearchService, a SearchResultMapper
 * and a LegacyPaginationMapper, each drawn from its own raw javax.inject.Provider. create keeps
 * the three providers in fields. get reads all three on every call and passes them to newInstance,
 * which forwards them to the constructor, so each get yields a new object.
 */
package com.lantania.data.datasource.search;

import com.lantania.data.api.service.SearchService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.search.SearchResultMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider searchResultMapperProvider;

  private final Provider paginationMapperProvider;

  private SearchRemoteDataSourceImpl_Factory(Provider serviceProvider,
      Provider searchResultMapperProvider,
      Provider paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public SearchRemoteDataSourceImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked for the service
    // first, then the result mapper, then the pagination mapper. Because the fields are raw
    // Provider, a value of the wrong type only shows up as a ClassCastException at this cast.
    return newInstance((SearchService) serviceProvider.get(), (SearchResultMapper) searchResultMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }

  public static SearchRemoteDataSourceImpl_Factory create(Provider serviceProvider,
      Provider searchResultMapperProvider,
      Provider paginationMapperProvider) {
    return new SearchRemoteDataSourceImpl_Factory(serviceProvider, searchResultMapperProvider, paginationMapperProvider);
  }

  public static SearchRemoteDataSourceImpl newInstance(SearchService service,
      SearchResultMapper searchResultMapper, LegacyPaginationMapper paginationMapper) {
    return new SearchRemoteDataSourceImpl(service, searchResultMapper, paginationMapper);
  }
}
