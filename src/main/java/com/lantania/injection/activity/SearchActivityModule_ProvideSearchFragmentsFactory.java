/*
 * Supplies the Fragment list from SearchActivityModule.provideSearchFragments() to Dagger. get()
 * calls the module and checkNotNull rejects a null list with a NullPointerException, while
 * create() builds the factory around a given module.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchActivityModule_ProvideSearchFragmentsFactory implements Factory<List<Fragment>> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideSearchFragmentsFactory(SearchActivityModule module) {
    this.module = module;
  }

  /**
   * No caching here: get() returns whatever the module method builds on that call.
   */
  @Override
  public List<Fragment> get() {  
    return Preconditions.checkNotNull(
        module.provideSearchFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Fragment>> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideSearchFragmentsFactory(module);
  }

  /** Proxies {@link SearchActivityModule#provideSearchFragments()}. */
  public static List<Fragment> proxyProvideSearchFragments(SearchActivityModule instance) {
    // Bypasses the Preconditions.a step used in get().
    return instance.provideSearchFragments();
  }
}
