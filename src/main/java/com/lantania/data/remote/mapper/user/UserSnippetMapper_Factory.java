/*
 * Supplies UserSnippetMapper objects with no dependencies; create hands back one shared factory,
 * and get builds a new mapper each time.
 */
package com.lantania.data.remote.mapper.user;

import javax.inject.Provider;

public final class UserSnippetMapper_Factory implements Provider<UserSnippetMapper> {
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
     * Created on first access to InstanceHolder.
     */
    static final UserSnippetMapper_Factory INSTANCE = new UserSnippetMapper_Factory();

    private InstanceHolder() {}
  }
}
