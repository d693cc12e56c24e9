/*
 * Supplies SeriesKeyLocalDataSourceImpl objects from a SeriesKeyDao and a SeriesKeyMapper from the
 * local mapper package. The private constructor leaves create as the only way to build the
 * factory. get then pulls one value from each provider, casts it and passes both to newInstance,
 * giving a new object per call.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.db.dao.legacy.SeriesKeyDao;
import com.lantania.data.local.mapper.series.SeriesKeyMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesKeyLocalDataSourceImpl_Factory implements Provider {
  private final Provider seriesKeyDaoProvider;

  private final Provider seriesKeyMapperProvider;

  private SeriesKeyLocalDataSourceImpl_Factory(Provider seriesKeyDaoProvider,
      Provider seriesKeyMapperProvider) {
    this.seriesKeyDaoProvider = seriesKeyDaoProvider;
    this.seriesKeyMapperProvider = seriesKeyMapperProvider;
  }

  @Override
  public SeriesKeyLocalDataSourceImpl get() {
    // The DAO provider is queried before the mapper provider because Java evaluates arguments left
    // to right.
    return newInstance((SeriesKeyDao) seriesKeyDaoProvider.get(), (SeriesKeyMapper) seriesKeyMapperProvider.get());
  }

  public static SeriesKeyLocalDataSourceImpl_Factory create(
      Provider seriesKeyDaoProvider,
      Provider seriesKeyMapperProvider) {
    return new SeriesKeyLocalDataSourceImpl_Factory(seriesKeyDaoProvider, seriesKeyMapperProvider);
  }

  public static SeriesKeyLocalDataSourceImpl newInstance(SeriesKeyDao seriesKeyDao,
      SeriesKeyMapper seriesKeyMapper) {
    return new SeriesKeyLocalDataSourceImpl(seriesKeyDao, seriesKeyMapper);
  }
}
