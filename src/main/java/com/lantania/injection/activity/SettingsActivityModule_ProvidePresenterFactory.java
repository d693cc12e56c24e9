/*
 * Supplies a SettingsPresenter by drawing an OkHttpClient and an ApiManager from the held
 * providers, in that order, and passing them to the module's providePresenter. Each get call runs
 * that method again; this class keeps no instance.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.ui.setting.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SettingsActivityModule_ProvidePresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsActivityModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ApiManager> apiManagerProvider;

  public SettingsActivityModule_ProvidePresenterFactory(SettingsActivityModule module, Provider<OkHttpClient> clientProvider, Provider<ApiManager> apiManagerProvider) {
    // Checked only with assertions enabled; otherwise a null argument is stored and surfaces at
    // the first get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // A null presenter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(clientProvider.get(), apiManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenter> create(SettingsActivityModule module, Provider<OkHttpClient> clientProvider, Provider<ApiManager> apiManagerProvider) {
    return new SettingsActivityModule_ProvidePresenterFactory(module, clientProvider, apiManagerProvider);
  }
}
