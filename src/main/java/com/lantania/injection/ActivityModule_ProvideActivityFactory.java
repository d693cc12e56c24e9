/*
 * Hands the BaseActivity held by an ActivityModule to the injection graph; each get asks the
 * module again and fails on a null result.
 */
package com.lantania.injection;

import com.lantania.ui.common.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  @Override
  public BaseActivity get() {
    // Throws NullPointerException with this message if provideActivity returns null.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
