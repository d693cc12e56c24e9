/*
 * Supplies a UserDataManager to the injection graph by combining two upstream values: the
 * Application, used as context, and the TapasSharedPreference. Each get pulls both from their
 * providers, passes them to ApplicationModule.provideUserDataManager, and rejects a null result;
 * nothing is stored between calls.
 */
package com.lantania.injection;

import android.app.Application;

import com.lantania.data.api.UserDataManager;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataManagerFactory
    implements Factory<UserDataManager> {
  private final ApplicationModule module;
  private final Provider<Application> contextProvider;
  private final Provider<TapasSharedPreference> prefProvider;

  public ApplicationModule_ProvideUserDataManagerFactory(
      ApplicationModule module,
      Provider<Application> contextProvider,
      Provider<TapasSharedPreference> prefProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  /**
   * Same as calling the constructor; the three providers are kept, not invoked, until get.
   */
  public static Factory<UserDataManager> create(
      ApplicationModule module,
      Provider<Application> contextProvider,
      Provider<TapasSharedPreference> prefProvider) {
    return new ApplicationModule_ProvideUserDataManagerFactory(
        module, contextProvider, prefProvider);
  }

  @Override
  public UserDataManager get() {
    // contextProvider.get() is evaluated before prefProvider.get(), since Java evaluates arguments
    // left to right.
    return Preconditions.checkNotNull(
        module.provideUserDataManager(contextProvider.get(), prefProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
