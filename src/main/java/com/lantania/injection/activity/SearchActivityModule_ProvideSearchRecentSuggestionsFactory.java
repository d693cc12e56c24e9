package com.lantania.injection.activity;

import android.provider.SearchRecentSuggestions;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class SearchActivityModule_ProvideSearchRecentSuggestionsFactory implements b_2<SearchRecentSuggestions> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideSearchRecentSuggestionsFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchRecentSuggestions get() {  
    // A new module call per get(); whether the same SearchRecentSuggestions comes back depends on
    // provideSearchRecentSuggestions, not on this factory.
    return c_2.a(
        module.provideSearchRecentSuggestions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SearchRecentSuggestions> create(SearchActivityModule module) {
    return new SearchActivityModule_ProvideSearchRecentSuggestionsFactory(module);
  }

  /** Proxies {@link SearchActivityModule#provideSearchRecentSuggestions()}. */
  public static SearchRecentSuggestions proxyProvideSearchRecentSuggestions(SearchActivityModule instance) {
    // Returns the module's value unchecked, without c_2.a.
    return instance.provideSearchRecentSuggestions();
  }
}
