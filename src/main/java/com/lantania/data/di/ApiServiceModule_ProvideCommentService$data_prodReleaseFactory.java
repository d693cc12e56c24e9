/*
 * Provides CommentService: each get() draws a Retrofit from the provider, calls the stored
 * module's matching method with it, and returns the service once it passes a null check.
 */
package com.lantania.data.di;

import dagger.internal.Preconditions;

import com.lantania.data.api.service.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideCommentService$data_prodReleaseFactory implements Factory<CommentService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The module reference is kept for every later get(); if it were null, the first get() would
   * fail at the module call.
   */
  public ApiServiceModule_ProvideCommentService$data_prodReleaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    return provideCommentService$data_prodRelease(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideCommentService$data_prodReleaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideCommentService$data_prodReleaseFactory(module, retrofitProvider);
  }

  public static CommentService provideCommentService$data_prodRelease(ApiServiceModule module,
      Retrofit retrofit) {
    CommentService service = module.provideCommentService$data_prodRelease(retrofit);
    // Rejects a null from the module with a NullPointerException.
    Preconditions.checkNotNull(service);
    return service;
  }
}
