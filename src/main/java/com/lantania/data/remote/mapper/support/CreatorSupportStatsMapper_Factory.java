/*
 * Supplies CreatorSupportStatsMapper objects through javax.inject.Provider, resolving the stored
 * UserSnippetMapper provider on each get call and handing construction to newInstance.
 */
package com.lantania.data.remote.mapper.support;

import com.lantania.data.remote.mapper.user.UserSnippetMapper;

import javax.inject.Provider;

public final class CreatorSupportStatsMapper_Factory implements Provider<CreatorSupportStatsMapper> {
  private final Provider<UserSnippetMapper> userSnippetMapperProvider;

  /**
   * Private, so from outside the class the static create method is the only way to get a factory.
   */
  private CreatorSupportStatsMapper_Factory(Provider<UserSnippetMapper> userSnippetMapperProvider) {
    this.userSnippetMapperProvider = userSnippetMapperProvider;
  }

  @Override
  public CreatorSupportStatsMapper get() {
    return newInstance(userSnippetMapperProvider.get());
  }

  public static CreatorSupportStatsMapper_Factory create(
      Provider<UserSnippetMapper> userSnippetMapperProvider) {
    return new CreatorSupportStatsMapper_Factory(userSnippetMapperProvider);
  }

  /**
   * Usable directly when a UserSnippetMapper is already at hand and no provider is needed.
   */
  public static CreatorSupportStatsMapper newInstance(UserSnippetMapper userSnippetMapper) {
    return new CreatorSupportStatsMapper(userSnippetMapper);
  }
}
