package com.lantania.injection;

import dagger.internal.c_2;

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
      // The module goes only to c_2.a and is then dropped; build() ignores it and creates an empty
      // component.
      c_2.a(fragmentModule);
      return this;
    }
    
    public FragmentComponent build() {
      return new DaggerFragmentComponent(this);
    }
  }
}
