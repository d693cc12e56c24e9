/*
 * Wraps GetCoinModule.providePresenter as a Dagger Factory: get() obtains an ApiManager from its
 * provider, passes it to the module and throws NullPointerException if the module returns null.
 */
package com.lantania.injection.fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.ui.dialog.GetCoinPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCoinModule_ProvidePresenterFactory implements Factory<GetCoinPresenter> {
    private final GetCoinModule module;
    private final Provider<ApiManager> apiManagerProvider;

    public GetCoinModule_ProvidePresenterFactory(GetCoinModule module, Provider<ApiManager> apiManagerProvider) {
        // These asserts only run with assertions enabled; otherwise a null argument is stored and
        // fails at get().
        assert module != null;
        this.module = module;
        assert apiManagerProvider != null;
        this.apiManagerProvider = apiManagerProvider;
    }

    public static Factory<GetCoinPresenter> create(GetCoinModule module, Provider<ApiManager> apiManagerProvider) {
        return new GetCoinModule_ProvidePresenterFactory(module, apiManagerProvider);
    }

  @Override
  public GetCoinPresenter get() {
    // There is no caching here; DaggerGetCoinComponent wraps this factory in DoubleCheck to keep
    // one presenter.
    return Preconditions.checkNotNull(module.providePresenter(apiManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
