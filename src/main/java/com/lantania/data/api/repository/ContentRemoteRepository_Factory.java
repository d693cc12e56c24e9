/*
 * Dagger factory that builds a ContentRemoteRepository. Each get() takes a TapasApi from the
 * provider and constructs a new repository around it; create() only wraps the provider.
 */
package com.lantania.data.api.repository;

import com.lantania.data.api.TapasApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRemoteRepository_Factory implements Factory<ContentRemoteRepository> {
  private final Provider<TapasApi> apiProvider;

  public ContentRemoteRepository_Factory(Provider<TapasApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public ContentRemoteRepository get() {  
    return new ContentRemoteRepository(apiProvider.get());
  }

  public static Factory<ContentRemoteRepository> create(Provider<TapasApi> apiProvider) {  
    return new ContentRemoteRepository_Factory(apiProvider);
  }
}
