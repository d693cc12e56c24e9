/*
 * Supplies SeriesLocalDataSourceImpl objects from four DAOs (SeriesDao, SeriesNavigationDao,
 * EpisodeDao and WufNotificationDao) and four mappers from the local series mapper package. create
 * stores eight raw providers. Each get pulls one value from every provider, casts it and passes
 * all eight to newInstance, which calls the constructor. Because nothing is cached, every get
 * makes a new object and triggers eight provider lookups.
 */
package com.lantania.data.datasource.series;

import com.lantania.data.db.dao.WufNotificationDao;
import com.lantania.data.db.dao.legacy.EpisodeDao;
import com.lantania.data.db.dao.legacy.SeriesDao;
import com.lantania.data.db.dao.legacy.SeriesNavigationDao;
import com.lantania.data.local.mapper.series.SeriesDetailsMapper;
import com.lantania.data.local.mapper.series.SeriesKeyMapper;
import com.lantania.data.local.mapper.series.SeriesMapper;
import com.lantania.data.local.mapper.series.SeriesNavigationMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesLocalDataSourceImpl_Factory implements Provider {
  private final Provider seriesDaoProvider;

  // Typed as a provider of SeriesNavigationDao even though its name leaves out the series prefix;
  // get casts its value to that type.
  private final Provider navigationDaoProvider;

  private final Provider episodeDaoProvider;

  // WufNotificationDao comes from com.lantania.data.db.dao rather than the legacy DAO package that
  // the other three DAOs use.
  private final Provider wufNotificationDaoProvider;

  private final Provider seriesMapperProvider;

  private final Provider seriesDetailsMapperProvider;

  // Must yield the local SeriesKeyMapper, the same class SeriesKeyLocalDataSourceImpl_Factory
  // casts to, not the remote one.
  private final Provider seriesKeyMapperProvider;

  private final Provider seriesNavigationMapperProvider;

  // All eight parameters are raw Provider, so the compiler accepts them in any order. The
  // positions here must match create and the field assignments, or get will cast a value to the
  // wrong type and throw ClassCastException.
  private SeriesLocalDataSourceImpl_Factory(Provider seriesDaoProvider,
      Provider navigationDaoProvider,
      Provider episodeDaoProvider,
      Provider wufNotificationDaoProvider,
      Provider seriesMapperProvider,
      Provider seriesDetailsMapperProvider,
      Provider seriesKeyMapperProvider,
      Provider seriesNavigationMapperProvider) {
    this.seriesDaoProvider = seriesDaoProvider;
    this.navigationDaoProvider = navigationDaoProvider;
    this.episodeDaoProvider = episodeDaoProvider;
    this.wufNotificationDaoProvider = wufNotificationDaoProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.seriesDetailsMapperProvider = seriesDetailsMapperProvider;
    this.seriesKeyMapperProvider = seriesKeyMapperProvider;
    this.seriesNavigationMapperProvider = seriesNavigationMapperProvider;
  }

  @Override
  public SeriesLocalDataSourceImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order, DAOs
    // first and mappers last.
    return newInstance((SeriesDao) seriesDaoProvider.get(), (SeriesNavigationDao) navigationDaoProvider.get(), (EpisodeDao) episodeDaoProvider.get(), (WufNotificationDao) wufNotificationDaoProvider.get(), (SeriesMapper) seriesMapperProvider.get(), (SeriesDetailsMapper) seriesDetailsMapperProvider.get(), (SeriesKeyMapper) seriesKeyMapperProvider.get(), (SeriesNavigationMapper) seriesNavigationMapperProvider.get());
  }

  public static SeriesLocalDataSourceImpl_Factory create(Provider seriesDaoProvider,
      Provider navigationDaoProvider,
      Provider episodeDaoProvider,
      Provider wufNotificationDaoProvider,
      Provider seriesMapperProvider,
      Provider seriesDetailsMapperProvider,
      Provider seriesKeyMapperProvider,
      Provider seriesNavigationMapperProvider) {
    return new SeriesLocalDataSourceImpl_Factory(seriesDaoProvider, navigationDaoProvider, episodeDaoProvider, wufNotificationDaoProvider, seriesMapperProvider, seriesDetailsMapperProvider, seriesKeyMapperProvider, seriesNavigationMapperProvider);
  }

  public static SeriesLocalDataSourceImpl newInstance(SeriesDao seriesDao,
      SeriesNavigationDao navigationDao, EpisodeDao episodeDao,
      WufNotificationDao wufNotificationDao, SeriesMapper seriesMapper,
      SeriesDetailsMapper seriesDetailsMapper, SeriesKeyMapper seriesKeyMapper,
      SeriesNavigationMapper seriesNavigationMapper) {
    return new SeriesLocalDataSourceImpl(seriesDao, navigationDao, episodeDao, wufNotificationDao, seriesMapper, seriesDetailsMapper, seriesKeyMapper, seriesNavigationMapper);
  }
}
