/*
 * Builds SeriesKeyDataSourceImpl from four providers covering the user and series services, a
 * SeriesKeyDataDao and a SeriesKeyDataMapper. get() resolves each provider once per call and
 * passes the values to newInstance, which invokes the data source constructor. create() is a
 * static alias for the constructor.
 */
package com.lantania.data.repository.series;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.cache.dao.SeriesKeyDataDao;
import com.lantania.data.model.series.SeriesKeyDataMapper;

import javax.inject.Provider;

public final class SeriesKeyDataSourceImpl_Factory implements Provider<SeriesKeyDataSourceImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<SeriesKeyDataDao> keyDataDaoProvider;

  private final Provider<SeriesKeyDataMapper> keyDataMapperProvider;

  public SeriesKeyDataSourceImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<SeriesService> seriesServiceProvider, Provider<SeriesKeyDataDao> keyDataDaoProvider,
      Provider<SeriesKeyDataMapper> keyDataMapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.keyDataDaoProvider = keyDataDaoProvider;
    this.keyDataMapperProvider = keyDataMapperProvider;
  }

  @Override
  public SeriesKeyDataSourceImpl get() {
    // A new data source is built on every call, with the providers queried in
    // constructor-parameter order: user service, series service, DAO, mapper.
    return newInstance(userServiceProvider.get(), seriesServiceProvider.get(), keyDataDaoProvider.get(), keyDataMapperProvider.get());
  }

  public static SeriesKeyDataSourceImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<SeriesService> seriesServiceProvider, Provider<SeriesKeyDataDao> keyDataDaoProvider,
      Provider<SeriesKeyDataMapper> keyDataMapperProvider) {
    return new SeriesKeyDataSourceImpl_Factory(userServiceProvider, seriesServiceProvider, keyDataDaoProvider, keyDataMapperProvider);
  }

  /**
   * Lets callers supply the four dependencies directly without wrapping them in providers; the
   * order must track the data source constructor.
   */
  public static SeriesKeyDataSourceImpl newInstance(UserService userService,
      SeriesService seriesService, SeriesKeyDataDao keyDataDao, SeriesKeyDataMapper keyDataMapper) {
    return new SeriesKeyDataSourceImpl(userService, seriesService, keyDataDao, keyDataMapper);
  }
}
