/*
 * Supplies a SearchRecentSuggestions to Dagger by calling
 * SearchActivityModule.provideSearchRecentSuggestions() inside get(). checkNotNull turns a null
 * result into a NullPointerException carrying the quoted message, and create() builds the factory
 * from a module.
 */
package com.lantania.injection.activity;

import android.provider.SearchRecentSuggestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideSearchRecentSuggestionsFactory implements Factory<SearchRecentSuggestions> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideSearchRecentSuggestionsFactory(SearchActivityModule module) {
    this.module = module;
  }

  /**
   * Each get() makes a new module call; this class keeps nothing between calls.
   */
  @Override
  public SearchRecentSuggestions get() {  
    return Preconditions.checkNotNull(
        module.provideSearchRecentSuggestions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRecentSuggestions> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideSearchRecentSuggestionsFactory(module);
  }

  /** Proxies {@link SearchActivityModule#provideSearchRecentSuggestions()}. */
  public static SearchRecentSuggestions proxyProvideSearchRecentSuggestions(SearchActivityModule instance) {
    // Returns the module's value unchecked, without Preconditions.a.
    return instance.provideSearchRecentSuggestions();
  }
}
