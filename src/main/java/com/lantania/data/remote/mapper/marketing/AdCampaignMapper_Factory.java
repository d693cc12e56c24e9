/*
 * Hands out new AdCampaignMapper objects through Provider; the mapper's constructor takes no
 * arguments, so one shared factory serves all callers.
 */
package com.lantania.data.remote.mapper.marketing;

import javax.inject.Provider;

public final class AdCampaignMapper_Factory implements Provider {
  @Override
  public AdCampaignMapper get() {
    return newInstance();
  }

  public static AdCampaignMapper_Factory create() {
    // The shared factory lives in InstanceHolder and is initialized on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AdCampaignMapper newInstance() {
    return new AdCampaignMapper();
  }

  public static final class InstanceHolder {
    static final AdCampaignMapper_Factory INSTANCE = new AdCampaignMapper_Factory();

    private InstanceHolder() {}
  }
}
