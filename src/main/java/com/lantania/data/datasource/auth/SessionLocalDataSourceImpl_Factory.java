package com.lantania.data.datasource.auth;

import com.lantania.data.db.dao.SessionDao;
import com.lantania.data.local.mapper.auth.SessionMapper;

import sx.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionLocalDataSourceImpl_Factory implements c_2 {
  private final c_2 sessionDaoProvider;

  private final c_2 mapperProvider;

  private SessionLocalDataSourceImpl_Factory(c_2 sessionDaoProvider,
      c_2 mapperProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SessionLocalDataSourceImpl get() {
    return newInstance((SessionDao) sessionDaoProvider.get(), (SessionMapper) mapperProvider.get());
  }

  public static SessionLocalDataSourceImpl_Factory create(
      c_2 sessionDaoProvider, c_2 mapperProvider) {
    return new SessionLocalDataSourceImpl_Factory(sessionDaoProvider, mapperProvider);
  }

  // Builds directly from objects already in hand and bypasses the held sources.
  public static SessionLocalDataSourceImpl newInstance(SessionDao sessionDao,
      SessionMapper mapper) {
    return new SessionLocalDataSourceImpl(sessionDao, mapper);
  }
}
