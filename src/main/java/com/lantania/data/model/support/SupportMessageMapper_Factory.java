/*
 * Supplies SupportMessageMapper objects, each built from a UserMapper and a SeriesSnippetMapper.
 * The constructor or create stores the two providers, and get resolves them and passes the results
 * on to newInstance.
 */
package com.lantania.data.model.support;

import com.lantania.data.model.series.SeriesSnippetMapper;
import com.lantania.data.model.user.UserMapper;

import javax.inject.Provider;

public final class SupportMessageMapper_Factory implements Provider {
  private final Provider<UserMapper> userMapperProvider;

  private final Provider<SeriesSnippetMapper> seriesMapperProvider;

  public SupportMessageMapper_Factory(Provider<UserMapper> userMapperProvider,
      Provider<SeriesSnippetMapper> seriesMapperProvider) {
    this.userMapperProvider = userMapperProvider;
    this.seriesMapperProvider = seriesMapperProvider;
  }

  public static SupportMessageMapper_Factory create(Provider<UserMapper> userMapperProvider,
      Provider<SeriesSnippetMapper> seriesMapperProvider) {
    return new SupportMessageMapper_Factory(userMapperProvider, seriesMapperProvider);
  }

  public static SupportMessageMapper newInstance(UserMapper userMapper,
      SeriesSnippetMapper seriesMapper) {
    return new SupportMessageMapper(userMapper, seriesMapper);
  }

  @Override
  public SupportMessageMapper get() {
    // Both providers are queried on every call, user mapper first, and a fresh
    // SupportMessageMapper is constructed each time. newInstance takes its arguments in the same
    // order as the mapper's constructor, so that order must stay aligned if either signature
    // changes.
    return newInstance(userMapperProvider.get(), seriesMapperProvider.get());
  }
}
