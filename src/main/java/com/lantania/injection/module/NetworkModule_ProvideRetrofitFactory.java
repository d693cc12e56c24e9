/*
 * Supplies Retrofit by fetching the Application and an OkHttpClient from their providers and
 * passing them to NetworkModule.provideRetrofit. The client provider given to create decides which
 * of the module's two OkHttpClient setups, with its interceptor and timeouts, every Retrofit call
 * goes through.
 */
package com.lantania.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The Application is fetched before the client, and each call builds a new Gson and Retrofit.
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(applicationProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, applicationProvider, clientProvider);
  }

  /**
   * Proxies {@link NetworkModule#provideRetrofit(Application, OkHttpClient)}.
   */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance, Application application, OkHttpClient httpClient) {
    // Static path that skips the providers and the null check.
    return instance.provideRetrofit(application, httpClient);
  }
}
