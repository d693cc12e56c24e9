/*
 * Builds an ActivityComponent that holds no state. The builder's activityModule only checks its
 * argument for null and then discards it, so create() and builder().build() give equivalent empty
 * components.
 */
package com.lantania.injection;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {

  private DaggerActivityComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static ActivityComponent create() {
    return new Builder().build();
  }

  public static final class Builder {

    private Builder() {}

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponent build() {
      return new DaggerActivityComponent(this);
    }
  }
}
