/*
 * Supplies StarterPackDataRepository instances that combine three services, for users, marketing
 * and collections, with series, starter pack and master key status mappers. One provider per
 * dependency is stored. get resolves all six and hands them to newInstance, which calls the
 * constructor in the same order. The providers are not touched until get, so building or creating
 * the factory resolves nothing.
 */
package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.CollectionService;
import com.lantania.data.api.service.MarketingService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.model.marketing.MasterKeyStatusMapper;
import com.lantania.data.model.marketing.StarterPackMapper;
import com.lantania.data.model.series.SeriesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarterPackDataRepository_Factory implements Factory<StarterPackDataRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<MarketingService> marketingServiceProvider;

  private final Provider<CollectionService> collectionServiceProvider;

  private final Provider<SeriesMapper> seriesMapperProvider;

  private final Provider<StarterPackMapper> starterPackMapperProvider;

  private final Provider<MasterKeyStatusMapper> masterKeyStatusMapperProvider;

  public StarterPackDataRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<MarketingService> marketingServiceProvider,
      Provider<CollectionService> collectionServiceProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<StarterPackMapper> starterPackMapperProvider,
      Provider<MasterKeyStatusMapper> masterKeyStatusMapperProvider) {
    // Stores the six providers unchecked. Because their generic types all differ, swapping two
    // arguments fails to compile rather than miswiring the repository.
    this.userServiceProvider = userServiceProvider;
    this.marketingServiceProvider = marketingServiceProvider;
    this.collectionServiceProvider = collectionServiceProvider;
    this.seriesMapperProvider = seriesMapperProvider;
    this.starterPackMapperProvider = starterPackMapperProvider;
    this.masterKeyStatusMapperProvider = masterKeyStatusMapperProvider;
  }

  @Override
  public StarterPackDataRepository get() {
    // Resolves the user service, marketing service, collection service, series mapper, starter
    // pack mapper and master key status mapper in that order on each call, and constructs a new
    // repository each time.
    return newInstance(userServiceProvider.get(), marketingServiceProvider.get(), collectionServiceProvider.get(), seriesMapperProvider.get(), starterPackMapperProvider.get(), masterKeyStatusMapperProvider.get());
  }

  public static StarterPackDataRepository_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<MarketingService> marketingServiceProvider,
      Provider<CollectionService> collectionServiceProvider,
      Provider<SeriesMapper> seriesMapperProvider,
      Provider<StarterPackMapper> starterPackMapperProvider,
      Provider<MasterKeyStatusMapper> masterKeyStatusMapperProvider) {
    // Unlike the factories for mappers without dependencies, create returns a new factory on every
    // call rather than a shared one.
    return new StarterPackDataRepository_Factory(userServiceProvider, marketingServiceProvider, collectionServiceProvider, seriesMapperProvider, starterPackMapperProvider, masterKeyStatusMapperProvider);
  }

  public static StarterPackDataRepository newInstance(UserService service,
      MarketingService marketingService, CollectionService collectionService,
      SeriesMapper seriesMapper, StarterPackMapper starterPackMapper,
      MasterKeyStatusMapper masterKeyStatusMapper) {
    // Here the parameter called service is the UserService; it goes first into the constructor,
    // ahead of the marketing and collection services.
    return new StarterPackDataRepository(service, marketingService, collectionService, seriesMapper, starterPackMapper, masterKeyStatusMapper);
  }
}
