/*
 * Builds CommentMapper objects on demand: each get call pulls a UserMapper from the stored
 * provider and passes it to newInstance, which calls the CommentMapper constructor.
 */
package com.lantania.data.model.series;

import com.lantania.data.model.user.UserMapper;

import javax.inject.Provider;

public final class CommentMapper_Factory implements Provider<CommentMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public CommentMapper_Factory(Provider<UserMapper> userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public CommentMapper get() {
    // The provider is asked again on every call, so CommentMapper objects share a UserMapper only
    // if that provider returns the same one.
    return newInstance(userMapperProvider.get());
  }

  public static CommentMapper_Factory create(Provider<UserMapper> userMapperProvider) {
    return new CommentMapper_Factory(userMapperProvider);
  }

  public static CommentMapper newInstance(UserMapper userMapper) {
    return new CommentMapper(userMapper);
  }
}
