/*
 * Creates InboxService for injection by pairing the stored module with a Retrofit taken from the
 * provider, then null-checking the module's result before handing it back.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.InboxService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideInboxService$data_prodReleaseFactory implements Factory<InboxService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideInboxService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxService get() {
    return provideInboxService$data_prodRelease(module, retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories built from the same arguments behave alike
   * because they hold no other state.
   */
  public static ApiServiceModule_ProvideInboxService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideInboxService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static InboxService provideInboxService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    InboxService service = module.provideInboxService$data_prodRelease(retrofit);
    // A NullPointerException is thrown here if the module gave back null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
