/*
 * Builds AnnouncementMapper objects that depend on a SubAdCampaignMapper: get() fetches one from
 * the stored provider at call time, not when the factory is built, and passes it to newInstance,
 * which always constructs a new AnnouncementMapper.
 */
package com.lantania.data.model.app;

import com.lantania.data.model.marketing.SubAdCampaignMapper;

import javax.inject.Provider;

public final class AnnouncementMapper_Factory implements Provider {
  private final Provider<SubAdCampaignMapper> adCampaignMapperProvider;

  public AnnouncementMapper_Factory(Provider<SubAdCampaignMapper> adCampaignMapperProvider) {
    this.adCampaignMapperProvider = adCampaignMapperProvider;
  }

  @Override
  public AnnouncementMapper get() {
    return newInstance(adCampaignMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, each call here allocates a new factory, since each one wraps
   * its own provider.
   */
  public static AnnouncementMapper_Factory create(
      Provider<SubAdCampaignMapper> adCampaignMapperProvider) {
    return new AnnouncementMapper_Factory(adCampaignMapperProvider);
  }

  public static AnnouncementMapper newInstance(SubAdCampaignMapper adCampaignMapper) {
    return new AnnouncementMapper(adCampaignMapper);
  }
}
