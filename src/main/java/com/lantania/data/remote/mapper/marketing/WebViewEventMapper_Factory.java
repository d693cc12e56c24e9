/*
 * Creates WebViewEventMapper objects through Provider; get delegates to newInstance, which takes
 * no arguments because the mapper's constructor takes none.
 */
package com.lantania.data.remote.mapper.marketing;

import javax.inject.Provider;

public final class WebViewEventMapper_Factory implements Provider {
  @Override
  public WebViewEventMapper get() {
    return newInstance();
  }

  public static WebViewEventMapper_Factory create() {
    // Returns the same factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static WebViewEventMapper newInstance() {
    return new WebViewEventMapper();
  }

  public static final class InstanceHolder {
    static final WebViewEventMapper_Factory INSTANCE = new WebViewEventMapper_Factory();

    private InstanceHolder() {}
  }
}
