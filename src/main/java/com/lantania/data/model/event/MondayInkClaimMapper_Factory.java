/*
 * Builds MondayInkClaimMapper objects with no inputs. create() always returns the single factory
 * held by InstanceHolder, and each get() returns a newly built mapper.
 */
package com.lantania.data.model.event;

import javax.inject.Provider;

public final class MondayInkClaimMapper_Factory implements Provider {
  @Override
  public MondayInkClaimMapper get() {
    return newInstance();
  }

  public static MondayInkClaimMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MondayInkClaimMapper newInstance() {
    return new MondayInkClaimMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized.
     */
    private static final MondayInkClaimMapper_Factory INSTANCE = new MondayInkClaimMapper_Factory();

    private InstanceHolder() {
    }
  }
}
