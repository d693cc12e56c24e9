/*
 * Supplies new CollectionSnippetMapper objects, which need no dependencies, through one shared
 * factory object.
 */
package com.lantania.data.remote.mapper.collection;

import javax.inject.Provider;

public final class CollectionSnippetMapper_Factory implements Provider {
  @Override
  public CollectionSnippetMapper get() {
    return newInstance();
  }

  public static CollectionSnippetMapper_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create() returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static CollectionSnippetMapper newInstance() {
    return new CollectionSnippetMapper();
  }

  public static final class InstanceHolder {
    static final CollectionSnippetMapper_Factory INSTANCE = new CollectionSnippetMapper_Factory();

    private InstanceHolder() {}
  }
}
