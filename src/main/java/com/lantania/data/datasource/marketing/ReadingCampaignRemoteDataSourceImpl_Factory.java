/*
 * Builds ReadingCampaignRemoteDataSourceImpl objects from two API services and two remote mappers.
 * The four providers are stored when create() runs and are only resolved inside get(), which hands
 * the results to newInstance() and so to the constructor.
 */
package com.lantania.data.datasource.marketing;

import com.lantania.data.api.service.InboxService;
import com.lantania.data.api.service.SeriesService;
import com.lantania.data.remote.mapper.inbox.InboxGiftMapper;
import com.lantania.data.remote.mapper.marketing.ReadingCampaignMapper;

import javax.inject.Provider;

public final class ReadingCampaignRemoteDataSourceImpl_Factory implements Provider<ReadingCampaignRemoteDataSourceImpl> {
  private final Provider<InboxService> inboxServiceProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  /**
   * Typed with the ReadingCampaignMapper from the remote mapper package, not the local one that
   * the local data source factory uses.
   */
  private final Provider<ReadingCampaignMapper> readingCampaignMapperProvider;

  private final Provider<InboxGiftMapper> inboxGiftMapperProvider;

  /**
   * Private, so instances come only from create().
   */
  private ReadingCampaignRemoteDataSourceImpl_Factory(Provider<InboxService> inboxServiceProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<ReadingCampaignMapper> readingCampaignMapperProvider,
      Provider<InboxGiftMapper> inboxGiftMapperProvider) {
    this.inboxServiceProvider = inboxServiceProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.readingCampaignMapperProvider = readingCampaignMapperProvider;
    this.inboxGiftMapperProvider = inboxGiftMapperProvider;
  }

  @Override
  public ReadingCampaignRemoteDataSourceImpl get() {
    return newInstance(inboxServiceProvider.get(), seriesServiceProvider.get(), readingCampaignMapperProvider.get(), inboxGiftMapperProvider.get());
  }

  public static ReadingCampaignRemoteDataSourceImpl_Factory create(
      Provider<InboxService> inboxServiceProvider, Provider<SeriesService> seriesServiceProvider,
      Provider<ReadingCampaignMapper> readingCampaignMapperProvider,
      Provider<InboxGiftMapper> inboxGiftMapperProvider) {
    return new ReadingCampaignRemoteDataSourceImpl_Factory(inboxServiceProvider, seriesServiceProvider, readingCampaignMapperProvider, inboxGiftMapperProvider);
  }

  /**
   * Argument order must match the constructor: inbox service, series service, campaign mapper,
   * gift mapper.
   */
  public static ReadingCampaignRemoteDataSourceImpl newInstance(InboxService inboxService,
      SeriesService seriesService, ReadingCampaignMapper readingCampaignMapper,
      InboxGiftMapper inboxGiftMapper) {
    return new ReadingCampaignRemoteDataSourceImpl(inboxService, seriesService, readingCampaignMapper, inboxGiftMapper);
  }
}
