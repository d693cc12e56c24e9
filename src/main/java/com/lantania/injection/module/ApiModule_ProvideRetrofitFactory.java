/*
 * Adapts ApiModule.provideRetrofit to Dagger's Factory interface, holding the module and providers
 * for the Application and the OkHttpClient. On each get() it resolves both dependencies first and
 * then passes them to the module, so the client is obtained before Retrofit is built.
 */
package com.lantania.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<OkHttpClient> clientProvider;
  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider) {  
    // Checked only when assertions are enabled, so a null provider otherwise fails in get()
    // instead of here.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }
  @Override 
  public Retrofit get() {  
    // Nothing is cached here; a null from the module is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRetrofit(applicationProvider.get(), clientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<Retrofit> create(ApiModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider) {  
    return new ApiModule_ProvideRetrofitFactory(module, applicationProvider, clientProvider); 
  }
}
