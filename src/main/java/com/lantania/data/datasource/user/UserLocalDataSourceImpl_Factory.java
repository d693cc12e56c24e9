/*
 * Creates UserLocalDataSourceImpl objects from a UserDao and a UserMapper, both supplied by
 * providers. create wraps the two providers in a factory. get resolves them on each call and hands
 * them to newInstance, which calls the constructor.
 */
package com.lantania.data.datasource.user;

import com.lantania.data.db.dao.legacy.UserDao;
import com.lantania.data.local.mapper.user.UserMapper;

import javax.inject.Provider;

public final class UserLocalDataSourceImpl_Factory implements Provider<UserLocalDataSourceImpl> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserMapper> userMapperProvider;

  private UserLocalDataSourceImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> userMapperProvider) {
    this.userDaoProvider = userDaoProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // Resolves the DAO first, then the mapper, and builds a separate data source on each call.
    return newInstance(userDaoProvider.get(), userMapperProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> userMapperProvider) {
    return new UserLocalDataSourceImpl_Factory(userDaoProvider, userMapperProvider);
  }

  public static UserLocalDataSourceImpl newInstance(UserDao userDao, UserMapper userMapper) {
    return new UserLocalDataSourceImpl(userDao, userMapper);
  }
}
