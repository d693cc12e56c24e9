/*
 * Lets Dagger obtain a SearchResultPresenter through SearchResultModule.providePresenter. Each
 * get() resolves a DataManager, passes it on and rejects a null result. A new presenter is built
 * on every call.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.search.result.SearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvidePresenterFactory
    implements Factory<SearchResultPresenter> {
  private final SearchResultModule module;

  private final Provider<DataManager> dataManagerProvider;

  public SearchResultModule_ProvidePresenterFactory(
      SearchResultModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultPresenter> create(
      SearchResultModule module, Provider<DataManager> dataManagerProvider) {
    return new SearchResultModule_ProvidePresenterFactory(module, dataManagerProvider);
  }
}
