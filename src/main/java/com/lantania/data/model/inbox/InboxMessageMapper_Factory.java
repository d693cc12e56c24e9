/*
 * Builds an InboxMessageMapper from five collaborators: an ImageMapper, an InboxGiftMapper, a
 * SeriesSnippetMapper, an EpisodeMapper and a WebViewEventMapper. Construction is split so that
 * create() or the constructor only records providers, while get() resolves them all at call time
 * and passes them to newInstance. Because nothing is cached, each get() yields a separate mapper,
 * and whether its collaborators are shared is decided by the providers supplied.
 */
package com.lantania.data.model.inbox;

import com.lantania.data.model.ImageMapper;
import com.lantania.data.model.marketing.WebViewEventMapper;
import com.lantania.data.model.series.EpisodeMapper;
import com.lantania.data.model.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class InboxMessageMapper_Factory implements Provider<InboxMessageMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<InboxGiftMapper> inboxGiftMapperProvider;

  /**
   * Despite its name, this provider yields a SeriesSnippetMapper, and the matching parameter in
   * newInstance is likewise a SeriesSnippetMapper.
   */
  private final Provider<SeriesSnippetMapper> seriesMapperProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<WebViewEventMapper> webViewEventMapperProvider;

  public InboxMessageMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<InboxGiftMapper> inboxGiftMapperProvider,
      Provider<SeriesSnippetMapper> seriesMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<WebViewEventMapper> webViewEventMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.inboxGiftMapperProvider = inboxGiftMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.webViewEventMapperProvider = webViewEventMapperProvider;
  }

  @Override
  public InboxMessageMapper get() {
    // Resolution order is image, gift, series snippet, episode, then web view event. An exception
    // from one provider stops the remaining ones and prevents construction.
    return newInstance(imageMapperProvider.get(), inboxGiftMapperProvider.get(), seriesMapperProvider.get(), episodeMapperProvider.get(), webViewEventMapperProvider.get());
  }

  public static InboxMessageMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<InboxGiftMapper> inboxGiftMapperProvider,
      Provider<SeriesSnippetMapper> seriesMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<WebViewEventMapper> webViewEventMapperProvider) {
    return new InboxMessageMapper_Factory(imageMapperProvider, inboxGiftMapperProvider, seriesMapperProvider, episodeMapperProvider, webViewEventMapperProvider);
  }

  /**
   * The parameter order mirrors the InboxMessageMapper constructor. Calling it directly skips all
   * providers, which is useful when the five mappers already exist.
   */
  public static InboxMessageMapper newInstance(ImageMapper imageMapper,
      InboxGiftMapper inboxGiftMapper, SeriesSnippetMapper seriesMapper,
      EpisodeMapper episodeMapper, WebViewEventMapper webViewEventMapper) {
    return new InboxMessageMapper(imageMapper, inboxGiftMapper, seriesMapper, episodeMapper, webViewEventMapper);
  }
}
