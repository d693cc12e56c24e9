/*
 * Provides WebViewEventMapper objects through javax.inject.Provider, using a single holder-backed
 * factory instance and building a new mapper on each request.
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class WebViewEventMapper_Factory implements Provider<WebViewEventMapper> {
  @Override
  public WebViewEventMapper get() {
    return newInstance();
  }

  public static WebViewEventMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WebViewEventMapper newInstance() {
    return new WebViewEventMapper();
  }

  public static final class InstanceHolder {
    private static final WebViewEventMapper_Factory INSTANCE = new WebViewEventMapper_Factory();

    /**
     * The private constructor keeps InstanceHolder from being instantiated; it serves only as a
     * lazy container for INSTANCE.
     */
    private InstanceHolder() {}

    public static WebViewEventMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
