/*
 * Adapts ApiModule.provideTapasApi to Dagger's Factory interface: get() asks the Retrofit provider
 * for an instance and has the module create the API from it.
 */
package com.lantania.injection.module;

import com.lantania.data.api.TapasApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTapasApiFactory implements Factory<TapasApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  public ApiModule_ProvideTapasApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }
  @Override 
  public TapasApi get() {  
    // Each call goes back to the module, and a null API becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideTapasApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<TapasApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideTapasApiFactory(module, retrofitProvider); 
  }
}
