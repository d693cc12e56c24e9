/*
 * Supplies the Fragment list from SignUpLogInActivityModule.provideFragments() to Dagger. get()
 * calls the module and passes the list through checkNotNull, which throws a NullPointerException
 * with the quoted message on null; create() builds the factory around a module.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SignUpLogInActivityModule_ProvideFragmentsFactory implements Factory<List<Fragment>> {
  private final SignUpLogInActivityModule module;

  public SignUpLogInActivityModule_ProvideFragmentsFactory(SignUpLogInActivityModule module) {
    this.module = module;
  }

  /**
   * With the module shown, each get() returns a fresh two-fragment list, signup first.
   */
  @Override
  public List<Fragment> get() {  
    return Preconditions.checkNotNull(
        module.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Fragment>> create(SignUpLogInActivityModule module) {
    return new SignUpLogInActivityModule_ProvideFragmentsFactory(module);
  }

  /** Proxies {@link SignUpLogInActivityModule#provideFragments()}. */
  public static List<Fragment> proxyProvideFragments(SignUpLogInActivityModule instance) {
    // Calls the module directly, leaving out Preconditions.a.
    return instance.provideFragments();
  }
}
