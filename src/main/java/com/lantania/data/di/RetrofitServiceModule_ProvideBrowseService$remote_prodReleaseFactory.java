/*
 * Supplies BrowseService: create() fixes a RetrofitServiceModule and a Retrofit provider, and each
 * get() resolves the Retrofit and hands both to the static helper, which asks the module for the
 * service and rejects null.
 */
package com.lantania.data.di;

import com.lantania.data.api.service.BrowseService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitServiceModule_ProvideBrowseService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideBrowseService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrowseService get() {
    // The Retrofit is fetched per call, so the service follows whichever Retrofit the provider
    // yields at that moment.
    return provideBrowseService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideBrowseService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideBrowseService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold both the module and a Retrofit.
   */
  public static BrowseService provideBrowseService$remote_prodRelease(RetrofitServiceModule instance,
      Retrofit retrofitProvider) {
    // The retrofitProvider parameter here is an already resolved Retrofit, not a Provider.
    BrowseService service = instance.provideBrowseService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
