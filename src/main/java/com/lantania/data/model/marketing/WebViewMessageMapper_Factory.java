/*
 * Supplies WebViewMessageMapper objects as a javax.inject Provider; create() returns the one
 * shared factory, and get() delegates to newInstance for a fresh mapper.
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class WebViewMessageMapper_Factory implements Provider<WebViewMessageMapper> {
  @Override
  public WebViewMessageMapper get() {
    return newInstance();
  }

  public static WebViewMessageMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WebViewMessageMapper newInstance() {
    // The constructor takes no arguments, so this factory holds no state and can be shared freely.
    return new WebViewMessageMapper();
  }

  public static final class InstanceHolder {
    private static final WebViewMessageMapper_Factory INSTANCE = new WebViewMessageMapper_Factory();

    private InstanceHolder() {}

    public static WebViewMessageMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
