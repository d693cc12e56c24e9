/*
 * Supplies WebViewTaskMapper objects through Provider: get builds a new mapper each time, and
 * create returns the single factory kept in InstanceHolder.
 */
package com.lantania.data.remote.mapper.marketing;

import javax.inject.Provider;

public final class WebViewTaskMapper_Factory implements Provider {
  @Override
  public WebViewTaskMapper get() {
    return newInstance();
  }

  public static WebViewTaskMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewTaskMapper newInstance() {
    return new WebViewTaskMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded.
     */
    static final WebViewTaskMapper_Factory INSTANCE = new WebViewTaskMapper_Factory();

    private InstanceHolder() {}
  }
}
