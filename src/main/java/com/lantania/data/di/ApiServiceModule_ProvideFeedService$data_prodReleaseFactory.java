/*
 * Supplies FeedService objects through an ApiServiceModule, feeding it the a0 value read from
 * retrofitProvider. The constructor only stores the module and the provider. Each get() reads the
 * provider once and calls the module again through the static provide method, which turns a null
 * result into an exception.
 */
package com.lantania.data.di;

import com.lantania.data.api.service.FeedService;

import java.util.Objects;

import javax.inject.Provider;

import u0.a0;

public final class ApiServiceModule_ProvideFeedService$data_prodReleaseFactory implements Provider {
  private final ApiServiceModule module;

  private final Provider<a0> retrofitProvider;

  public ApiServiceModule_ProvideFeedService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<a0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedService get() {
    // The a0 value is read before the module is called, so a failure in retrofitProvider stops the
    // call before the module runs.
    return provideFeedService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideFeedService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<a0> retrofitProvider) {
    return new ApiServiceModule_ProvideFeedService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static FeedService provideFeedService$data_prodRelease(ApiServiceModule instance,
      a0 retrofit) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null return.
    return Objects.requireNonNull(instance.provideFeedService$data_prodRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
