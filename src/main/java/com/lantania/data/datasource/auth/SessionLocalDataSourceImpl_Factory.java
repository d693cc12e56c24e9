/*
 * Builds SessionLocalDataSourceImpl objects from a SessionDao provider and a SessionMapper
 * provider; get() resolves both and hands them to newInstance.
 */
package com.lantania.data.datasource.auth;

import com.lantania.data.db.dao.SessionDao;
import com.lantania.data.local.mapper.auth.SessionMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionLocalDataSourceImpl_Factory implements Provider {
  private final Provider sessionDaoProvider;

  private final Provider mapperProvider;

  private SessionLocalDataSourceImpl_Factory(Provider sessionDaoProvider,
      Provider mapperProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SessionLocalDataSourceImpl get() {
    return newInstance((SessionDao) sessionDaoProvider.get(), (SessionMapper) mapperProvider.get());
  }

  public static SessionLocalDataSourceImpl_Factory create(
      Provider sessionDaoProvider, Provider mapperProvider) {
    return new SessionLocalDataSourceImpl_Factory(sessionDaoProvider, mapperProvider);
  }

  public static SessionLocalDataSourceImpl newInstance(SessionDao sessionDao,
      SessionMapper mapper) {
    return new SessionLocalDataSourceImpl(sessionDao, mapper);
  }
}
