/*
 * Supplies AdCampaignDataRepository instances built from a MarketingService and an
 * AdCampaignMapper. The two providers are kept as given and are queried only in get, which passes
 * their results to newInstance.
 */
package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.model.marketing.AdCampaignMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdCampaignDataRepository_Factory implements Factory<AdCampaignDataRepository> {
  private final Provider<MarketingService> serviceProvider;

  private final Provider<AdCampaignMapper> adCampaignMapperProvider;

  public AdCampaignDataRepository_Factory(Provider<MarketingService> serviceProvider,
      Provider<AdCampaignMapper> adCampaignMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.adCampaignMapperProvider = adCampaignMapperProvider;
  }

  @Override
  public AdCampaignDataRepository get() {
    // The service is requested before the mapper. Each call yields a separate repository; whether
    // the service or mapper is shared depends on their providers.
    return newInstance(serviceProvider.get(), adCampaignMapperProvider.get());
  }

  public static AdCampaignDataRepository_Factory create(
      Provider<MarketingService> serviceProvider,
      Provider<AdCampaignMapper> adCampaignMapperProvider) {
    return new AdCampaignDataRepository_Factory(serviceProvider, adCampaignMapperProvider);
  }

  public static AdCampaignDataRepository newInstance(MarketingService service,
      AdCampaignMapper adCampaignMapper) {
    // Used directly when both dependencies are already in hand.
    return new AdCampaignDataRepository(service, adCampaignMapper);
  }
}
