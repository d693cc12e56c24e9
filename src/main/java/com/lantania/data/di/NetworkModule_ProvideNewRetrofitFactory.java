/*
 * Supplies the object built by NetworkModule.INSTANCE.provideNewRetrofit, taking its client from
 * the injected provider and passing the result through p_2.x before returning it.
 */
package com.lantania.data.di;

import androidx.activity.p_2;

import dagger.internal.Factory;

import rr.v_2;

import un.a_2;

import us.z_2;

public final class NetworkModule_ProvideNewRetrofitFactory implements Factory<z_2> {
  private final a_2<v_2> clientProvider;

  public NetworkModule_ProvideNewRetrofitFactory(a_2<v_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public z_2 get() {
    // Nothing is cached here, so every get reads the client provider again and repeats the module
    // call.
    return provideNewRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideNewRetrofitFactory create(a_2<v_2> clientProvider) {
    return new NetworkModule_ProvideNewRetrofitFactory(clientProvider);
  }

  public static z_2 provideNewRetrofit(v_2 client) {
    z_2 retrofit = NetworkModule.INSTANCE.provideNewRetrofit(client);
    p_2.x(retrofit);
    return retrofit;
  }
}
