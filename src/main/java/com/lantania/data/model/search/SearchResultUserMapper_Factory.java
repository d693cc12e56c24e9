/*
 * Builds SearchResultUserMapper objects from a SeriesSnippetMapper provider: get() fetches a
 * snippet mapper and hands it to newInstance, which passes it to the constructor.
 */
package com.lantania.data.model.search;

import com.lantania.data.model.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class SearchResultUserMapper_Factory implements Provider<SearchResultUserMapper> {
  private final Provider<SeriesSnippetMapper> snippetMapperProvider;

  public SearchResultUserMapper_Factory(Provider<SeriesSnippetMapper> snippetMapperProvider) {
    this.snippetMapperProvider = snippetMapperProvider;
  }

  @Override
  public SearchResultUserMapper get() {
    // A fresh call to the snippet provider happens on every get(), so sharing depends on that
    // provider.
    return newInstance(snippetMapperProvider.get());
  }

  public static SearchResultUserMapper_Factory create(
      Provider<SeriesSnippetMapper> snippetMapperProvider) {
    // Each call wraps the given provider in a new factory.
    return new SearchResultUserMapper_Factory(snippetMapperProvider);
  }

  public static SearchResultUserMapper newInstance(SeriesSnippetMapper snippetMapper) {
    return new SearchResultUserMapper(snippetMapper);
  }
}
