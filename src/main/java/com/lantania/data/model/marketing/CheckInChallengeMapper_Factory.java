/*
 * Supplies CheckInChallengeMapper instances; the mapper takes no dependencies, so every get simply
 * constructs a new one.
 */
package com.lantania.data.model.marketing;

import dagger.internal.Factory;

public final class CheckInChallengeMapper_Factory implements Factory<CheckInChallengeMapper> {
  @Override
  public CheckInChallengeMapper get() {
    return newInstance();
  }

  public static CheckInChallengeMapper_Factory create() {
    // Returns one shared factory held by InstanceHolder, which is created when the holder class is
    // first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static CheckInChallengeMapper newInstance() {
    return new CheckInChallengeMapper();
  }

  public static final class InstanceHolder {
    private static final CheckInChallengeMapper_Factory INSTANCE = new CheckInChallengeMapper_Factory();

    private InstanceHolder() {}
  }
}
