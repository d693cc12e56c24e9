/*
 * Supplies InboxGiftMapper objects, each built with a SeriesSnippetMapper taken from the stored
 * provider. An InboxGiftMapper produced here can in turn feed InboxMessageMapper_Factory through
 * its inboxGiftMapperProvider.
 */
package com.lantania.data.model.inbox;

import com.lantania.data.model.series.SeriesSnippetMapper;

import javax.inject.Provider;

public final class InboxGiftMapper_Factory implements Provider<InboxGiftMapper> {
  private final Provider<SeriesSnippetMapper> snippetMapperProvider;

  public InboxGiftMapper_Factory(Provider<SeriesSnippetMapper> snippetMapperProvider) {
    this.snippetMapperProvider = snippetMapperProvider;
  }

  @Override
  public InboxGiftMapper get() {
    // The snippet provider is queried on each call, and each call returns a new InboxGiftMapper;
    // no instance is kept by this factory.
    return newInstance(snippetMapperProvider.get());
  }

  public static InboxGiftMapper_Factory create(
      Provider<SeriesSnippetMapper> snippetMapperProvider) {
    return new InboxGiftMapper_Factory(snippetMapperProvider);
  }

  public static InboxGiftMapper newInstance(SeriesSnippetMapper snippetMapper) {
    return new InboxGiftMapper(snippetMapper);
  }
}
