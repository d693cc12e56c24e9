/*
 * Supplies MondayInkClaimMapper through Provider; get and newInstance both construct a new mapper,
 * and create always hands back the single factory held in InstanceHolder.
 */
package com.lantania.data.remote.mapper.marketing;

import javax.inject.Provider;

public final class MondayInkClaimMapper_Factory implements Provider {
  @Override
  public MondayInkClaimMapper get() {
    // There is no caching, so two get calls yield two distinct mappers.
    return newInstance();
  }

  public static MondayInkClaimMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MondayInkClaimMapper newInstance() {
    return new MondayInkClaimMapper();
  }

  public static final class InstanceHolder {
    static final MondayInkClaimMapper_Factory INSTANCE = new MondayInkClaimMapper_Factory();

    private InstanceHolder() {}
  }
}
