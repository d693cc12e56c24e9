/*
 * Produces SubAdCampaignMapper objects through Provider, with create always giving the same
 * factory instance held by InstanceHolder.
 */
package com.lantania.data.remote.mapper.marketing;

import javax.inject.Provider;

public final class SubAdCampaignMapper_Factory implements Provider {
  @Override
  public SubAdCampaignMapper get() {
    return newInstance();
  }

  public static SubAdCampaignMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubAdCampaignMapper newInstance() {
    return new SubAdCampaignMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this on first access to InstanceHolder, once per class loader.
     */
    static final SubAdCampaignMapper_Factory INSTANCE = new SubAdCampaignMapper_Factory();

    private InstanceHolder() {}
  }
}
