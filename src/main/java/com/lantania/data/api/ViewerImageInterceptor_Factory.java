/*
 * Creates ViewerImageInterceptor objects from an injected SessionManager provider: create stores
 * the provider, and each get reads it and builds a new interceptor through newInstance.
 */
package com.lantania.data.api;

import com.lantania.auth.SessionManager;

import javax.inject.Provider;

public final class ViewerImageInterceptor_Factory implements Provider {
  private final Provider sessionManagerProvider;

  private ViewerImageInterceptor_Factory(Provider sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ViewerImageInterceptor get() {
    // The raw provider's value is cast here, so a provider that yields something other than a
    // SessionManager throws ClassCastException on get.
    return newInstance((SessionManager) sessionManagerProvider.get());
  }

  public static ViewerImageInterceptor_Factory create(
      Provider sessionManagerProvider) {
    return new ViewerImageInterceptor_Factory(sessionManagerProvider);
  }

  public static ViewerImageInterceptor newInstance(SessionManager sessionManager) {
    return new ViewerImageInterceptor(sessionManager);
  }
}
