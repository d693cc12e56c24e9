/*
 * Builds a SearchPresenter for Dagger from two injected dependencies. get() first pulls a
 * ContentResolver and a SearchRecentSuggestions from the held providers, hands both to
 * SearchActivityModule.provideSearchPresenter(), and rejects a null presenter through
 * checkNotNull. The providers are stored at construction and only read inside get(), so neither
 * dependency is resolved until get() runs.
 */
package com.lantania.injection.activity;

import android.content.ContentResolver;
import android.provider.SearchRecentSuggestions;

import com.lantania.ui.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchActivityModule module;
  /**
   * Provider for the first module argument; it is queried anew on each get().
   */
  private final Provider<ContentResolver> contentResolverProvider;
  private final Provider<SearchRecentSuggestions> suggestionsProvider;

  public SearchActivityModule_ProvideSearchPresenterFactory(
      SearchActivityModule module, Provider<ContentResolver> contentResolverProvider, Provider<SearchRecentSuggestions> suggestionsProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
    this.suggestionsProvider = suggestionsProvider;
  }

  @Override
  public SearchPresenter get() {  
    // Java evaluates arguments left to right, so the resolver is fetched before the suggestions;
    // an exception from either provider stops get() before the module is called.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(contentResolverProvider.get(), suggestionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(SearchActivityModule module, Provider<ContentResolver> contentResolverProvider, Provider<SearchRecentSuggestions> suggestionsProvider) {
    return new SearchActivityModule_ProvideSearchPresenterFactory(module, contentResolverProvider, suggestionsProvider);
  }

  /** Proxies {@link SearchActivityModule#provideSearchPresenter(ContentResolver,SearchRecentSuggestions)}. */
  public static SearchPresenter proxyProvideSearchPresenter(SearchActivityModule instance, ContentResolver resolver, SearchRecentSuggestions suggestions) {
    // Takes ready instances instead of providers and returns the result without Preconditions.a.
    return instance.provideSearchPresenter(resolver, suggestions);
  }
}
