/*
 * Builds CreatorSupportInfoMapper objects on demand as a javax.inject.Provider: create stores a
 * UserSnippetMapper provider, and every get call resolves that provider and passes the result to
 * newInstance.
 */
package com.lantania.data.remote.mapper.support;

import com.lantania.data.remote.mapper.user.UserSnippetMapper;

import javax.inject.Provider;

public final class CreatorSupportInfoMapper_Factory implements Provider<CreatorSupportInfoMapper> {
  private final Provider<UserSnippetMapper> userSnippetMapperProvider;

  private CreatorSupportInfoMapper_Factory(Provider<UserSnippetMapper> userSnippetMapperProvider) {
    this.userSnippetMapperProvider = userSnippetMapperProvider;
  }

  @Override
  public CreatorSupportInfoMapper get() {
    // A new mapper is built on each call, and only the wrapped provider decides whether the
    // UserSnippetMapper is shared.
    return newInstance(userSnippetMapperProvider.get());
  }

  public static CreatorSupportInfoMapper_Factory create(
      Provider<UserSnippetMapper> userSnippetMapperProvider) {
    return new CreatorSupportInfoMapper_Factory(userSnippetMapperProvider);
  }

  public static CreatorSupportInfoMapper newInstance(UserSnippetMapper userSnippetMapper) {
    return new CreatorSupportInfoMapper(userSnippetMapper);
  }
}
