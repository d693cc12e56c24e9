/*
 * Supplies the int array from the module's provideIntroColors, taking no providers since that
 * method has no parameters; each get call asks the module again.
 */
package com.lantania.injection.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_ProvideIntroColorsFactory implements Factory<int[]> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideIntroColorsFactory(SplashActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public int[] get() {
    // A null array throws a NullPointerException; an empty one passes.
    return Preconditions.checkNotNull(
        module.provideIntroColors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<int[]> create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideIntroColorsFactory(module);
  }
}
