/*
 * Builds the base OkHttpClient from NetworkModule with no inputs, rejecting a null result; the
 * factory itself holds no state.
 */
package com.lantania.data.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBaseHttpClient$remote_prodReleaseFactory implements Provider {
  @Override
  public OkHttpClient get() {
    return provideBaseHttpClient$remote_prodRelease();
  }

  public static NetworkModule_ProvideBaseHttpClient$remote_prodReleaseFactory create() {
    // Returns one shared factory, which works because it has no fields; the nested holder's class
    // initialisation builds it on first access.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideBaseHttpClient$remote_prodRelease() {
    OkHttpClient client = NetworkModule.INSTANCE.provideBaseHttpClient$remote_prodRelease();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideBaseHttpClient$remote_prodReleaseFactory INSTANCE = new NetworkModule_ProvideBaseHttpClient$remote_prodReleaseFactory();

    private InstanceHolder() {}
  }
}
