/*
 * Exposes AuthPopupActivityModule.providePresenter as a Factory over two dependency providers: get
 * resolves a DataManager and an OfflineManager, passes both to the module and throws
 * NullPointerException if the presenter comes back null. The static proxy makes the same module
 * call with ready instances and without the null check.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.ui.auth.AuthPopupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPopupActivityModule_ProvidePresenterFactory implements Factory<AuthPopupPresenter> {
  private final AuthPopupActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  public AuthPopupActivityModule_ProvidePresenterFactory(
      AuthPopupActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the data manager provider is called before the
   * offline manager provider; nothing is cached, so each get builds a new presenter.
   */
  @Override
  public AuthPopupPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get(), offlineManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public static Factory<AuthPopupPresenter> create(
      AuthPopupActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineManager> offlineManagerProvider) {
    return new AuthPopupActivityModule_ProvidePresenterFactory(module, dataManagerProvider, offlineManagerProvider);
  }

  /** Proxies {@link AuthPopupActivityModule#providePresenter(DataManager, OfflineManager)}. */
  public static AuthPopupPresenter proxyProvidePresenter(
      AuthPopupActivityModule instance, DataManager dataManager, OfflineManager offlineManager) {
    return instance.providePresenter(dataManager, offlineManager);
  }
}
