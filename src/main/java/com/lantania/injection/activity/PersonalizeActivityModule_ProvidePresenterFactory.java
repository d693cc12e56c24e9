/*
 * Supplies a PersonalizePresenter by drawing an OkHttpClient and an ApiManager from the two held
 * providers, in that order, and passing both to the module's providePresenter. Each get call
 * repeats this with no caching.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.ui.intro.PersonalizePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PersonalizeActivityModule_ProvidePresenterFactory implements Factory<PersonalizePresenter> {
  private final PersonalizeActivityModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ApiManager> apiManagerProvider;

  public PersonalizeActivityModule_ProvidePresenterFactory(PersonalizeActivityModule module, Provider<OkHttpClient> clientProvider, Provider<ApiManager> apiManagerProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null module or
    // provider is stored and first fails inside get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PersonalizePresenter get() {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.providePresenter(clientProvider.get(), apiManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalizePresenter> create(PersonalizeActivityModule module, Provider<OkHttpClient> clientProvider, Provider<ApiManager> apiManagerProvider) {
    return new PersonalizeActivityModule_ProvidePresenterFactory(module, clientProvider, apiManagerProvider);
  }
}
