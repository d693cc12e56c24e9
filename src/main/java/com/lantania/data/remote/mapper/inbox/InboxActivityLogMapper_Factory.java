/*
 * Builds InboxActivityLogMapper instances from four injected providers: create() stores providers
 * for the series-snippet, episode-snippet, activity-comment and support-reply mappers, and each
 * get() asks all four for a value, casts each to its mapper type and passes them to newInstance.
 * Within this factory, newInstance is the only call to the InboxActivityLogMapper constructor, so
 * a change to that constructor's parameters needs matching changes in the fields, both factory
 * signatures and get().
 */
package com.lantania.data.remote.mapper.inbox;

import com.lantania.data.remote.mapper.series.EpisodeSnippetMapper;
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class InboxActivityLogMapper_Factory implements Provider {
  /**
   * Raw Provider fields hold Object-typed suppliers; the types are only checked by the casts in
   * get().
   */
  private final Provider seriesSnippetMapperProvider;

  private final Provider episodeSnippetMapperProvider;

  private final Provider inboxActivityCommentMapperProvider;

  private final Provider inboxActivitySupportReplyMapperProvider;

  private InboxActivityLogMapper_Factory(Provider seriesSnippetMapperProvider,
      Provider episodeSnippetMapperProvider,
      Provider inboxActivityCommentMapperProvider,
      Provider inboxActivitySupportReplyMapperProvider) {
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
    this.episodeSnippetMapperProvider = episodeSnippetMapperProvider;
    this.inboxActivityCommentMapperProvider = inboxActivityCommentMapperProvider;
    this.inboxActivitySupportReplyMapperProvider = inboxActivitySupportReplyMapperProvider;
  }

  /**
   * All four parameters have type Provider, so their order must match the constructor exactly. A swap
   * compiles and surfaces as a ClassCastException in get().
   */
  public static InboxActivityLogMapper_Factory create(Provider seriesSnippetMapperProvider,
      Provider episodeSnippetMapperProvider, Provider inboxActivityCommentMapperProvider,
      Provider inboxActivitySupportReplyMapperProvider) {
    return new InboxActivityLogMapper_Factory(seriesSnippetMapperProvider, episodeSnippetMapperProvider, inboxActivityCommentMapperProvider, inboxActivitySupportReplyMapperProvider);
  }

  /**
   * Usable without providers when the four mappers already exist.
   */
  public static InboxActivityLogMapper newInstance(SeriesSnippetMapper seriesSnippetMapper,
      EpisodeSnippetMapper episodeSnippetMapper, InboxActivityCommentMapper inboxActivityCommentMapper,
      InboxActivitySupportReplyMapper inboxActivitySupportReplyMapper) {
    return new InboxActivityLogMapper(seriesSnippetMapper, episodeSnippetMapper, inboxActivityCommentMapper, inboxActivitySupportReplyMapper);
  }

  @Override
  public InboxActivityLogMapper get() {
    // Providers are called left to right in parameter order, one call each, and every call returns
    // a new InboxActivityLogMapper.
    return newInstance((SeriesSnippetMapper) seriesSnippetMapperProvider.get(), (EpisodeSnippetMapper) episodeSnippetMapperProvider.get(), (InboxActivityCommentMapper) inboxActivityCommentMapperProvider.get(), (InboxActivitySupportReplyMapper) inboxActivitySupportReplyMapperProvider.get());
  }
}
