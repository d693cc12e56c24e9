package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

import java.util.List;

public final class SignUpLogInActivityModule_ProvideFragmentsFactory implements b_2<List<Fragment>> {
  private final SignUpLogInActivityModule module;

  public SignUpLogInActivityModule_ProvideFragmentsFactory(SignUpLogInActivityModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment> get() {  
    // Every get() calls provideFragments again, so each call yields new fragment objects.
    return c_2.a(
        module.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<List<Fragment>> create(SignUpLogInActivityModule module) {
    return new SignUpLogInActivityModule_ProvideFragmentsFactory(module);
  }

  /** Proxies {@link SignUpLogInActivityModule#provideFragments()}. */
  public static List<Fragment> proxyProvideFragments(SignUpLogInActivityModule instance) {
    // Calls the module directly, leaving out c_2.a.
    return instance.provideFragments();
  }
}
