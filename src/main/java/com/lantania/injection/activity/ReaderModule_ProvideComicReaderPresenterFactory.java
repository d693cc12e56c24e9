/*
 * Supplies a ComicReaderPresenter from an ApiManager and a UserDataManager, drawn from the held
 * providers in that order and passed to the module's provideComicReaderPresenter. Unlike the book
 * and snack factories it takes no OkHttpClient, matching the module method's two parameters. Each
 * get call rebuilds the presenter.
 */
package com.lantania.injection.activity;

import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.ui.reader.ComicReaderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideComicReaderPresenterFactory implements Factory<ComicReaderPresenter> {
  private final ReaderModule module;
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<UserDataManager> userDataManagerProvider;

  public ReaderModule_ProvideComicReaderPresenterFactory(ReaderModule module, Provider<ApiManager> apiManagerProvider, Provider<UserDataManager> userDataManagerProvider) {
    // Effective only with assertions enabled; otherwise nulls pass through to get.
    assert module != null;
    this.module = module;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert userDataManagerProvider != null;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public ComicReaderPresenter get() {
    // A null presenter is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideComicReaderPresenter(apiManagerProvider.get(), userDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComicReaderPresenter> create(ReaderModule module, Provider<ApiManager> apiManagerProvider, Provider<UserDataManager> userDataManagerProvider) {
    return new ReaderModule_ProvideComicReaderPresenterFactory(module, apiManagerProvider, userDataManagerProvider);
  }
}
