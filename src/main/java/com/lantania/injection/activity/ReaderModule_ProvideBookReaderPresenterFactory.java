/*
 * Supplies a BookReaderPresenter: get draws an OkHttpClient, an ApiManager and a UserDataManager
 * from the three held providers, in that order, and passes them to the module's
 * provideBookReaderPresenter. No instance is kept, so each get call runs the module method again.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.ui.reader.BookReaderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReaderModule_ProvideBookReaderPresenterFactory implements Factory<BookReaderPresenter> {

  private final ReaderModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<UserDataManager> userDataManagerProvider;

  public ReaderModule_ProvideBookReaderPresenterFactory(ReaderModule module, Provider<OkHttpClient> clientProvider, Provider<ApiManager> apiManagerProvider, Provider<UserDataManager> userDataManagerProvider) {
    // Checked only when assertions are enabled; with them off, a null argument is stored and fails
    // at the first get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert userDataManagerProvider != null;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public BookReaderPresenter get() {
    // A null presenter from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideBookReaderPresenter(clientProvider.get(), apiManagerProvider.get(), userDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookReaderPresenter> create(ReaderModule module, Provider<OkHttpClient> clientProvider, Provider<ApiManager> apiManagerProvider, Provider<UserDataManager> userDataManagerProvider) {
    return new ReaderModule_ProvideBookReaderPresenterFactory(module, clientProvider, apiManagerProvider, userDataManagerProvider);
  }
}
