package com.lantania.data.remote.mapper.inbox;

import com.lantania.data.remote.mapper.series.EpisodeSnippetMapper;
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;

import sx.c_2;

/**
 * Holds four providers and builds an InboxActivityLogMapper from their results. Nothing is cached
 * between get() calls.
 */
public final class InboxActivityLogMapper_Factory implements c_2 {
  private final c_2 seriesSnippetMapperProvider;

  private final c_2 episodeSnippetMapperProvider;

  private final c_2 inboxActivityCommentMapperProvider;

  private final c_2 inboxActivitySupportReplyMapperProvider;

  private InboxActivityLogMapper_Factory(c_2 seriesSnippetMapperProvider,
      c_2 episodeSnippetMapperProvider,
      c_2 inboxActivityCommentMapperProvider,
      c_2 inboxActivitySupportReplyMapperProvider) {
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
    this.episodeSnippetMapperProvider = episodeSnippetMapperProvider;
    this.inboxActivityCommentMapperProvider = inboxActivityCommentMapperProvider;
    this.inboxActivitySupportReplyMapperProvider = inboxActivitySupportReplyMapperProvider;
  }

  /**
   * All four parameters have type c_2, so their order must match the constructor exactly. A swap
   * compiles and surfaces as a ClassCastException in get().
   */
  public static InboxActivityLogMapper_Factory create(c_2 seriesSnippetMapperProvider,
      c_2 episodeSnippetMapperProvider, c_2 inboxActivityCommentMapperProvider,
      c_2 inboxActivitySupportReplyMapperProvider) {
    return new InboxActivityLogMapper_Factory(seriesSnippetMapperProvider, episodeSnippetMapperProvider, inboxActivityCommentMapperProvider, inboxActivitySupportReplyMapperProvider);
  }

  public static InboxActivityLogMapper newInstance(SeriesSnippetMapper seriesSnippetMapper,
      EpisodeSnippetMapper episodeSnippetMapper, InboxActivityCommentMapper inboxActivityCommentMapper,
      InboxActivitySupportReplyMapper inboxActivitySupportReplyMapper) {
    return new InboxActivityLogMapper(seriesSnippetMapper, episodeSnippetMapper, inboxActivityCommentMapper, inboxActivitySupportReplyMapper);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order. The first
   * one that throws aborts the call.
   */
  @Override
  public InboxActivityLogMapper get() {
    return newInstance((SeriesSnippetMapper) seriesSnippetMapperProvider.get(), (EpisodeSnippetMapper) episodeSnippetMapperProvider.get(), (InboxActivityCommentMapper) inboxActivityCommentMapperProvider.get(), (InboxActivitySupportReplyMapper) inboxActivitySupportReplyMapperProvider.get());
  }
}
