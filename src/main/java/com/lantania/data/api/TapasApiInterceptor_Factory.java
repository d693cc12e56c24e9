/*
 * Builds TapasApiInterceptor instances from two injected providers, one for a device id String and
 * one for a SessionManager. create wraps the providers. Each get reads both providers afresh and
 * passes their values to newInstance, which constructs a new interceptor. newInstance can also be
 * called directly with ready values.
 */
package com.lantania.data.api;

import com.lantania.auth.SessionManager;

import javax.inject.Provider;

public final class TapasApiInterceptor_Factory implements Provider {
  private final Provider deviceIdProvider;

  private final Provider sessionManagerProvider;

  private TapasApiInterceptor_Factory(Provider deviceIdProvider,
      Provider sessionManagerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TapasApiInterceptor get() {
    // The raw providers are cast at use, so a provider of another type fails here with
    // ClassCastException.
    return newInstance((String) deviceIdProvider.get(), (SessionManager) sessionManagerProvider.get());
  }

  public static TapasApiInterceptor_Factory create(Provider deviceIdProvider,
      Provider sessionManagerProvider) {
    return new TapasApiInterceptor_Factory(deviceIdProvider, sessionManagerProvider);
  }

  public static TapasApiInterceptor newInstance(String deviceId, SessionManager sessionManager) {
    return new TapasApiInterceptor(deviceId, sessionManager);
  }
}
