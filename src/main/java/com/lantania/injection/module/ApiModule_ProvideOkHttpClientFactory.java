/*
 * Adapts ApiModule.provideOkHttpClient to Dagger's Factory interface by holding the module plus
 * providers for the Application and the preference store. Each get() pulls current values from
 * both providers and asks the module for a client, and create just wraps the constructor.
 */
package com.lantania.injection.module;

import android.app.Application;

import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<Application> contextProvider;
  private final Provider<TapasSharedPreference> prefProvider;
  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Application> contextProvider, Provider<TapasSharedPreference> prefProvider) {  
    // These asserts check arguments only when Java assertions are enabled; otherwise a null
    // argument shows up later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }
  @Override 
  public OkHttpClient get() {  
    // The factory keeps no instance, so every get() calls the module again; a null result becomes
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(contextProvider.get(), prefProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<OkHttpClient> create(ApiModule module, Provider<Application> contextProvider, Provider<TapasSharedPreference> prefProvider) {  
    return new ApiModule_ProvideOkHttpClientFactory(module, contextProvider, prefProvider); 
  }
}
