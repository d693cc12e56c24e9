/*
 * Builds an ApiManager for injection by pulling a TapasApi from its provider and passing it to
 * ApplicationModule.provideApiManager. Nothing is cached here: every get fetches a TapasApi again,
 * calls the module again, and rejects a null result.
 */
package com.lantania.injection;

import com.lantania.data.api.ApiManager;
import com.lantania.data.api.TapasApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final ApplicationModule module;
  private final Provider<TapasApi> apiProvider;

  public ApplicationModule_ProvideApiManagerFactory(
      ApplicationModule module, Provider<TapasApi> apiProvider) {
    // These asserts only check when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static Factory<ApiManager> create(
      ApplicationModule module, Provider<TapasApi> apiProvider) {
    return new ApplicationModule_ProvideApiManagerFactory(module, apiProvider);
  }

  @Override
  public ApiManager get() {
    return Preconditions.checkNotNull(
        module.provideApiManager(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
