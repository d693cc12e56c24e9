/*
 * Supplies LanguageMapper objects via javax.inject's Provider; create() always returns the same
 * factory, and get() builds a new mapper each time.
 */
package com.lantania.data.remote.mapper.app;

import javax.inject.Provider;

public final class LanguageMapper_Factory implements Provider {
  @Override
  public LanguageMapper get() {
    return newInstance();
  }

  public static LanguageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageMapper newInstance() {
    return new LanguageMapper();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, lazily, when InstanceHolder is first used.
     */
    static final LanguageMapper_Factory INSTANCE = new LanguageMapper_Factory();

    private InstanceHolder() {}
  }
}
