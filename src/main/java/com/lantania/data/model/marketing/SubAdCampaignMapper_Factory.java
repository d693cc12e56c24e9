/*
 * Supplies SubAdCampaignMapper objects as a javax.inject Provider, with create() returning one
 * shared factory and get() constructing a new mapper each time.
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class SubAdCampaignMapper_Factory implements Provider<SubAdCampaignMapper> {
  @Override
  public SubAdCampaignMapper get() {
    // No caching happens here; two get() calls yield two distinct mappers.
    return newInstance();
  }

  public static SubAdCampaignMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SubAdCampaignMapper newInstance() {
    return new SubAdCampaignMapper();
  }

  public static final class InstanceHolder {
    private static final SubAdCampaignMapper_Factory INSTANCE = new SubAdCampaignMapper_Factory();

    private InstanceHolder() {}

    public static SubAdCampaignMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
