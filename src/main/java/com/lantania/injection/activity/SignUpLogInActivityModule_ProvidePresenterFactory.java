/*
 * Supplies a SignUpLogInPresenter to Dagger. get() fetches a DataManager from the stored provider,
 * passes it to SignUpLogInActivityModule.providePresenter(), and returns the presenter once
 * checkNotNull has ruled out null. create() takes the same module and provider as the constructor.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.auth.SignUpLogInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpLogInActivityModule_ProvidePresenterFactory implements Factory<SignUpLogInPresenter> {
  private final SignUpLogInActivityModule module;
  /**
   * Queried only inside get(), so the DataManager is resolved when a presenter is made, not when
   * the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  public SignUpLogInActivityModule_ProvidePresenterFactory(
      SignUpLogInActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SignUpLogInPresenter get() {  
    // Each get() makes a new module call and so returns a new presenter; this factory keeps none.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpLogInPresenter> create(SignUpLogInActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new SignUpLogInActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  /** Proxies {@link SignUpLogInActivityModule#providePresenter(DataManager)}. */
  public static SignUpLogInPresenter proxyProvidePresenter(SignUpLogInActivityModule instance, DataManager dataManager) {
    // For callers already holding a DataManager; skips Preconditions.a.
    return instance.providePresenter(dataManager);
  }
}
