/*
 * Feeds an ApiManager from its provider into CategoryDetailActivityModule.providePresenter to
 * produce a CategoryDetailPresenter for injection. Every get draws an ApiManager from the provider
 * again and asks the module for a new presenter; the factory caches nothing and throws on a null
 * result.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.ui.category.CategoryDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDetailActivityModule_ProvidePresenterFactory
    implements Factory<CategoryDetailPresenter> {
  private final CategoryDetailActivityModule module;
  private final Provider<ApiManager> apiManagerProvider;

  public CategoryDetailActivityModule_ProvidePresenterFactory(
      CategoryDetailActivityModule module, Provider<ApiManager> apiManagerProvider) {
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static Factory<CategoryDetailPresenter> create(
      CategoryDetailActivityModule module, Provider<ApiManager> apiManagerProvider) {
    // Same as the constructor; the provider is stored and not called until get.
    return new CategoryDetailActivityModule_ProvidePresenterFactory(module, apiManagerProvider);
  }

  @Override
  public CategoryDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(apiManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
