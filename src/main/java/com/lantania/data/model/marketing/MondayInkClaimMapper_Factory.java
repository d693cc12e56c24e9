/*
 * Hands out MondayInkClaimMapper objects as a javax.inject Provider, pairing a single shared
 * factory from create() with a new mapper per get().
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class MondayInkClaimMapper_Factory implements Provider<MondayInkClaimMapper> {
  @Override
  public MondayInkClaimMapper get() {
    return newInstance();
  }

  public static MondayInkClaimMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MondayInkClaimMapper newInstance() {
    return new MondayInkClaimMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first use, so INSTANCE is created lazily and
     * only once.
     */
    private static final MondayInkClaimMapper_Factory INSTANCE = new MondayInkClaimMapper_Factory();

    private InstanceHolder() {}

    public static MondayInkClaimMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
