/*
 * Produces CommentHistoryMapper objects on demand through the javax.inject Provider contract,
 * drawing the SeriesSnippetMapper each one needs from a wrapped provider.
 */
package com.lantania.data.remote.mapper.library;

import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class CommentHistoryMapper_Factory implements Provider {
  private final Provider seriesSnippetMapperProvider;

  private CommentHistoryMapper_Factory(Provider seriesSnippetMapperProvider) {
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
  }

  @Override
  public CommentHistoryMapper get() {
    // Each call asks the wrapped provider again, so whether mappers share one SeriesSnippetMapper
    // depends on that provider; a result of another type throws ClassCastException here.
    return newInstance((SeriesSnippetMapper) seriesSnippetMapperProvider.get());
  }

  public static CommentHistoryMapper_Factory create(
      Provider seriesSnippetMapperProvider) {
    return new CommentHistoryMapper_Factory(seriesSnippetMapperProvider);
  }

  public static CommentHistoryMapper newInstance(SeriesSnippetMapper seriesSnippetMapper) {
    return new CommentHistoryMapper(seriesSnippetMapper);
  }
}
