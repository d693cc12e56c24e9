/*
 * Factory that asks ApplicationModule for the system ConnectivityManager on each get() and throws
 * NullPointerException with the given message if the service lookup returned null.
 */
package com.lantania.injection;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectivityManagerFactory(ApplicationModule module) {  
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {  
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideConnectivityManagerFactory(module);
  }

  /**
   * Skips the null check, so a null from the system service lookup reaches the caller.
   */
  public static ConnectivityManager proxyProvideConnectivityManager(ApplicationModule instance) {
    return instance.provideConnectivityManager();
  }
}
