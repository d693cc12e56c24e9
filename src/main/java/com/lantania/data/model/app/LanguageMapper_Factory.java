/*
 * Hands out new LanguageMapper objects, one per get() call, with no dependencies to resolve; the
 * factory keeps no state, so create() shares a single holder-held instance.
 */
package com.lantania.data.model.app;

import javax.inject.Provider;

public final class LanguageMapper_Factory implements Provider {
  @Override
  public LanguageMapper get() {
    return newInstance();
  }

  public static LanguageMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LanguageMapper newInstance() {
    return new LanguageMapper();
  }

  public static final class InstanceHolder {
    private static final LanguageMapper_Factory INSTANCE = new LanguageMapper_Factory();

    private InstanceHolder() {}

    public static LanguageMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
