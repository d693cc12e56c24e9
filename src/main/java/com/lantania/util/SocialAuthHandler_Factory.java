/*
 * Supplies SocialAuthHandler instances to Dagger. It holds a Provider for each constructor
 * argument, and each get() pulls current values from them and calls the @Inject constructor.
 */
package com.lantania.util;

import android.content.Context;

import com.lantania.data.DataManager;
import com.lantania.ui.common.contract.BaseUserAuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialAuthHandler_Factory implements Factory<SocialAuthHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<BaseUserAuthContract.View> viewProvider;
  private final Provider<DataManager> dataManagerProvider;

  public SocialAuthHandler_Factory(
      Provider<Context> contextProvider,
      Provider<BaseUserAuthContract.View> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SocialAuthHandler get() {
    // Builds a new handler on every call, so nothing is cached here.
    return new SocialAuthHandler(contextProvider.get(), viewProvider.get(), dataManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<SocialAuthHandler> create(
      Provider<Context> contextProvider,
      Provider<BaseUserAuthContract.View> viewProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SocialAuthHandler_Factory(contextProvider, viewProvider, dataManagerProvider);
  }
}
