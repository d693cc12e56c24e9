/*
 * Produces SupportItemMapper objects as a javax.inject.Provider; get asks the held
 * UserSnippetMapper provider for a dependency, then newInstance wraps it in a new mapper.
 */
package com.lantania.data.remote.mapper.support;

import com.lantania.data.remote.mapper.user.UserSnippetMapper;

import javax.inject.Provider;

public final class SupportItemMapper_Factory implements Provider<SupportItemMapper> {
  private final Provider<UserSnippetMapper> userSnippetMapperProvider;

  private SupportItemMapper_Factory(Provider<UserSnippetMapper> userSnippetMapperProvider) {
    this.userSnippetMapperProvider = userSnippetMapperProvider;
  }

  @Override
  public SupportItemMapper get() {
    // The dependency is fetched here rather than when create runs, so the wrapped provider is not
    // touched until the first get.
    return newInstance(userSnippetMapperProvider.get());
  }

  public static SupportItemMapper_Factory create(
      Provider<UserSnippetMapper> userSnippetMapperProvider) {
    return new SupportItemMapper_Factory(userSnippetMapperProvider);
  }

  public static SupportItemMapper newInstance(UserSnippetMapper userSnippetMapper) {
    return new SupportItemMapper(userSnippetMapper);
  }
}
