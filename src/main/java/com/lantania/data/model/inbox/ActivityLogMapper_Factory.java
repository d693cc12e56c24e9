/*
 * Builds an ActivityLogMapper from four collaborators: mappers for series snippets, episode
 * snippets, activity comments and support replies. The constructor and create() store one provider
 * per collaborator. get() resolves all four in a fixed order and forwards them to newInstance,
 * which calls the ActivityLogMapper constructor with the same argument order. Two of the providers
 * may come from the no-argument factories in this package, ActivityCommentMapper_Factory and
 * ActivitySupportReplyMapper_Factory.
 */
package com.lantania.data.model.inbox;

import com.lantania.data.model.series.EpisodeSnippetMapper;
import com.lantania.data.model.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class ActivityLogMapper_Factory implements Provider<ActivityLogMapper> {
  private final Provider<SeriesSnippetMapper> seriesSnippetMapperProvider;

  private final Provider<EpisodeSnippetMapper> episodeSnippetMapperProvider;

  private final Provider<ActivityCommentMapper> commentMapperProvider;

  private final Provider<ActivitySupportReplyMapper> supportReplyMapperProvider;

  /**
   * Parameter order here, in create() and in newInstance must stay aligned. Three of the four
   * types differ, but swapping providers of the same type would compile silently if types ever
   * coincide.
   */
  public ActivityLogMapper_Factory(Provider<SeriesSnippetMapper> seriesSnippetMapperProvider,
      Provider<EpisodeSnippetMapper> episodeSnippetMapperProvider,
      Provider<ActivityCommentMapper> commentMapperProvider,
      Provider<ActivitySupportReplyMapper> supportReplyMapperProvider) {
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
    this.episodeSnippetMapperProvider = episodeSnippetMapperProvider;
    this.commentMapperProvider = commentMapperProvider;
    this.supportReplyMapperProvider = supportReplyMapperProvider;
  }

  @Override
  public ActivityLogMapper get() {
    // Providers are called left to right: series snippet, episode snippet, comment, then support
    // reply. If any get() throws, the later providers are not called and no mapper is built.
    return newInstance(seriesSnippetMapperProvider.get(), episodeSnippetMapperProvider.get(), commentMapperProvider.get(), supportReplyMapperProvider.get());
  }

  public static ActivityLogMapper_Factory create(
      Provider<SeriesSnippetMapper> seriesSnippetMapperProvider,
      Provider<EpisodeSnippetMapper> episodeSnippetMapperProvider,
      Provider<ActivityCommentMapper> commentMapperProvider,
      Provider<ActivitySupportReplyMapper> supportReplyMapperProvider) {
    return new ActivityLogMapper_Factory(seriesSnippetMapperProvider, episodeSnippetMapperProvider, commentMapperProvider, supportReplyMapperProvider);
  }

  /**
   * Usable directly, for example in tests, with already-built mappers, bypassing the providers
   * entirely.
   */
  public static ActivityLogMapper newInstance(SeriesSnippetMapper seriesSnippetMapper,
      EpisodeSnippetMapper episodeSnippetMapper, ActivityCommentMapper commentMapper,
      ActivitySupportReplyMapper supportReplyMapper) {
    return new ActivityLogMapper(seriesSnippetMapper, episodeSnippetMapper, commentMapper, supportReplyMapper);
  }
}
