/*
 * Builds TapasSearchSuggestionManager objects from two injected providers, one for a Context and
 * one for a ContentResolver. The static create method stores the providers. Each later get call
 * pulls a value from both, casts them and passes them to newInstance, which calls the manager's
 * constructor directly.
 */
package com.lantania.data.content;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;

public final class TapasSearchSuggestionManager_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider contentResolverProvider;

  /**
   * Private, so create is the only way to build the factory; the argument order here must match
   * the order get reads the providers in.
   */
  private TapasSearchSuggestionManager_Factory(Provider contextProvider,
      Provider contentResolverProvider) {
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public TapasSearchSuggestionManager get() {
    // Both providers are queried on every call and nothing is cached, so each call returns a new
    // manager.
    return newInstance((Context) contextProvider.get(), (ContentResolver) contentResolverProvider.get());
  }

  public static TapasSearchSuggestionManager_Factory create(Provider contextProvider,
      Provider contentResolverProvider) {
    return new TapasSearchSuggestionManager_Factory(contextProvider, contentResolverProvider);
  }

  public static TapasSearchSuggestionManager newInstance(Context context,
      ContentResolver contentResolver) {
    return new TapasSearchSuggestionManager(context, contentResolver);
  }
}
