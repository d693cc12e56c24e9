package com.lantania.injection.activity;

import android.content.ContentResolver;
import android.provider.SearchRecentSuggestions;

import com.lantania.ui.search.SearchPresenter;

import dagger.internal.b_2;
import dagger.internal.c_2;

import javax.inject.Provider;

/**
 * Builds SearchPresenter from two providers, resolving both again every time get() runs.
 */
public final class SearchActivityModule_ProvideSearchPresenterFactory implements b_2<SearchPresenter> {
  private final SearchActivityModule module;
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
    // Java evaluates arguments left to right, so the ContentResolver provider is queried before
    // the SearchRecentSuggestions provider; if the first throws, the second is never called.
    return c_2.a(
        module.provideSearchPresenter(contentResolverProvider.get(), suggestionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SearchPresenter> create(SearchActivityModule module, Provider<ContentResolver> contentResolverProvider, Provider<SearchRecentSuggestions> suggestionsProvider) {
    return new SearchActivityModule_ProvideSearchPresenterFactory(module, contentResolverProvider, suggestionsProvider);
  }

  /** Proxies {@link SearchActivityModule#provideSearchPresenter(ContentResolver,SearchRecentSuggestions)}. */
  public static SearchPresenter proxyProvideSearchPresenter(SearchActivityModule instance, ContentResolver resolver, SearchRecentSuggestions suggestions) {
    // Takes ready instances instead of providers and returns the result without c_2.a.
    return instance.provideSearchPresenter(resolver, suggestions);
  }
}
