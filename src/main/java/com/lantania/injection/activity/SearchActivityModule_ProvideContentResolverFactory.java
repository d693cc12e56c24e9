/*
 * Gives Dagger a ContentResolver: get() calls SearchActivityModule.provideContentResolver() and
 * passes the result through Preconditions.checkNotNull. That call throws a NullPointerException
 * with the quoted message on null and otherwise returns the value unchanged; create() wraps a
 * module in a new factory.
 */
package com.lantania.injection.activity;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  /**
   * The module is called afresh on each get(); this class stores no result between calls.
   */
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideContentResolverFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {  
    return Preconditions.checkNotNull(
        module.provideContentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideContentResolverFactory(module);
  }

  /** Proxies {@link SearchActivityModule#provideContentResolver()}. */
  public static ContentResolver proxyProvideContentResolver(SearchActivityModule instance) {
    // Unlike get(), returns the module's result directly, without passing it through Preconditions.a.
    return instance.provideContentResolver();
  }
}
