/*
 * Factory that builds a NetworkStateManager by first resolving a ConnectivityManager from its
 * provider and then passing it to ApplicationModule.provideNetworkStateManager. The
 * ConnectivityManager is fetched on every get(), so whether the same instance is reused depends on
 * that provider.
 */
package com.lantania.injection;

import android.net.ConnectivityManager;

import com.lantania.util.NetworkStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkStateManagerFactory
    implements Factory<NetworkStateManager> {
  private final ApplicationModule module;

  private final Provider<ConnectivityManager> managerProvider;

  public ApplicationModule_ProvideNetworkStateManagerFactory(
      ApplicationModule module, Provider<ConnectivityManager> managerProvider) {  
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public NetworkStateManager get() {  
    // A null result from the module raises NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideNetworkStateManager(managerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkStateManager> create(
      ApplicationModule module, Provider<ConnectivityManager> managerProvider) {  
    return new ApplicationModule_ProvideNetworkStateManagerFactory(module, managerProvider);
  }

  /**
   * Direct call with a caller-supplied ConnectivityManager, with no provider lookup and no null
   * check.
   */
  public static NetworkStateManager proxyProvideNetworkStateManager(
      ApplicationModule instance, ConnectivityManager manager) {
    return instance.provideNetworkStateManager(manager);
  }
}
