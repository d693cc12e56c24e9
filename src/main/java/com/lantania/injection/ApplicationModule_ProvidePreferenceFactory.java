/*
 * Factory that resolves the Application from its provider and turns it into a
 * TapasSharedPreference via ApplicationModule.providePreference. It throws NullPointerException
 * with the given message if the module returns null. Each get() resolves the Application again and
 * constructs a new TapasSharedPreference.
 */
package com.lantania.injection;

import android.app.Application;

import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceFactory
    implements Factory<TapasSharedPreference> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePreferenceFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TapasSharedPreference get() {  
    return Preconditions.checkNotNull(
        module.providePreference(applicationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TapasSharedPreference> create(
      ApplicationModule module, Provider<Application> applicationProvider) {  
    return new ApplicationModule_ProvidePreferenceFactory(module, applicationProvider);
  }

  /**
   * Lets callers that already hold an Application build the preference directly, without the
   * non-null check.
   */
  public static TapasSharedPreference proxyProvidePreference(
      ApplicationModule instance, Application application) {
    return instance.providePreference(application);
  }
}
