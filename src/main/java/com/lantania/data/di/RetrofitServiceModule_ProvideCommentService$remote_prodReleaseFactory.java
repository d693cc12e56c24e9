package com.lantania.data.di;

import com.lantania.data.api.service.CommentService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommentService from the held module. The Retrofit is fetched on every get(), so
 * the provider passed to create() decides which one the service is built from.
 */
public final class RetrofitServiceModule_ProvideCommentService$remote_prodReleaseFactory implements Provider {
  private final RetrofitServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitServiceModule_ProvideCommentService$remote_prodReleaseFactory(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    return provideCommentService$remote_prodRelease(module, retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideCommentService$remote_prodReleaseFactory create(
      RetrofitServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideCommentService$remote_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Takes an already-resolved Retrofit, skipping the lookup that get() performs.
   */
  public static CommentService provideCommentService$remote_prodRelease(
      RetrofitServiceModule instance, Retrofit retrofitProvider) {
    CommentService service = instance.provideCommentService$remote_prodRelease(retrofitProvider);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
