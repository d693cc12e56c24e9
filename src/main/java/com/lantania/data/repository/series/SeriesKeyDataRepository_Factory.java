/*
 * Builds SeriesKeyDataRepository instances from seven injected providers: two remote services, two
 * DAOs and three mappers. A caller either gets a factory through create and then calls get, or
 * calls newInstance directly with ready objects. The get path pulls one value from each provider
 * and passes them to newInstance. The factory holds only the provider references and no other
 * state. Whether the services, DAOs and mappers are shared between repositories depends on the
 * providers' own scoping.
 */
package com.lantania.data.repository.series;

import com.lantania.data.api.service.SeriesService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.cache.dao.EpisodeDao;
import com.lantania.data.cache.dao.SeriesKeyDataDao;
import com.lantania.data.model.purchase.BalanceStatusMapper;
import com.lantania.data.model.purchase.KeyTierMapper;
import com.lantania.data.model.series.SeriesKeyDataMapper;

import javax.inject.Provider;

public final class SeriesKeyDataRepository_Factory implements Provider<SeriesKeyDataRepository> {
  /**
   * Providers are stored unresolved, so no dependency is fetched or constructed until get runs.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<EpisodeDao> episodeDaoProvider;

  private final Provider<SeriesKeyDataDao> keyDataDaoProvider;

  private final Provider<SeriesKeyDataMapper> keyDataMapperProvider;

  private final Provider<KeyTierMapper> keyTierMapperProvider;

  private final Provider<BalanceStatusMapper> balanceStatusMapperProvider;

  public SeriesKeyDataRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<SeriesService> seriesServiceProvider, Provider<EpisodeDao> episodeDaoProvider,
      Provider<SeriesKeyDataDao> keyDataDaoProvider,
      Provider<SeriesKeyDataMapper> keyDataMapperProvider,
      Provider<KeyTierMapper> keyTierMapperProvider,
      Provider<BalanceStatusMapper> balanceStatusMapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.episodeDaoProvider = episodeDaoProvider;
    this.keyDataDaoProvider = keyDataDaoProvider;
    this.keyDataMapperProvider = keyDataMapperProvider;
    this.keyTierMapperProvider = keyTierMapperProvider;
    this.balanceStatusMapperProvider = balanceStatusMapperProvider;
  }

  @Override
  public SeriesKeyDataRepository get() {
    // Every call resolves all seven providers in order and builds a separate repository, so
    // nothing is cached here.
    return newInstance(userServiceProvider.get(), seriesServiceProvider.get(), episodeDaoProvider.get(), keyDataDaoProvider.get(), keyDataMapperProvider.get(), keyTierMapperProvider.get(), balanceStatusMapperProvider.get());
  }

  /**
   * Does no resolution itself, so a null provider goes unnoticed until get calls it and throws
   * NullPointerException.
   */
  public static SeriesKeyDataRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<SeriesService> seriesServiceProvider, Provider<EpisodeDao> episodeDaoProvider,
      Provider<SeriesKeyDataDao> keyDataDaoProvider,
      Provider<SeriesKeyDataMapper> keyDataMapperProvider,
      Provider<KeyTierMapper> keyTierMapperProvider,
      Provider<BalanceStatusMapper> balanceStatusMapperProvider) {
    return new SeriesKeyDataRepository_Factory(userServiceProvider, seriesServiceProvider, episodeDaoProvider, keyDataDaoProvider, keyDataMapperProvider, keyTierMapperProvider, balanceStatusMapperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold each dependency.
   */
  public static SeriesKeyDataRepository newInstance(UserService userService,
      SeriesService seriesService, EpisodeDao episodeDao, SeriesKeyDataDao keyDataDao,
      SeriesKeyDataMapper keyDataMapper, KeyTierMapper keyTierMapper,
      BalanceStatusMapper balanceStatusMapper) {
    return new SeriesKeyDataRepository(userService, seriesService, episodeDao, keyDataDao, keyDataMapper, keyTierMapper, balanceStatusMapper);
  }
}
