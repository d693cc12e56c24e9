/*
 * Gives Dagger the String list returned by SearchActivityModule.provideFragmentTitles(). get()
 * makes the module call and lets checkNotNull turn a null result into a NullPointerException,
 * while create() builds the factory around a module.
 */
package com.lantania.injection.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchActivityModule_ProvideFragmentTitlesFactory implements Factory<List<String>> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideFragmentTitlesFactory(SearchActivityModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, so two get() calls yield two separate results unless the
   * module itself returns a shared list.
   */
  @Override
  public List<String> get() {  
    return Preconditions.checkNotNull(
        module.provideFragmentTitles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideFragmentTitlesFactory(module);
  }

  /** Proxies {@link SearchActivityModule#provideFragmentTitles()}. */
  public static List<String> proxyProvideFragmentTitles(SearchActivityModule instance) {
    // Skips Preconditions.a, so whatever the module returns, null included, reaches the caller.
    return instance.provideFragmentTitles();
  }
}
