/*
 * Supplies a LantaniaCategoryPresenter: get draws an ApiManager from the held provider and passes
 * it to the module's providePresenter, which builds the presenter around the module's activity.
 * Nothing is cached here, so every get call builds a new one.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.ui.category.LantaniaCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LantaniaCategoryActivityModule_ProvidePresenterFactory implements Factory<LantaniaCategoryPresenter> {
  private final LantaniaCategoryActivityModule module;
  private final Provider<ApiManager> apiManagerProvider;

  public LantaniaCategoryActivityModule_ProvidePresenterFactory(LantaniaCategoryActivityModule module, Provider<ApiManager> apiManagerProvider) {
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public LantaniaCategoryPresenter get() {
    // A null result from the module throws a NullPointerException with this message instead of
    // being handed out.
    return Preconditions.checkNotNull(
        module.providePresenter(apiManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LantaniaCategoryPresenter> create(LantaniaCategoryActivityModule module, Provider<ApiManager> apiManagerProvider) {
    return new LantaniaCategoryActivityModule_ProvidePresenterFactory(module, apiManagerProvider);
  }
}
