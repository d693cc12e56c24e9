/*
 * Builds AnnouncementMapper objects for javax.inject from a SubAdCampaignMapper provider. The
 * factory stores that provider, and each get() asks it for a mapper and wraps the result in a new
 * AnnouncementMapper.
 */
package com.lantania.data.remote.mapper.app;

import com.lantania.data.remote.mapper.marketing.SubAdCampaignMapper;

import javax.inject.Provider;

public final class AnnouncementMapper_Factory implements Provider {
  private final Provider<SubAdCampaignMapper> subAdCampaignMapperProvider;

  private AnnouncementMapper_Factory(
      Provider<SubAdCampaignMapper> subAdCampaignMapperProvider) {
    this.subAdCampaignMapperProvider = subAdCampaignMapperProvider;
  }

  @Override
  public AnnouncementMapper get() {
    // A SubAdCampaignMapper is fetched per call rather than once at construction, so the provider
    // decides whether instances are shared.
    return newInstance(subAdCampaignMapperProvider.get());
  }

  public static AnnouncementMapper_Factory create(
      Provider<SubAdCampaignMapper> subAdCampaignMapperProvider) {
    return new AnnouncementMapper_Factory(subAdCampaignMapperProvider);
  }

  /**
   * This also lets callers build an AnnouncementMapper directly from a mapper they already hold,
   * without any Provider.
   */
  public static AnnouncementMapper newInstance(SubAdCampaignMapper subAdCampaignMapper) {
    return new AnnouncementMapper(subAdCampaignMapper);
  }
}
