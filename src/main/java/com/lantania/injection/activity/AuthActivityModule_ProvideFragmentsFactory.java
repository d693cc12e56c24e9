/*
 * Adapts AuthActivityModule.provideFragments to a Factory so the component can obtain the auth
 * page list; each get calls the module and rejects null.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AuthActivityModule_ProvideFragmentsFactory
    implements Factory<List<Fragment>> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideFragmentsFactory(AuthActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<List<Fragment>> create(AuthActivityModule module) {
    return new AuthActivityModule_ProvideFragmentsFactory(module);
  }

  @Override
  public List<Fragment> get() {
    // Each call builds a new list with new fragments; DaggerAuthActivityComponent wraps this in
    // DoubleCheck to keep one.
    return Preconditions.checkNotNull(
        module.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
