/*
 * Supplies ReadingCampaignMapper objects through Provider; no constructor arguments are needed, so
 * create returns one lazily built factory from InstanceHolder.
 */
package com.lantania.data.remote.mapper.marketing;

import javax.inject.Provider;

public final class ReadingCampaignMapper_Factory implements Provider {
  @Override
  public ReadingCampaignMapper get() {
    // This builds a fresh mapper per call, so a caller that needs one shared mapper must keep the
    // result.
    return newInstance();
  }

  public static ReadingCampaignMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadingCampaignMapper newInstance() {
    return new ReadingCampaignMapper();
  }

  public static final class InstanceHolder {
    static final ReadingCampaignMapper_Factory INSTANCE = new ReadingCampaignMapper_Factory();

    private InstanceHolder() {}
  }
}
