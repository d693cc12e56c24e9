/*
 * Builds the AuthPresenter for injection from three upstream providers: the ApiManager, the
 * UserDataManager, and the auth page list. get draws one value from each provider, left to right,
 * passes them to AuthActivityModule.providePresenter, and rejects a null presenter. The factory
 * stores only the module and providers, so every get constructs a new presenter;
 * DaggerAuthActivityComponent wraps it in DoubleCheck so one presenter is made per component.
 */
package com.lantania.injection.activity;

import android.support.v4.app.Fragment;

import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.ui.auth.AuthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AuthActivityModule_ProvidePresenterFactory implements Factory<AuthPresenter> {
  private final AuthActivityModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<UserDataManager> userDataManagerProvider;
  /**
   * In DaggerAuthActivityComponent this is the DoubleCheck-wrapped list provider, so the presenter
   * receives the same list instance the component keeps.
   */
  private final Provider<List<Fragment>> fragmentsProvider;

  public AuthActivityModule_ProvidePresenterFactory(
      AuthActivityModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<List<Fragment>> fragmentsProvider) {
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert userDataManagerProvider != null;
    this.userDataManagerProvider = userDataManagerProvider;
    assert fragmentsProvider != null;
    this.fragmentsProvider = fragmentsProvider;
  }

  public static Factory<AuthPresenter> create(
      AuthActivityModule module,
      Provider<ApiManager> apiManagerProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<List<Fragment>> fragmentsProvider) {
    return new AuthActivityModule_ProvidePresenterFactory(
        module, apiManagerProvider, userDataManagerProvider, fragmentsProvider);
  }

  @Override
  public AuthPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            apiManagerProvider.get(), userDataManagerProvider.get(), fragmentsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
