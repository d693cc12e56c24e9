/*
 * Supplies ApiManager instances to Dagger: each get() builds a new ApiManager from whatever
 * TapasApi the provider returns at that moment, so nothing is cached here.
 */
package com.lantania.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<TapasApi> apiProvider;

  public ApiManager_Factory(Provider<TapasApi> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiManager get() {  
    return new ApiManager(apiProvider.get());
  }

  public static Factory<ApiManager> create(Provider<TapasApi> apiProvider) {  
    return new ApiManager_Factory(apiProvider);
  }
}
