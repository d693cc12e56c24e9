package com.lantania.data.remote.mapper.comment;

import com.lantania.data.remote.mapper.user.UserMapper;

import sx.c_2;

public final class CommentMapper_Factory implements c_2 {
  private final c_2 userMapperProvider;

  private CommentMapper_Factory(c_2 userMapperProvider) {
    this.userMapperProvider = userMapperProvider;
  }

  public static CommentMapper_Factory create(c_2 userMapperProvider) {
    return new CommentMapper_Factory(userMapperProvider);
  }

  public static CommentMapper newInstance(UserMapper userMapper) {
    return new CommentMapper(userMapper);
  }

  /**
   * Asks the provider again on each call. A null provider or a non-UserMapper result fails here,
   * not at create().
   */
  @Override
  public CommentMapper get() {
    return newInstance((UserMapper) userMapperProvider.get());
  }
}
