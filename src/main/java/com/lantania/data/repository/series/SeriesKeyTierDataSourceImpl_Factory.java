/*
 * Builds SeriesKeyTierDataSourceImpl, which depends on six things: the user and series services,
 * the episode and key-data DAOs, and the key-tier and balance-status mappers. Providers for these
 * are held in final fields set once by the constructor or create(). get() queries each provider in
 * field order and feeds the results to newInstance, the one place that calls the data source
 * constructor. A change to that constructor's parameters therefore needs matching edits to
 * newInstance, get() and the fields here.
 */
package com.lantania.data.repository.series;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.cache.dao.EpisodeDao;
import com.lantania.data.cache.dao.SeriesKeyDataDao;
import com.lantania.data.model.purchase.BalanceStatusMapper;
import com.lantania.data.model.purchase.KeyTierMapper;

import javax.inject.Provider;

public final class SeriesKeyTierDataSourceImpl_Factory implements Provider<SeriesKeyTierDataSourceImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<EpisodeDao> episodeDaoProvider;

  private final Provider<SeriesKeyDataDao> keyDataDaoProvider;

  private final Provider<KeyTierMapper> keyTierMapperProvider;

  private final Provider<BalanceStatusMapper> balanceStatusMapperProvider;

  /**
   * Providers are only stored here; resolving them is deferred to get().
   */
  public SeriesKeyTierDataSourceImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<SeriesService> seriesServiceProvider, Provider<EpisodeDao> episodeDaoProvider,
      Provider<SeriesKeyDataDao> keyDataDaoProvider, Provider<KeyTierMapper> keyTierMapperProvider,
      Provider<BalanceStatusMapper> balanceStatusMapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.episodeDaoProvider = episodeDaoProvider;
    this.keyDataDaoProvider = keyDataDaoProvider;
    this.keyTierMapperProvider = keyTierMapperProvider;
    this.balanceStatusMapperProvider = balanceStatusMapperProvider;
  }

  @Override
  public SeriesKeyTierDataSourceImpl get() {
    // Queries all six providers on every call, so two calls yield two separate data source
    // objects.
    return newInstance(userServiceProvider.get(), seriesServiceProvider.get(), episodeDaoProvider.get(), keyDataDaoProvider.get(), keyTierMapperProvider.get(), balanceStatusMapperProvider.get());
  }

  public static SeriesKeyTierDataSourceImpl_Factory create(
      Provider<UserService> userServiceProvider, Provider<SeriesService> seriesServiceProvider,
      Provider<EpisodeDao> episodeDaoProvider, Provider<SeriesKeyDataDao> keyDataDaoProvider,
      Provider<KeyTierMapper> keyTierMapperProvider,
      Provider<BalanceStatusMapper> balanceStatusMapperProvider) {
    return new SeriesKeyTierDataSourceImpl_Factory(userServiceProvider, seriesServiceProvider, episodeDaoProvider, keyDataDaoProvider, keyTierMapperProvider, balanceStatusMapperProvider);
  }

  /**
   * Parameter order mirrors the data source constructor: services, then DAOs, then mappers.
   */
  public static SeriesKeyTierDataSourceImpl newInstance(UserService userService,
      SeriesService seriesService, EpisodeDao episodeDao, SeriesKeyDataDao keyDataDao,
      KeyTierMapper keyTierMapper, BalanceStatusMapper balanceStatusMapper) {
    return new SeriesKeyTierDataSourceImpl(userService, seriesService, episodeDao, keyDataDao, keyTierMapper, balanceStatusMapper);
  }
}
