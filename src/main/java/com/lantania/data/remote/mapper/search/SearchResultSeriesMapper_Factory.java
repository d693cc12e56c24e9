/*
 * Supplies SearchResultSeriesMapper objects wired with a GenreMapper and a SearchResultUserMapper.
 * The two suppliers are kept from create, and get pulls one value from each, genre first, to build
 * a new mapper. newInstance builds one directly from mappers the caller already has.
 */
package com.lantania.data.remote.mapper.search;

import com.lantania.data.remote.mapper.genre.GenreMapper;

import javax.inject.Provider;

public final class SearchResultSeriesMapper_Factory implements Provider {
  private final Provider genreMapperProvider;

  private final Provider searchResultUserMapperProvider;

  private SearchResultSeriesMapper_Factory(Provider genreMapperProvider,
      Provider searchResultUserMapperProvider) {
    this.genreMapperProvider = genreMapperProvider;
    this.searchResultUserMapperProvider = searchResultUserMapperProvider;
  }

  public static SearchResultSeriesMapper_Factory create(Provider genreMapperProvider,
      Provider searchResultUserMapperProvider) {
    return new SearchResultSeriesMapper_Factory(genreMapperProvider, searchResultUserMapperProvider);
  }

  public static SearchResultSeriesMapper newInstance(GenreMapper genreMapper,
      SearchResultUserMapper searchResultUserMapper) {
    return new SearchResultSeriesMapper(genreMapper, searchResultUserMapper);
  }

  @Override
  public SearchResultSeriesMapper get() {
    // Each call builds a new SearchResultSeriesMapper. Whether the two parts are shared between
    // calls depends only on what the stored suppliers return, and a wrong-typed value raises
    // ClassCastException at the cast.
    return new SearchResultSeriesMapper((GenreMapper) genreMapperProvider.get(), (SearchResultUserMapper) searchResultUserMapperProvider.get());
  }
}
