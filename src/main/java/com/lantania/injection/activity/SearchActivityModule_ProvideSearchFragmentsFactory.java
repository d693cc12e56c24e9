package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

import java.util.List;

public final class SearchActivityModule_ProvideSearchFragmentsFactory implements b_2<List<Fragment>> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideSearchFragmentsFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment> get() {  
    // The fragment list comes straight from the module on each call; this class keeps no copy, so
    // two get() calls mean two module calls.
    return c_2.a(
        module.provideSearchFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<List<Fragment>> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideSearchFragmentsFactory(module);
  }

  /** Proxies {@link SearchActivityModule#provideSearchFragments()}. */
  public static List<Fragment> proxyProvideSearchFragments(SearchActivityModule instance) {
    // Bypasses the c_2.a step used in get().
    return instance.provideSearchFragments();
  }
}
