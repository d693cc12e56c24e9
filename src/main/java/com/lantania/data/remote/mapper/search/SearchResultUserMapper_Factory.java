/*
 * Supplies SearchResultUserMapper objects, each built around a SeriesSnippetMapper. get draws that
 * mapper from the supplier stored by create, while newInstance takes it directly from the caller.
 */
package com.lantania.data.remote.mapper.search;

import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class SearchResultUserMapper_Factory implements Provider {
  private final Provider seriesSnippetMapperProvider;

  private SearchResultUserMapper_Factory(Provider seriesSnippetMapperProvider) {
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
  }

  public static SearchResultUserMapper_Factory create(Provider seriesSnippetMapperProvider) {
    return new SearchResultUserMapper_Factory(seriesSnippetMapperProvider);
  }

  public static SearchResultUserMapper newInstance(SeriesSnippetMapper seriesSnippetMapper) {
    return new SearchResultUserMapper(seriesSnippetMapper);
  }

  @Override
  public SearchResultUserMapper get() {
    // The single supplier is asked once per call, so the result shares its SeriesSnippetMapper
    // with other results only if that supplier hands back the same object.
    return new SearchResultUserMapper((SeriesSnippetMapper) seriesSnippetMapperProvider.get());
  }
}
