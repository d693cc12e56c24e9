/*
 * Gives Dagger the intro Fragment list from SplashActivityModule.providePages(). get() calls the
 * module and checkNotNull turns a null list into a NullPointerException, while create() builds the
 * factory around a module.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SplashActivityModule_ProvidePagesFactory implements Factory<List<Fragment>> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvidePagesFactory(SplashActivityModule module) {
    this.module = module;
  }

  /**
   * With the module shown, each get() yields a new list of five new fragments.
   */
  @Override
  public List<Fragment> get() {  
    return Preconditions.checkNotNull(
        module.providePages(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Fragment>> create(SplashActivityModule module) {
    return new SplashActivityModule_ProvidePagesFactory(module);
  }

  /** Proxies {@link SplashActivityModule#providePages()}. */
  public static List<Fragment> proxyProvidePages(SplashActivityModule instance) {
    // Direct module call; Preconditions.a is skipped.
    return instance.providePages();
  }
}
