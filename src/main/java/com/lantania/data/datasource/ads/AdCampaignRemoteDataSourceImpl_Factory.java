/*
 * Supplies AdCampaignRemoteDataSourceImpl instances built from a MarketingService and an
 * AdCampaignMapper. create wraps the two providers, and get reads each once per call and casts the
 * raw results. newInstance hands them to the constructor, so callers that already hold real
 * objects can skip the providers.
 */
package com.lantania.data.datasource.ads;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.remote.mapper.marketing.AdCampaignMapper;

import javax.inject.Provider;

public final class AdCampaignRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider adCampaignMapperProvider;

  private AdCampaignRemoteDataSourceImpl_Factory(Provider serviceProvider,
      Provider adCampaignMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.adCampaignMapperProvider = adCampaignMapperProvider;
  }

  @Override
  public AdCampaignRemoteDataSourceImpl get() {
    // Because the raw Provider type is used, a wrong object from either provider fails here with a
    // ClassCastException rather than at compile time.
    return newInstance((MarketingService) serviceProvider.get(), (AdCampaignMapper) adCampaignMapperProvider.get());
  }

  public static AdCampaignRemoteDataSourceImpl_Factory create(Provider serviceProvider,
      Provider adCampaignMapperProvider) {
    return new AdCampaignRemoteDataSourceImpl_Factory(serviceProvider, adCampaignMapperProvider);
  }

  public static AdCampaignRemoteDataSourceImpl newInstance(MarketingService service,
      AdCampaignMapper adCampaignMapper) {
    return new AdCampaignRemoteDataSourceImpl(service, adCampaignMapper);
  }
}
