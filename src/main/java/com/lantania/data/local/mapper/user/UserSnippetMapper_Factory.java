/*
 * Hands out new UserSnippetMapper instances through a javax.inject Provider; create() shares a
 * single factory, and get() never reuses a mapper.
 */
package com.lantania.data.local.mapper.user;

import javax.inject.Provider;

public final class UserSnippetMapper_Factory implements Provider {
  @Override
  public UserSnippetMapper get() {
    return newInstance();
  }

  public static UserSnippetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSnippetMapper newInstance() {
    return new UserSnippetMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this lazily and only once, the first time InstanceHolder is used.
     */
    static final UserSnippetMapper_Factory INSTANCE = new UserSnippetMapper_Factory();

    private InstanceHolder() {}
  }
}
