/*
 * Serves LibraryStatusMapper objects through Provider from one shared factory, and get returns a
 * new mapper on every call.
 */
package com.lantania.data.remote.mapper.library;

import javax.inject.Provider;

public final class LibraryStatusMapper_Factory implements Provider {
  @Override
  public LibraryStatusMapper get() {
    return newInstance();
  }

  public static LibraryStatusMapper_Factory create() {
    // Every call returns the same factory, which is created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static LibraryStatusMapper newInstance() {
    return new LibraryStatusMapper();
  }

  public static final class InstanceHolder {
    static final LibraryStatusMapper_Factory INSTANCE = new LibraryStatusMapper_Factory();

    private InstanceHolder() {}
  }
}
