package com.lantania.injection.activity;

import dagger.internal.b_2;
import dagger.internal.c_2;

import java.util.List;

public final class SearchActivityModule_ProvideFragmentTitlesFactory implements b_2<List<String>> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideFragmentTitlesFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {  
    // Each get() makes a fresh call to provideFragmentTitles(); nothing is stored here between
    // calls.
    return c_2.a(
        module.provideFragmentTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<List<String>> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideFragmentTitlesFactory(module);
  }

  /** Proxies {@link SearchActivityModule#provideFragmentTitles()}. */
  public static List<String> proxyProvideFragmentTitles(SearchActivityModule instance) {
    // Skips c_2.a, so whatever the module returns, null included, reaches the caller.
    return instance.provideFragmentTitles();
  }
}
