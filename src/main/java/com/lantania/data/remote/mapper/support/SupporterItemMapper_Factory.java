/*
 * Hands out SupporterItemMapper objects through javax.inject.Provider, each built from a
 * UserSnippetMapper obtained from the provider given to create.
 */
package com.lantania.data.remote.mapper.support;

import com.lantania.data.remote.mapper.user.UserSnippetMapper;

import javax.inject.Provider;

public final class SupporterItemMapper_Factory implements Provider<SupporterItemMapper> {
  /**
   * Kept as a provider rather than a resolved mapper, so each get call asks for the dependency
   * again.
   */
  private final Provider<UserSnippetMapper> userSnippetMapperProvider;

  private SupporterItemMapper_Factory(Provider<UserSnippetMapper> userSnippetMapperProvider) {
    this.userSnippetMapperProvider = userSnippetMapperProvider;
  }

  @Override
  public SupporterItemMapper get() {
    return newInstance(userSnippetMapperProvider.get());
  }

  public static SupporterItemMapper_Factory create(
      Provider<UserSnippetMapper> userSnippetMapperProvider) {
    return new SupporterItemMapper_Factory(userSnippetMapperProvider);
  }

  public static SupporterItemMapper newInstance(UserSnippetMapper userSnippetMapper) {
    return new SupporterItemMapper(userSnippetMapper);
  }
}
