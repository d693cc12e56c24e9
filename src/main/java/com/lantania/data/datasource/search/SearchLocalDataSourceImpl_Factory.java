/*
 * Supplies SearchLocalDataSourceImpl objects built around a TapasSearchSuggestionManager that a
 * stored javax.inject.Provider yields. Each get pulls one manager and routes it through
 * newInstance, so every call constructs a fresh object.
 */
package com.lantania.data.datasource.search;

import com.lantania.data.content.TapasSearchSuggestionManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocalDataSourceImpl_Factory implements Provider {
  private final Provider suggestionManagerProvider;

  private SearchLocalDataSourceImpl_Factory(Provider suggestionManagerProvider) {
    this.suggestionManagerProvider = suggestionManagerProvider;
  }

  @Override
  public SearchLocalDataSourceImpl get() {
    // A null from the provider passes the cast unchanged, while an object of another type throws
    // ClassCastException here, not when create is called.
    return newInstance((TapasSearchSuggestionManager) suggestionManagerProvider.get());
  }

  public static SearchLocalDataSourceImpl_Factory create(Provider suggestionManagerProvider) {
    return new SearchLocalDataSourceImpl_Factory(suggestionManagerProvider);
  }

  public static SearchLocalDataSourceImpl newInstance(
      TapasSearchSuggestionManager suggestionManager) {
    return new SearchLocalDataSourceImpl(suggestionManager);
  }
}
