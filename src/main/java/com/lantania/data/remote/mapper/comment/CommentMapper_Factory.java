/*
 * Builds CommentMapper instances by taking a UserMapper from the stored provider on each get() and
 * passing it to the CommentMapper constructor through newInstance.
 */
package com.lantania.data.remote.mapper.comment;

import com.lantania.data.remote.mapper.user.UserMapper;

import javax.inject.Provider;

public final class CommentMapper_Factory implements Provider {
  private final Provider userMapperProvider;

  private CommentMapper_Factory(Provider userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  public static CommentMapper_Factory create(Provider userMapperProvider) {
    return new CommentMapper_Factory(userMapperProvider);
  }

  public static CommentMapper newInstance(UserMapper userMapper) {
    return new CommentMapper(userMapper);
  }

  @Override
  public CommentMapper get() {
    // The raw Provider returns Object, so the value is cast; a value of any other type fails here
    // with ClassCastException.
    return newInstance((UserMapper) userMapperProvider.get());
  }
}
