/*
 * Produces the TapasNotiManager for injection: get fetches the Application from its provider and
 * hands it to ApplicationModule.provideTapasNotiManager. The factory holds no instance itself, so
 * each get repeats both calls unless a caching provider wraps it.
 */
package com.lantania.injection;

import android.app.Application;

import com.lantania.util.TapasNotiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTapasNotiManagerFactory
    implements Factory<TapasNotiManager> {
  private final ApplicationModule module;
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideTapasNotiManagerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<TapasNotiManager> create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideTapasNotiManagerFactory(module, applicationProvider);
  }

  @Override
  public TapasNotiManager get() {
    // A null from the module fails here with NullPointerException carrying this message, instead
    // of being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideTapasNotiManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
