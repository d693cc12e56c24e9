/*
 * Exposes the BaseFragment held by a FragmentModule to the injection graph; every get calls
 * provideFragment again and refuses a null.
 */
package com.lantania.injection;

import com.lantania.ui.common.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<BaseFragment> create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  @Override
  public BaseFragment get() {
    // No caching here, so whether the same fragment comes back each time depends on
    // provideFragment.
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
