/*
 * Supplies KeywordMapper objects, which take no constructor arguments. A single factory object is
 * kept in InstanceHolder and returned by every create() call.
 */
package com.lantania.data.model.genre;

import javax.inject.Provider;

public final class KeywordMapper_Factory implements Provider<KeywordMapper> {
  @Override
  public KeywordMapper get() {
    // Only the factory is shared; each get() still constructs a new KeywordMapper.
    return newInstance();
  }

  public static KeywordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordMapper newInstance() {
    return new KeywordMapper();
  }

  public static final class InstanceHolder {
    private static final KeywordMapper_Factory INSTANCE = new KeywordMapper_Factory();

    private InstanceHolder() {}
  }
}
