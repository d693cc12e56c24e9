package com.lantania.data.remote.mapper.search;

import com.lantania.data.remote.mapper.genre.GenreMapper;

import sx.c_2;

/**
 * Takes the same user-mapper kind as SearchResultMapper_Factory. Whether both end up sharing one
 * instance depends only on the provider passed to each.
 */
public final class SearchResultSeriesMapper_Factory implements c_2 {
  private final c_2 genreMapperProvider;

  private final c_2 searchResultUserMapperProvider;

  private SearchResultSeriesMapper_Factory(c_2 genreMapperProvider,
      c_2 searchResultUserMapperProvider) {
    this.genreMapperProvider = genreMapperProvider;
    this.searchResultUserMapperProvider = searchResultUserMapperProvider;
  }

  public static SearchResultSeriesMapper_Factory create(c_2 genreMapperProvider,
      c_2 searchResultUserMapperProvider) {
    return new SearchResultSeriesMapper_Factory(genreMapperProvider, searchResultUserMapperProvider);
  }

  /**
   * Skips the providers and passes the arguments to the constructor as given.
   */
  public static SearchResultSeriesMapper newInstance(GenreMapper genreMapper,
      SearchResultUserMapper searchResultUserMapper) {
    return new SearchResultSeriesMapper(genreMapper, searchResultUserMapper);
  }

  @Override
  public SearchResultSeriesMapper get() {
    return new SearchResultSeriesMapper((GenreMapper) genreMapperProvider.get(), (SearchResultUserMapper) searchResultUserMapperProvider.get());
  }
}
