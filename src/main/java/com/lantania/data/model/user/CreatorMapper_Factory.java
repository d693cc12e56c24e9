/*
 * Supplies CreatorMapper instances, which have no dependencies. One factory object is reused from
 * InstanceHolder, while get creates a new mapper on each call.
 */
package com.lantania.data.model.user;

import dagger.internal.Factory;

public final class CreatorMapper_Factory implements Factory<CreatorMapper> {
  @Override
  public CreatorMapper get() {
    return newInstance();
  }

  public static CreatorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatorMapper newInstance() {
    return new CreatorMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized.
     */
    private static final CreatorMapper_Factory INSTANCE = new CreatorMapper_Factory();

    private InstanceHolder() {}
  }
}
