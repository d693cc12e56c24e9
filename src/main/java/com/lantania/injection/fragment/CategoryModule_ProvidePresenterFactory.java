/*
 * Adapts CategoryModule.providePresenter to a Dagger Factory: each get() pulls an ApiManager from
 * its provider, calls the module and rejects a null result. DaggerCategoryComponent wraps this
 * factory in DoubleCheck, so the module method runs once per component rather than once per
 * request.
 */
package com.lantania.injection.fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.ui.content.CategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvidePresenterFactory implements Factory<CategoryPresenter> {
    private final CategoryModule module;
    private final Provider<ApiManager> apiManagerProvider;

    public CategoryModule_ProvidePresenterFactory(CategoryModule module, Provider<ApiManager> apiManagerProvider) {
        // These asserts only run with assertions enabled; otherwise a null argument is stored and
        // fails at get().
        assert module != null;
        this.module = module;
        assert apiManagerProvider != null;
        this.apiManagerProvider = apiManagerProvider;
    }

    public static Factory<CategoryPresenter> create(CategoryModule module, Provider<ApiManager> apiManagerProvider) {
        return new CategoryModule_ProvidePresenterFactory(module, apiManagerProvider);
    }

  @Override
  public CategoryPresenter get() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.providePresenter(apiManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
