package com.lantania.data.remote.mapper.inbox;

import com.lantania.data.remote.mapper.series.SeriesSnippetMapper;

import sx.c_2;

public final class InboxGiftMapper_Factory implements c_2 {
  private final c_2 seriesSnippetMapperProvider;

  private InboxGiftMapper_Factory(c_2 seriesSnippetMapperProvider) {
    this.seriesSnippetMapperProvider = seriesSnippetMapperProvider;
  }

  public static InboxGiftMapper_Factory create(c_2 seriesSnippetMapperProvider) {
    return new InboxGiftMapper_Factory(seriesSnippetMapperProvider);
  }

  public static InboxGiftMapper newInstance(SeriesSnippetMapper seriesSnippetMapper) {
    return new InboxGiftMapper(seriesSnippetMapper);
  }

  /**
   * The provider is asked again on every call. A null provider throws NullPointerException here
   * rather than at create().
   */
  @Override
  public InboxGiftMapper get() {
    return newInstance((SeriesSnippetMapper) seriesSnippetMapperProvider.get());
  }
}
