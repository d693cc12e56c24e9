package com.lantania.injection;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {

  private DaggerFragmentComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static FragmentComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    
    private Builder() {}

    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // The module goes only to Preconditions.a and is then dropped; build() ignores it and creates an empty
      // component.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }
    
    public FragmentComponent build() {
      return new DaggerFragmentComponent(this);
    }
  }
}
