/*
 * Supplies ReadingCampaignMapper objects from a factory with no dependencies: create() returns the
 * shared instance and get() forwards to newInstance.
 */
package com.lantania.data.local.mapper.marketing;

import javax.inject.Provider;

public final class ReadingCampaignMapper_Factory implements Provider {
  public static ReadingCampaignMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadingCampaignMapper newInstance() {
    return new ReadingCampaignMapper();
  }

  @Override
  public ReadingCampaignMapper get() {
    return newInstance();
  }

  /**
   * The holder defers building the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    static final ReadingCampaignMapper_Factory INSTANCE = new ReadingCampaignMapper_Factory();

    private InstanceHolder() {
    }
  }
}
