/*
 * Supplies AdCampaignMapper objects through the javax.inject Provider interface: one shared
 * factory is reached via create(), and each get() call builds a new mapper through newInstance.
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class AdCampaignMapper_Factory implements Provider<AdCampaignMapper> {
  @Override
  public AdCampaignMapper get() {
    return newInstance();
  }

  public static AdCampaignMapper_Factory create() {
    // Every call returns the same factory object held by InstanceHolder, so callers never
    // construct this factory themselves.
    return InstanceHolder.getInstance();
  }

  public static AdCampaignMapper newInstance() {
    return new AdCampaignMapper();
  }

  public static final class InstanceHolder {
    private static final AdCampaignMapper_Factory INSTANCE = new AdCampaignMapper_Factory();

    private InstanceHolder() {}

    public static AdCampaignMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
