/*
 * Supplies AdCampaignDataRepository objects as a javax.inject.Provider, each built around an
 * AdCampaignRemoteDataSource pulled from the provider handed to create.
 */
package com.lantania.data.repository.ads;

import javax.inject.Provider;

public final class AdCampaignDataRepository_Factory implements Provider<AdCampaignDataRepository> {
  private final Provider<AdCampaignRemoteDataSource> remoteDataSourceProvider;

  private AdCampaignDataRepository_Factory(
      Provider<AdCampaignRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AdCampaignDataRepository get() {
    // Resolves the remote data source on every call, so a new repository is built each time, while
    // whether the data source is shared rests with its provider.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AdCampaignDataRepository_Factory create(
      Provider<AdCampaignRemoteDataSource> remoteDataSourceProvider) {
    return new AdCampaignDataRepository_Factory(remoteDataSourceProvider);
  }

  public static AdCampaignDataRepository newInstance(
      AdCampaignRemoteDataSource remoteDataSource) {
    return new AdCampaignDataRepository(remoteDataSource);
  }
}
