/*
 * Supplies dependency-free LibraryBadgeStatusMapper objects; a single factory object lives in
 * InstanceHolder and is shared by every create caller.
 */
package com.lantania.data.remote.mapper.user;

import javax.inject.Provider;

public final class LibraryBadgeStatusMapper_Factory implements Provider<LibraryBadgeStatusMapper> {
  @Override
  public LibraryBadgeStatusMapper get() {
    // Builds a new mapper on each call; only the factory itself is shared.
    return newInstance();
  }

  public static LibraryBadgeStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibraryBadgeStatusMapper newInstance() {
    return new LibraryBadgeStatusMapper();
  }

  public static final class InstanceHolder {
    static final LibraryBadgeStatusMapper_Factory INSTANCE = new LibraryBadgeStatusMapper_Factory();

    private InstanceHolder() {}
  }
}
