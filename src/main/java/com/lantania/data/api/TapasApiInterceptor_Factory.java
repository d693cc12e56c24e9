package com.lantania.data.api;

import com.lantania.auth.SessionManager;

import sx.c_2;

/**
 * Every get() call reads both providers again and builds a new TapasApiInterceptor; nothing is
 * cached here.
 */
public final class TapasApiInterceptor_Factory implements c_2 {
  private final c_2 deviceIdProvider;

  private final c_2 sessionManagerProvider;

  private TapasApiInterceptor_Factory(c_2 deviceIdProvider,
      c_2 sessionManagerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TapasApiInterceptor get() {
    // A provider result of another type throws ClassCastException at these casts.
    return newInstance((String) deviceIdProvider.get(), (SessionManager) sessionManagerProvider.get());
  }

  public static TapasApiInterceptor_Factory create(c_2 deviceIdProvider,
      c_2 sessionManagerProvider) {
    return new TapasApiInterceptor_Factory(deviceIdProvider, sessionManagerProvider);
  }

  public static TapasApiInterceptor newInstance(String deviceId, SessionManager sessionManager) {
    return new TapasApiInterceptor(deviceId, sessionManager);
  }
}
