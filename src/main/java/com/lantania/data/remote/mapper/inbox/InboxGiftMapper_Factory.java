/*
 * Builds InboxGiftMapper instances: each get() takes a SeriesSnippetMapper from the stored
 * provider, casts it, and passes it to newInstance, which constructs the mapper.
 */
package com.lantania.data.remote.mapper.inbox;

import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class InboxGiftMapper_Factory implements Provider {
  /**
   * Raw Provider, so its value reaches get() as Object; a value that is not a SeriesSnippetMapper
   * fails there with ClassCastException.
   */
  private final Provider seriesSnippetMapperProvider;

  private InboxGiftMapper_Factory(Provider seriesSnippetMapperProvider) {
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
  }

  public static InboxGiftMapper_Factory create(Provider seriesSnippetMapperProvider) {
    return new InboxGiftMapper_Factory(seriesSnippetMapperProvider);
  }

  public static InboxGiftMapper newInstance(SeriesSnippetMapper seriesSnippetMapper) {
    return new InboxGiftMapper(seriesSnippetMapper);
  }

  @Override
  public InboxGiftMapper get() {
    return newInstance((SeriesSnippetMapper) seriesSnippetMapperProvider.get());
  }
}
