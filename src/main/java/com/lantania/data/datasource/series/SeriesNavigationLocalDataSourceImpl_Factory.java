/*
 * Supplies SeriesNavigationLocalDataSourceImpl objects from a SeriesNavigationDao and a
 * SeriesNavigationMapper, the same two types that SeriesLocalDataSourceImpl_Factory also draws.
 * create stores both raw providers. get fetches each once, casts it and passes the pair to
 * newInstance, so every call builds a separate object.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.db.dao.legacy.SeriesNavigationDao;
import com.lantania.data.local.mapper.series.SeriesNavigationMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesNavigationLocalDataSourceImpl_Factory implements Provider {
  private final Provider seriesNavigationDaoProvider;

  private final Provider seriesNavigationMapperProvider;

  private SeriesNavigationLocalDataSourceImpl_Factory(
      Provider seriesNavigationDaoProvider,
      Provider seriesNavigationMapperProvider) {
    this.seriesNavigationDaoProvider = seriesNavigationDaoProvider;
    this.seriesNavigationMapperProvider = seriesNavigationMapperProvider;
  }

  @Override
  public SeriesNavigationLocalDataSourceImpl get() {
    // The DAO provider is consulted first; a value of another type from either provider throws
    // ClassCastException at its cast.
    return newInstance((SeriesNavigationDao) seriesNavigationDaoProvider.get(), (SeriesNavigationMapper) seriesNavigationMapperProvider.get());
  }

  public static SeriesNavigationLocalDataSourceImpl_Factory create(
      Provider seriesNavigationDaoProvider,
      Provider seriesNavigationMapperProvider) {
    return new SeriesNavigationLocalDataSourceImpl_Factory(seriesNavigationDaoProvider, seriesNavigationMapperProvider);
  }

  public static SeriesNavigationLocalDataSourceImpl newInstance(
      SeriesNavigationDao seriesNavigationDao, SeriesNavigationMapper seriesNavigationMapper) {
    return new SeriesNavigationLocalDataSourceImpl(seriesNavigationDao, seriesNavigationMapper);
  }
}
