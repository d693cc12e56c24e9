/*
 * Builds InboxMessageMapper instances from six injected providers: create() stores providers for
 * the image, gift, series-snippet, episode, web-view-event and collection-snippet mappers in that
 * order, and each get() asks every provider once, casts the values and passes them to newInstance.
 * Within this factory, newInstance is the only call to the InboxMessageMapper constructor, and it
 * can also be called directly with ready mappers. Adding or removing a dependency means changing
 * the fields, constructor, create(), newInstance and get() together, keeping the same order in
 * each.
 */
package com.lantania.data.remote.mapper.inbox;

import com.lantania.data.remote.mapper.ImageMapper;
import com.lantania.data.remote.mapper.collection.CollectionSnippetMapper;
import com.lantania.data.remote.mapper.marketing.WebViewEventMapper;
import com.lantania.data.remote.mapper.series.EpisodeMapper;
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class InboxMessageMapper_Factory implements Provider {
  /**
   * Fields are raw Provider, so nothing ties each one to its mapper type until the casts in get()
   * run.
   */
  private final Provider imageMapperProvider;

  private final Provider inboxGiftMapperProvider;

  private final Provider seriesSnippetMapperProvider;

  private final Provider episodeMapperProvider;

  private final Provider webViewEventMapperProvider;

  private final Provider collectionSnippetMapperProvider;

  private InboxMessageMapper_Factory(Provider imageMapperProvider,
      Provider inboxGiftMapperProvider, Provider seriesSnippetMapperProvider,
      Provider episodeMapperProvider, Provider webViewEventMapperProvider,
      Provider collectionSnippetMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.inboxGiftMapperProvider = inboxGiftMapperProvider;
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.webViewEventMapperProvider = webViewEventMapperProvider;
    this.collectionSnippetMapperProvider = collectionSnippetMapperProvider;
  }

  /**
   * All six parameters share type Provider, so their order must match the constructor's. A swap
   * compiles and only fails as a ClassCastException when get() runs.
   */
  public static InboxMessageMapper_Factory create(Provider imageMapperProvider,
      Provider inboxGiftMapperProvider, Provider seriesSnippetMapperProvider,
      Provider episodeMapperProvider, Provider webViewEventMapperProvider,
      Provider collectionSnippetMapperProvider) {
    return new InboxMessageMapper_Factory(imageMapperProvider, inboxGiftMapperProvider, seriesSnippetMapperProvider, episodeMapperProvider, webViewEventMapperProvider, collectionSnippetMapperProvider);
  }

  /**
   * Parameter order mirrors create() and the fields.
   */
  public static InboxMessageMapper newInstance(ImageMapper imageMapper,
      InboxGiftMapper inboxGiftMapper, SeriesSnippetMapper seriesSnippetMapper,
      EpisodeMapper episodeMapper, WebViewEventMapper webViewEventMapper,
      CollectionSnippetMapper collectionSnippetMapper) {
    return new InboxMessageMapper(imageMapper, inboxGiftMapper, seriesSnippetMapper, episodeMapper, webViewEventMapper, collectionSnippetMapper);
  }

  @Override
  public InboxMessageMapper get() {
    // Arguments evaluate left to right, so the image provider is asked first and the
    // collection-snippet provider last; each call yields a new InboxMessageMapper.
    return newInstance((ImageMapper) imageMapperProvider.get(), (InboxGiftMapper) inboxGiftMapperProvider.get(), (SeriesSnippetMapper) seriesSnippetMapperProvider.get(), (EpisodeMapper) episodeMapperProvider.get(), (WebViewEventMapper) webViewEventMapperProvider.get(), (CollectionSnippetMapper) collectionSnippetMapperProvider.get());
  }
}
