/*
 * Supplies BulkUnlockDiscountMapper objects, which need no inputs. The factory itself keeps no
 * state, so one shared factory from create serves every caller.
 */
package com.lantania.data.remote.mapper.series;

import javax.inject.Provider;

public final class BulkUnlockDiscountMapper_Factory implements Provider {
  @Override
  public BulkUnlockDiscountMapper get() {
    return new BulkUnlockDiscountMapper();
  }

  public static BulkUnlockDiscountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BulkUnlockDiscountMapper newInstance() {
    return new BulkUnlockDiscountMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched by create, which the JVM does once and
     * thread-safely.
     */
    static final BulkUnlockDiscountMapper_Factory INSTANCE = new BulkUnlockDiscountMapper_Factory();

    private InstanceHolder() {}
  }
}
