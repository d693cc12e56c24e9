/*
 * Builds SingleSignOnInfoLocalDataSourceImpl objects from a SingleSignOnInfoDao and a
 * SingleSignOnInfoMapper, each reached through a provider. create wraps the two providers. get
 * resolves both and delegates to newInstance, which passes the DAO and the mapper to the
 * constructor.
 */
package com.lantania.data.datasource.user;

import com.lantania.data.db.dao.SingleSignOnInfoDao;
import com.lantania.data.local.mapper.user.SingleSignOnInfoMapper;

import javax.inject.Provider;

public final class SingleSignOnInfoLocalDataSourceImpl_Factory implements Provider<SingleSignOnInfoLocalDataSourceImpl> {
  private final Provider<SingleSignOnInfoDao> daoProvider;

  private final Provider<SingleSignOnInfoMapper> mapperProvider;

  private SingleSignOnInfoLocalDataSourceImpl_Factory(Provider<SingleSignOnInfoDao> daoProvider,
      Provider<SingleSignOnInfoMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SingleSignOnInfoLocalDataSourceImpl get() {
    // The DAO is resolved before the mapper, and a new data source is returned on each call.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static SingleSignOnInfoLocalDataSourceImpl_Factory create(
      Provider<SingleSignOnInfoDao> daoProvider, Provider<SingleSignOnInfoMapper> mapperProvider) {
    return new SingleSignOnInfoLocalDataSourceImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Accepts resolved values directly and skips the providers.
   */
  public static SingleSignOnInfoLocalDataSourceImpl newInstance(SingleSignOnInfoDao dao,
      SingleSignOnInfoMapper mapper) {
    return new SingleSignOnInfoLocalDataSourceImpl(dao, mapper);
  }
}
