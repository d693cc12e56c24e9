/*
 * Supplies a LocalCache: create() stores a CacheModule and a Context provider, and each get()
 * resolves the Context and lets the static helper ask the module for the cache, rejecting a null
 * result.
 */
package com.lantania.data.di;

import android.content.Context;

import app.cache.LocalCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideFileCache$local_prodReleaseFactory implements Provider {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  private CacheModule_ProvideFileCache$local_prodReleaseFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalCache get() {
    // Nothing is stored, so each get() resolves the Context again and calls the module again.
    return provideFileCache$local_prodRelease(module, contextProvider.get());
  }

  public static CacheModule_ProvideFileCache$local_prodReleaseFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideFileCache$local_prodReleaseFactory(module, contextProvider);
  }

  public static LocalCache provideFileCache$local_prodRelease(CacheModule instance,
      Context context) {
    LocalCache cache = instance.provideFileCache$local_prodRelease(context);
    // Throws if the module gave back null.
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
