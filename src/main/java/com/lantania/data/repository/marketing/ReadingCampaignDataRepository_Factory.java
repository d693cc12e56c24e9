/*
 * Supplies ReadingCampaignDataRepository objects through the javax.inject Provider interface,
 * building each one from a local and a remote data source. Callers get the factory from create,
 * which stores the two source providers. Each get() then takes one source from each provider and
 * hands both to newInstance, which runs the repository constructor.
 */
package com.lantania.data.repository.marketing;

import javax.inject.Provider;

public final class ReadingCampaignDataRepository_Factory implements Provider<ReadingCampaignDataRepository> {
  private final Provider<ReadingCampaignLocalDataSource> localDataSourceProvider;

  private final Provider<ReadingCampaignRemoteDataSource> remoteDataSourceProvider;

  private ReadingCampaignDataRepository_Factory(
      Provider<ReadingCampaignLocalDataSource> localDataSourceProvider,
      Provider<ReadingCampaignRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReadingCampaignDataRepository get() {
    // Java evaluates arguments left to right, so on every call the local source provider is asked
    // before the remote one.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ReadingCampaignDataRepository_Factory create(
      Provider<ReadingCampaignLocalDataSource> localDataSourceProvider,
      Provider<ReadingCampaignRemoteDataSource> remoteDataSourceProvider) {
    return new ReadingCampaignDataRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both sources.
   */
  public static ReadingCampaignDataRepository newInstance(
      ReadingCampaignLocalDataSource localDataSource,
      ReadingCampaignRemoteDataSource remoteDataSource) {
    return new ReadingCampaignDataRepository(localDataSource, remoteDataSource);
  }
}
