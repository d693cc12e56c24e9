package com.lantania.data.remote.mapper.collection;

import sx.c_2;

public final class CollectionSnippetMapper_Factory implements c_2 {
  @Override
  public CollectionSnippetMapper get() {
    return newInstance();
  }

  /**
   * Always returns the one shared factory, created once when InstanceHolder is first initialized.
   */
  public static CollectionSnippetMapper_Factory create() {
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
